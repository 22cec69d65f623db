/*
 * A two-argument callback for a wallpaper list that receives the chosen WallpaperItem and its
 * position. It scrolls the RecyclerView to that position and then passes the item to
 * WallpapersActivity.onWallpaperSelected. It returns Unit.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperSelectedLambda extends Lambda implements Function2 {
    public final WallpapersActivity activity;
    public final RecyclerView recyclerView;

    public WallpaperSelectedLambda(WallpapersActivity wallpapersActivity, RecyclerView recyclerView) {
        super(2);
        this.activity = wallpapersActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        WallpaperItem theme = (WallpaperItem) obj;
        // The second argument must be a Number; anything else throws ClassCastException.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Calling getClass throws NullPointerException if the activity reference is null, before
        // any scrolling.
        this.activity.getClass();
        // Scrolling happens before the selection handler, so the chosen item is brought into view
        // first.
        this.recyclerView.scrollToPosition(intValue);
        WallpapersActivity.onWallpaperSelected(this.activity, theme);
        return Unit.INSTANCE;
    }
}
