/*
 * A two-argument Kotlin callback bound to a key and a WaOptionsAdapter: if its first Boolean is
 * true it starts a WhatsApp call for the key from the adapter's activity, otherwise, if the second
 * Boolean is true, it shows the permission dialog; in every case it returns Unit.
 */
package app.adapters;

import app.calls.CallUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectionToggle extends Lambda implements Function2 {

    // PROPERTIES
    public final String key;
    public final WaOptionsAdapter item;

    // INITIALIZER
    public SelectionToggle(String str, WaOptionsAdapter waOptionsAdapter) {
        super(2);
        this.key = str;
        this.item = waOptionsAdapter;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Booleans; unboxing a null throws NullPointerException
        // before any branch runs.
        boolean canCall = (Boolean) obj;
        boolean needsPermission = (Boolean) obj2;
        if (canCall) {
            // The activity is read from the adapter at call time rather than stored in this
            // object.
            CallUtils.INSTANCE.startWhatsAppCall(this.key, item.activity, true);
        } else if (needsPermission) {
            CallUtils callUtils = CallUtils.INSTANCE;
            callUtils.showAskPermissionDialog(item.activity);
            callUtils.showAskPermissionDialog(item.activity);
        }
        return Unit.INSTANCE;
    }
}
