/*
 * Kotlin two-argument function that receives a permission check's outcome as two Booleans and acts
 * on one contact string. If permission was granted, it starts a WhatsApp call through CallUtils
 * with false as the last argument. If it was denied and a rationale is due, it shows the
 * permission dialog; if denied without a rationale, it does nothing.
 */
package app.adapters;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectionCallback extends Lambda implements Function2 {
    public final String contact;
    public final WaOptionsAdapter owner;

    public SelectionCallback(String contact, WaOptionsAdapter owner) {
        super(2);
        this.contact = contact;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both arguments must be non-null Booleans; unboxing a null throws NullPointerException.
        final boolean isGranted = (Boolean) p1;
        final boolean showRationale = (Boolean) p2;
        if (isGranted) {
            CallUtils.INSTANCE.startWhatsAppCall(contact, owner.activity, false);
        } else if (showRationale) {
            CallUtils.INSTANCE.showAskPermissionDialog(owner.activity);
            CallUtils.INSTANCE.showAskPermissionDialog(owner.activity);
        }
        return Unit.INSTANCE;
    }

    /** The permission check's result, as MultiClickListener kind 12 reports it. */
    public final void onPermissionResult(boolean isGranted, boolean showRationale) {
        invoke(isGranted, showRationale);
    }
}
