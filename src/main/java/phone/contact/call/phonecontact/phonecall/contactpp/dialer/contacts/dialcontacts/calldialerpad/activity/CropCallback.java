/*
 * Load callback passed to CropImageView.loadAsync; both outcomes are ignored, so a failed load
 * shows no message.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import com.isseiaoki.simplecropview.callback.LoadCallback;

// Image load callback whose results are ignored.
public final class CropCallback implements LoadCallback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
