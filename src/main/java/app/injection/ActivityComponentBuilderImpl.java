/*
 * Collects the SavedStateHandleHolder, then build creates a ParentComponent over the same
 * AppComponent. savedStateHandleHolder must be called first: while it is unset, build fails with
 * IllegalStateException.
 */
package app.injection;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component (ParentComponent); AppComponent hands out a new one per
 * activity.
 */
public final class ActivityComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Only the AppComponent is kept; the second argument is not stored.
     */
    public ActivityComponentBuilderImpl(AppComponent appComponentParam, Object unused) {
        this.appComponent = appComponentParam;
    }

    @Override
    public ActivityComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder holder) {
        // checkNotNull throws NullPointerException on null, so a null holder fails here rather
        // than in build.
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ParentComponent(appComponent, savedStateHandleHolder);
    }
}
