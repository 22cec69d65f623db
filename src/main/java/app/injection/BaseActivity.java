package app.injection;

import app.listeners.ResultCallback2;

/**
 * Abstract base with no members of its own. It only combines the listed interfaces.
 */
public abstract class BaseActivity implements ha.a_2.a_3, ia.f_2.a_2, la.a_2, ResultCallback2 {
}
