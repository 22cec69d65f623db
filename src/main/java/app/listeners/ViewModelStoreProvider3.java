/*
 * Kotlin zero-argument function that returns the given activity's ViewModelStore on each invoke,
 * so the store is read at call time, not at construction.
 */
package app.listeners;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider3 extends Lambda implements Function0
{

	public final ComponentActivity activity;

	@Override
	public Object invoke() {
		return this.activity.getViewModelStore();
	}

	public ViewModelStoreProvider3(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}
}
