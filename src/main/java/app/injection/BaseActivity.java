/*
 * Abstract type combining the Hilt activity-level entry points with ResultCallback2; it declares
 * no members of its own.
 */
package app.injection;

import app.listeners.ResultCallback2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ResultCallback2 {
}
