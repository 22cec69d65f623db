package app.injection;

import views.ItemCallback;
import views.ItemListener;

/**
 * Abstract base with no members of its own. It only combines the listed interfaces.
 */
public abstract class BaseView implements la.a_2, ItemCallback, ItemListener {
}
