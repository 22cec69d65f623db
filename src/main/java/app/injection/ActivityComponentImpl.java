/*
 * Ties one activity to its retained ParentComponent and to the AppComponent. Injection sets
 * callHelper on base-call screens and on the display-settings screen from the app's contactSearch
 * provider. fragmentComponentBuilder passes this component down to each fragment. The view-model
 * factory is built from a key map of the five view models plus a builder over the same parent, and
 * Builder collects the activity after ParentComponent.activityComponentBuilder has given it the
 * parents.
 */
package app.injection;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import app.listeners.BaseActivityInjector;
import app.listeners.BaseCallActivity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallReminderModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.RingtoneViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.WallpaperViewModel;

/**
 * The activity component: injects BaseCallActivity screens, builds fragment components and gives
 * the Hilt view-model factory its keys (the five view models of ViewModelComponent).
 */
public final class ActivityComponentImpl extends BaseActivity implements ActivityComponent, BaseActivityInjector {
    public final AppComponent appComponent;
    public final ParentComponent parent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent appComponentParam, ParentComponent parentParam, Activity activityParam) {
        this.appComponent = appComponentParam;
        this.parent = parentParam;
        this.activity = activityParam;
    }

    /** The view-model classes the Hilt factory builds through ViewModelComponent. */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // A new map on every call, so changing one returned map never affects the next.
        // FragmentComponentImpl reuses this method, so both scopes list the same five classes.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(CallReminderModel.class, Boolean.FALSE);
        keys.put(CallViewModel.class, Boolean.FALSE);
        keys.put(ContactViewModel.class, Boolean.FALSE);
        keys.put(RingtoneViewModel.class, Boolean.FALSE);
        keys.put(WallpaperViewModel.class, Boolean.FALSE);
        return keys;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory is rebuilt on each call, with a fresh key map and a fresh
        // ComponentBuilderImpl over the same AppComponent and ParentComponent.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ComponentBuilderImpl(appComponent, parent, null));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passing this lets each fragment component keep a reference to the activity component it
        // came from.
        return new FragmentComponentImpl.Builder(appComponent, parent, this);
    }

    @Override
    public void injectBaseActivity(BaseCallActivity activityParam) {
        // Same assignment as in accept below: both screen types take their callHelper from
        // contactSearch, so changing that binding changes both.
        activityParam.callHelper = appComponent.contactSearch.get();
    }

    @Override
    public void accept(DisplayOptionSettingActivity activityParam) {
        activityParam.callHelper = appComponent.contactSearch.get();
    }

    public static final class Builder implements ActivityComponentBuilder {
        public final AppComponent appComponent;
        public final ParentComponent parent;
        public Activity activity;

        public Builder(AppComponent appComponentParam, ParentComponent parentParam) {
            this.appComponent = appComponentParam;
            this.parent = parentParam;
        }

        @Override
        public Builder activity(Activity activityParam) {
            // Stored as given and not checked by build; a second call replaces the first activity.
            this.activity = activityParam;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityComponentImpl(appComponent, parent, activity);
        }
    }
}
