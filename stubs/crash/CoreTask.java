// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): the core's init-marker task, under the name the app's merged code imports; it writes nothing and answers false.
package crash;

import java.util.concurrent.Callable;

public class CoreTask implements Callable<Object> {
    public CoreTask(Object core, int kind) {
    }

    @Override
    public Object call() {
        return Boolean.FALSE;
    }
}
