// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): BreadcrumbSource.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(Object breadcrumbHandler);
}
