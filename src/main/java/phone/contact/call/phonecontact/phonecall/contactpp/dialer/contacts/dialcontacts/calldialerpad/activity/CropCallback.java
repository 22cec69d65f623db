package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

// Image load callback whose results are ignored.
public final class CropCallback implements ba.a_2 {

    @Override
    public void a() {
    }

    /**
     * Load errors are dropped; nothing is logged or shown.
     */
    @Override
    public void onError(Throwable e) {
    }
}
