// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): the core's report job, under the name the app's merged code imports; it sends nothing.
package jobs;

public class CoreJob implements Runnable {
    public CoreJob(Object core, Object settingsController, int kind) {
    }

    @Override
    public void run() {
    }
}
