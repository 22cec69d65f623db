/*
 * One component per fragment, made by the Builder that
 * ActivityComponentImpl.fragmentComponentBuilder returns; it holds the app, retained, activity and
 * fragment references. Its injection hooks for the eight tab fragments are all empty, so calling
 * them changes nothing, and the only working piece is getHiltInternalFactoryFactory. That factory
 * uses the same key map and builder arguments as the activity component's, so a fragment can ask
 * for the same five view models as its activity.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.RecentAddedFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.RecentViewedFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment;

/**
 * The fragment component of the tab fragments. They have no injected fields of their own; the
 * component gives them the Hilt view-model factory.
 */
public final class FragmentComponentImpl extends BaseScreen implements FragmentComponent {
    public final AppComponent appComponent;
    public final ParentComponent parent;
    /**
     * The activity component this fragment belongs to, handed down through
     * fragmentComponentBuilder.
     */
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(AppComponent appComponentParam, ParentComponent parentParam, ActivityComponentImpl activityComponentParam, Fragment fragmentParam) {
        this.appComponent = appComponentParam;
        this.parent = parentParam;
        this.activityComponent = activityComponentParam;
        this.fragment = fragmentParam;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Built anew on each call from ActivityComponentImpl.viewModelKeys, so a view model added
        // there is added here too.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ActivityComponentImpl.viewModelKeys(), new ComponentBuilderImpl(appComponent, parent, null));
    }

    /**
     * Empty hook: this fragment has nothing to inject, and the same holds for the seven hooks
     * below.
     */
    @Override
    public void apply(AllContactFragment allContactFragment) {
    }

    @Override
    public void apply(CallLogFragment callLogFragment) {
    }

    @Override
    public void onContactsReady(ContactsFragment contactsFragment) {
    }

    @Override
    public void onFavoriteFragmentReady(FavoriteFragment favoriteFragment) {
    }

    @Override
    public void onKeypadReady(KeypadFragment keypadFragment) {
    }

    @Override
    public void onRecentAddedFragmentReady(RecentAddedFragment recentAddedFragment) {
    }

    @Override
    public void onRecentViewed(RecentViewedFragment fragment) {
    }

    @Override
    public void onSettingsReady(SettingsFragment settingsFragment) {
    }

    /**
     * fragmentComponentBuilder fills it with the app, retained and activity components; the
     * fragment is set afterwards through fragment().
     */
    public static final class Builder implements FragmentComponentBuilder {
        public final AppComponent appComponent;
        public final ParentComponent parent;
        public final ActivityComponentImpl activityComponent;
        public Fragment fragment;

        public Builder(AppComponent appComponentParam, ParentComponent parentParam, ActivityComponentImpl activityComponentParam) {
            this.appComponent = appComponentParam;
            this.parent = parentParam;
            this.activityComponent = activityComponentParam;
        }

        @Override
        public Builder fragment(Fragment fragmentParam) {
            // Not checked for null; build passes along whatever fragment was set, or null if none
            // was.
            this.fragment = fragmentParam;
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Each build makes a new component, so two builds never return the same one.
            return new FragmentComponentImpl(appComponent, parent, activityComponent, fragment);
        }
    }
}
