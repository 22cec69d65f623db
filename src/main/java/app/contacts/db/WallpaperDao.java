package app.contacts.db;

import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;

/**
 * Each method returns Object and takes the continuation last; the result arrives through it.
 */
public interface WallpaperDao {
    public Object insertAll(List<WallpaperItem> wallpapers, xa.d_2<? super ua.l_2> continuation);

    public abstract Object insert(WallpaperItem wallpaperItem, xa.d_2<? super ua.l_2> continuation);

    public Object getAll(xa.d_2<? super List<WallpaperItem>> continuation);
}
