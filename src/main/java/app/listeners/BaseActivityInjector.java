/*
 * ActivityComponentImpl implements it by setting callHelper from contactSearch.
 */
package app.listeners;

/**
 * Implemented by the activity component; sets the injected fields of a BaseCallActivity.
 */
public interface BaseActivityInjector {
    void injectBaseActivity(BaseCallActivity activity);
}
