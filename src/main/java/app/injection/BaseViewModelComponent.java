package app.injection;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Supertype of ViewModelComponent. It declares no members and only combines the two interfaces.
 */
public abstract class BaseViewModelComponent
        implements ha.c_2.b_2, GeneratedComponent {
}
