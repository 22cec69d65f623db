/*
 * Tells AsyncListDiffer how to compare wallpaper items: the same item by id, the same contents by
 * equals.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;

public final class WallpaperDiffCallback extends DiffUtil.ItemCallback<WallpaperItem>{

    @Override
    public boolean areItemsTheSame(WallpaperItem oldItem, WallpaperItem newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(WallpaperItem oldItem, WallpaperItem newItem) {
        // A false result makes the differ treat the row as changed and bind it again, even when
        // the ids match.
        return Objects.equals(oldItem, newItem);
    }
}
