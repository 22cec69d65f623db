package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractSavedStateViewModelFactory extends ViewModelProvider.OnRequeryFactory implements ViewModelProvider.Factory {


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only the extras-based create can create models, so this always throws. The message depends on
        // whether the class has a canonical name, which local and anonymous classes lack.
        if(modelClass.getCanonicalName() != null){
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");

        }
        else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");

        }
    }


    public abstract  <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle);


    @Override
    public void onRequery(ViewModel viewModel) {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        String key = extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
        // Without the key there is nothing to pass to create, so creation fails.
        if(key == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        } else {
            SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
            return this.create(key, modelClass, handle);
        }
    }


}
