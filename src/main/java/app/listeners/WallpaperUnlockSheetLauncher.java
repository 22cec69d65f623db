package app.listeners;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calls.DialerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.UnlockThemeBottomSheet;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;

/**
 * Called with (wallpaper item, adapter position) to offer unlocking a locked wallpaper in a bottom
 * sheet.
 */
public final class WallpaperUnlockSheetLauncher extends Lambda implements Function2 {
   public final WallpapersActivity activity;
   public final RecyclerView recyclerView;

   public WallpaperUnlockSheetLauncher(WallpapersActivity activity, RecyclerView recyclerView) {
      super(2);
      this.activity = activity;
      this.recyclerView = recyclerView;
   }

   @Override
   public Object invoke(Object first, Object second) {
      WallpaperItem item = (WallpaperItem)first;
      // The position must arrive as a Number. It is passed unchanged to the download task along
      // with the RecyclerView.
      int position = ((Number)second).intValue();
      Intrinsics.checkNotNullParameter(item, "theme");
      // The sheet is tagged "WALLPAPER". One action downloads this item; the other opens the
      // premium screen.
      UnlockThemeBottomSheet sheet = new UnlockThemeBottomSheet("WALLPAPER", new WallpaperDownloadTask(this.activity, item, this.recyclerView, position), new WallpaperPremiumNavigator(this.activity));
      // Cancelable, so back or an outside tap dismisses the sheet without running either action.
      sheet.setCancelable(true);
      FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
      DialerUtilsKt.showBottomSheet(sheet, fragmentManager);
      return Unit.INSTANCE;
   }
}
