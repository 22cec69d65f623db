/*
 * Marker supertype for a fragment-level component. It joins Hilt's fragment view-model entry point
 * with eight UI listener interfaces, from contact and call-log actions to keypad and settings
 * callbacks, and adds no members of its own.
 */
package app.injection;

import app.ui.listeners.AllContactAction;
import app.ui.listeners.CallLogAction;
import app.ui.listeners.ContactsCallback;
import app.ui.listeners.FavoriteFragmentListener;
import app.ui.listeners.KeypadCallback;
import app.ui.listeners.RecentAddedFragmentListener;
import app.ui.listeners.RecentViewedCallback;
import app.ui.listeners.SettingsCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseScreen implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, AllContactAction, CallLogAction, ContactsCallback, FavoriteFragmentListener, KeypadCallback, RecentAddedFragmentListener, RecentViewedCallback, SettingsCallback {

}
