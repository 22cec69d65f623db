/*
 * Builds the service component: it records the service it is given, then returns a new, empty
 * ServiceComponentImpl on every build.
 */
package app.injection;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Builds the service component. No service of the app has injected fields, so the component is
 * empty.
 */
public final class HandlerFactory implements ServiceComponentBuilder {
    public final AppComponent appComponent;
    public Service service;

    public HandlerFactory(AppComponent appComponentParam, Object unused) {
        this.appComponent = appComponentParam;
    }

    @Override
    public HandlerFactory service(Service serviceParam) {
        // Kept on the builder only; build does not pass it to the component.
        this.service = serviceParam;
        return this;
    }

    @Override
    public ServiceComponent build() {
        // The component needs nothing, so build works even if service() was never called.
        return new ServiceComponentImpl();
    }

    public static final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
    }
}
