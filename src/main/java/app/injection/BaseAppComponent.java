package app.injection;

import receivers.ItemHolder;

/**
 * Supertype of AppComponent. It declares no members and combines the interfaces, including
 * AppInjector.
 */
public abstract class BaseAppComponent implements fa.a_2.a_3, ia.c_2.a_2, ia.g.a_2, la.a_2, AppInjector, ItemHolder {
}
