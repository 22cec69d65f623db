/*
 * A stateless singleton AdCallback whose onFinished does nothing, so one INSTANCE serves every
 * update check.
 */
package app.callback;

import ads2.AdCallback;

/**
 * Callback of the in-app update check (AdActivity.startUpdateFlow); the check's end needs no action.
 */
public final class UpdateFlowCallback implements AdCallback {
    public static final UpdateFlowCallback INSTANCE = new UpdateFlowCallback();

    @Override
    public void onFinished() {
    }
}
