package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;

/**
 * Two-argument callback that receives the chosen WallpaperItem and its position as a Number.
 */
public final class WallpaperSelectedLambda extends gb.j_2 implements fb.p_2 {
    public final WallpapersActivity activity;
    public final RecyclerView recyclerView;

    public WallpaperSelectedLambda(WallpapersActivity wallpapersActivity, RecyclerView recyclerView) {
        super(2);
        this.activity = wallpapersActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public Object h(Object obj, Object obj2) {
        WallpaperItem theme = (WallpaperItem) obj;
        int intValue = ((Number) obj2).intValue();
        a.f_2.F(theme, "theme");
        this.activity.getClass();
        // The position goes to recyclerView.g0 before onWallpaperSelected runs with the item.
        this.recyclerView.g0(intValue);
        WallpapersActivity.onWallpaperSelected(this.activity, theme);
        return ua.l_2.a;
    }
}
