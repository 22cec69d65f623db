/*
 * Holds the app component, the saved-state holder from its builder and one retained lifecycle. It
 * hands out activity component builders that point back at itself.
 */
package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The activity-retained component: one per activity across configuration changes. It is the
 * parent of the activity components and of the view-model components.
 */
public final class ParentComponent extends BaseService {
    public final AppComponent appComponent;
    /**
     * The same object as this; it is passed to ActivityComponentImpl.Builder so each activity
     * component built from here refers to this parent.
     */
    public final ParentComponent self = this;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created once with the component; getActivityRetainedLifecycle always returns this same
     * instance.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ParentComponent(AppComponent appComponentParam, SavedStateHandleHolder savedStateHandleHolderParam) {
        this.appComponent = appComponentParam;
        this.savedStateHandleHolder = savedStateHandleHolderParam;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentImpl.Builder(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
