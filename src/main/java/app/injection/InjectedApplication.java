/*
 * Application base that creates the app-wide AppComponent on first request through Hilt's
 * component manager. It injects MyApp's fields in onCreate, before the superclass's onCreate runs.
 */
package app.injection;

import ads2.AdApplication;

import androidx.work.Configuration;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import database.DatabaseModule;
import dagger.hilt.internal.GeneratedComponentManager;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;

public abstract class InjectedApplication extends AdApplication
        implements GeneratedComponentManager<Object>, Configuration.Provider {
    public final ApplicationComponentManager androidInjector = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // A fresh DatabaseModule supplies the migrations used when the database is first
            // built.
            return new AppComponent(new ApplicationContextModule(InjectedApplication.this), null, new DatabaseModule(), null);
        }
    });


    /**
     * Set before injecting, so a repeated onCreate on this instance skips injection.
     */
    public boolean injected = false;

    /** WorkManager starts on first use with the default configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final Object generatedComponent() {
        return androidInjector.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The cast in this block requires the running application to be MyApp; any other subclass
        // throws ClassCastException.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject((MyApp) this);

        }
        // Injection comes before super.onCreate(), so the repository field is already set while
        // the superclass's onCreate runs.
        super.onCreate();
    }
}
