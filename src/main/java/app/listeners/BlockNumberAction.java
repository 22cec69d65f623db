/*
 * Callback given a phone number string. It writes a row for that number into the platform
 * blocked-numbers provider, deletes the row at the Uri the insert returned, then asks the
 * block-list screen to reload its list from the provider.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.BlockedNumberContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ManageBlockListActivity;

public final class BlockNumberAction extends Lambda implements Function1 {
    public final ManageBlockListActivity activity;

    public BlockNumberAction(ManageBlockListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String number) {
        Intrinsics.checkNotNullParameter(number, "it");
        ContentValues values = new ContentValues();
        ContentResolver resolver = this.activity.getContentResolver();
        Uri blockedUri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
        values.put("original_number", number);
        // The number is stored under the provider's original_number column. The Uri returned here
        // is the only handle used to address the row for the delete that follows, and a null
        // result makes checkNotNull throw before any delete runs.
        Uri it = resolver.insert(blockedUri, values);
        Intrinsics.checkNotNull(it);
        this.activity.getContentResolver().delete(it, (String) null, (String[]) null);
        this.activity.reloadBlockList();
    }
}
