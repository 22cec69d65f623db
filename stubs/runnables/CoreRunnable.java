// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): the core's background steps, under the name the app's merged code imports; they do nothing.
package runnables;

public class CoreRunnable implements Runnable {
    public CoreRunnable(Object target, Object argument, int kind) {
    }

    @Override
    public void run() {
    }
}
