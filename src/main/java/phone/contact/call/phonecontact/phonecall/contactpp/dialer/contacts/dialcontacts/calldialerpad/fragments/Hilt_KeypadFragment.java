/*
 * Connects the keypad fragment to a Hilt fragment component. On attach it builds a wrapped context
 * once; inject() then fetches the component and passes the fragment to onKeypadReady.
 * generatedComponent() and inject() share one component manager, created on first use.
 * getContext() returns the stored wrapper, and onGetLayoutInflater() wraps every inflater the same
 * way. Both onAttach overloads build the wrapper first and inject second. The null check on
 * contextWrapper and the injected flag stop either step from repeating.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners.KeypadCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_KeypadFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Volatile so that a caller which sees a non-null value outside the lock also sees a finished
     * manager. The second null check inside the lock means racing callers create just one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean isHiltContext;

    public Hilt_KeypadFragment() {
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context super_Ctx = super.getContext();
            ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super_Ctx, this);
            this.contextWrapper = wrapper;
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The injected flag limits the component lookup and the onKeypadReady call to once per
     * instance, although both onAttach overloads reach here.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((KeypadCallback)generatedComponent()).onKeypadReady((KeypadFragment)this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, the base context is null and isHiltContext is still false, so null comes
        // back. isHiltContext can only be true after the wrapper exists, so in that case the
        // stored wrapper is returned even without a base context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, when no wrapper exists yet. Fails if the same instance is
        // attached again under a different activity than the one its wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
