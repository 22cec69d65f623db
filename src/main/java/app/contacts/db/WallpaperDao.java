/*
 * Declares Room access to WallpaperItem storage as coroutine suspend functions, seen from Java as
 * methods taking a Continuation and returning Object: bulk insert, single insert and load-all.
 */
package app.contacts.db;

import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;

public interface WallpaperDao {
    public Object insertAll(List<WallpaperItem> wallpapers, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object insert(WallpaperItem wallpaperItem, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public Object getAll(kotlin.coroutines.Continuation<? super List<WallpaperItem>> continuation);
}
