/*
 * Hilt base class for ContactsFragment. It builds one FragmentComponentManager lazily and wraps
 * the fragment's context so that the fragment and views inflated for it resolve through Hilt. On
 * first attach it passes the fragment to the component's onContactsReady through the
 * ContactsCallback interface. Injection is limited to once per instance. Attaching again to a
 * different activity fails the check in onAttach(Activity).
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.listeners.ContactsCallback;

public abstract class Hilt_ContactsFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created from the first non-null base context and then reused.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stored together with the wrapper. getContext consults it after the base context is gone.
     */
    public boolean getContextFixDisabled;

    /**
     * Declared volatile so a manager created under the lock is fully visible to unsynchronised
     * readers.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Keeps onContactsReady from being called more than once across repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: skip the lock when the manager exists, and recheck inside it so
        // only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext(), because the override here hands back this very wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the Hilt wrapper, so inflated views can look up this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before injecting, so re-entry returns early. The cast below throws
        // ClassCastException for any instance that is not a ContactsFragment.
        this.injected = true;
        ((ContactsCallback) generatedComponent()).onContactsReady((ContactsFragment) this);
    }

    @Override
    public Context getContext() {
        // Null while detached, unless the fix is disabled. In that case the kept wrapper is
        // returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by Hilt's so injected view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // When a wrapper exists, its activity must match the new one. Otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
