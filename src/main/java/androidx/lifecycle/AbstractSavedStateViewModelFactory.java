package androidx.lifecycle;

import n1.o_2;
import n1.s_2;

public abstract class AbstractSavedStateViewModelFactory extends q.d_2 implements q.b_2 {


    @Override
    public <T extends s_2> T a(Class<T> modelClass) {
        // Only the extras-based b can create models, so this always throws. The message depends on
        // whether the class has a canonical name, which local and anonymous classes lack.
        if(modelClass.getCanonicalName() != null){
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");

        }
        else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");

        }
    }


    public abstract  <T extends s_2> T d(String key, Class<T> modelClass, o_2 handle);


    @Override
    public void c(s_2 viewModel) {
    }

    @Override
    public <T extends s_2> T b(Class<T> modelClass, o1.a_2 extras) {
        a.f_2.F(extras, "extras");
        String key = extras.a(q.c_2.a_2.a_3.a);
        // Without the key there is nothing to pass to d, so creation fails.
        if(key == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        } else {
            o_2 handle = m_2.a(extras);
            return this.d(key, modelClass, handle);
        }
    }


}
