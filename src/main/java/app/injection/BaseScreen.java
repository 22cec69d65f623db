package app.injection;

import app.ui.listeners.AllContactAction;
import app.ui.listeners.CallLogAction;
import app.ui.listeners.ContactsCallback;
import app.ui.listeners.FavoriteFragmentListener;
import app.ui.listeners.KeypadCallback;
import app.ui.listeners.RecentAddedFragmentListener;
import app.ui.listeners.RecentViewedCallback;
import app.ui.listeners.SettingsCallback;

/**
 * Abstract base combining the screen listener interfaces. Concrete subclasses must implement every
 * callback they declare.
 */
public abstract class BaseScreen implements ha.a_2.b_2, la.a_2, AllContactAction, CallLogAction, ContactsCallback, FavoriteFragmentListener, KeypadCallback, RecentAddedFragmentListener, RecentViewedCallback, SettingsCallback {

}
