/*
 * Holds a single shared string constant, WALL_SYSTEM, with the value "1".
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers;

public final class WallpaperItemKt {
    public static final String WALL_SYSTEM = "1";
}
