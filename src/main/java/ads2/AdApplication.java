/*
 * Application subclass that resets the initialized flag and creates the process-wide
 * AppOpenManager when the app process starts.
 */
package ads2;

import android.app.Application;

import plugin.adsdk.service.AppOpenManager;

public class AdApplication extends Application {

    public boolean initialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        this.initialized = false;
        AppOpenManager.instance = new AppOpenManager(this);
    }
}
