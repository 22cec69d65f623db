/*
 * Combines the Hilt generated-component marker with ItemCallback and ItemListener.
 */
package app.injection;

import views.ItemCallback;
import views.ItemListener;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseView implements GeneratedComponent, ItemCallback, ItemListener {
}
