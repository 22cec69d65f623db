/*
 * Supplies a ViewModel factory; the creation extras default to the shared empty CreationExtras
 * instance unless overridden.
 */
package androidx.lifecycle;

public interface  d_2{


    public abstract  ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    public default androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
