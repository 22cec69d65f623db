package app.listeners;

import com.android.billingclient.api.Purchase;

import ads2.AdManager;
import app.tasks.DispatchRunnable2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;

/**
 * Billing callback, called with the completed Purchase.
 */
public final class PremiumPurchaseHandler extends Lambda implements Function1 {
   public final PremiumActivity activity;

   public PremiumPurchaseHandler(PremiumActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object result) {
      Purchase purchase = (Purchase)result;
      Intrinsics.checkNotNullParameter(purchase, "purchase");
      // Users already marked premium are skipped. Otherwise runOnUiThread runs the task at once on
      // the main thread, or posts it there.
      if (!AdManager.isPremiumUser(this.activity)) {
         PremiumActivity activity = this.activity;
         activity.runOnUiThread(new DispatchRunnable2(activity, purchase, 21));
      }

      return Unit.INSTANCE;
   }
}
