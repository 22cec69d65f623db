/*
 * Handles the loaded wallpaper list. It always hides the progress row and calls updateNetworkViews
 * first. A non-null list is then submitted to the adapter's differ, and the stored wallpaper id is
 * looked up among the items' local paths. When the lookup finds a match, the list scrolls near it
 * and a ListUpdateRunnable sharing the index through an IntRef is posted to the main looper 700 ms
 * later. Exceptions in this step are swallowed after the list was already submitted.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import app.adapters.WallpaperAdapter;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.runnables.ListUpdateRunnable;
import java.util.Iterator;
import java.util.List;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;

public final class WallpapersLoadCallback extends Lambda implements Function1 {
	public final WallpapersActivity activity;
	
	public WallpapersLoadCallback(WallpapersActivity activity) {
		super(1);
		this.activity = activity;
	}
	
	@Override
	public Object invoke(Object p1) {
		List<WallpaperItem> wallpapers = (List<WallpaperItem>) p1;
		LinearLayout llProgress = activity.getBinding().llProgress;
		Intrinsics.checkNotNullExpressionValue(llProgress, "llProgress");
		ViewAnimationsKt.hide(llProgress);
		activity.updateNetworkViews();
		if (wallpapers != null) {
			WallpapersActivity ba = activity;
			WallpaperAdapter adapter = ba.adapter;
			int index = 0;
			if (adapter != null) {
				adapter.differ.submitList(wallpapers);
			}
			try {
				IntRef indexOfSelected = new IntRef();
				Iterator<WallpaperItem> iterator = wallpapers.iterator();
				// Counts items until one's local path, as a string, equals the stored wallpaper
				// id, and sets -1 when none matches; for example, a match at the third item gives
				// 2.
				while (true) {
					if (!iterator.hasNext()) {
						index = -1;
						break;
					}
					WallpaperItem data = iterator.next();
					if (Intrinsics.areEqual(
							DialerUtilsKt.getWallpaperId(ba),
							String.valueOf(data.getLocalPath())
					)) {
						break;
					}
					index++;
				}
				indexOfSelected.element = index;
				// Only a non-custom wallpaper past the first item scrolls, to the position just
				// before the match; an index of 0 or -1 does nothing.
				if (!DialerUtilsKt.isCustomWallpaper(ba) && indexOfSelected.element > 0) {
					ba.getBinding().rvWallpapers.scrollToPosition(indexOfSelected.element - 1);
					new Handler(Looper.getMainLooper()).postDelayed(new ListUpdateRunnable(ba, indexOfSelected, 16), 700L);
				}
			}
			catch (Exception exception) {
				// restoring the selected wallpaper is best effort
			}
			wallpapers.size();
		}
		return Unit.INSTANCE;
	}
}
