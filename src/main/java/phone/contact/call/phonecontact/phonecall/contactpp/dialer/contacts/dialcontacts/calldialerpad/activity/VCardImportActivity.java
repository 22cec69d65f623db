/*
 * Handles an incoming VIEW intent that carries a data URI by importing contacts from it through
 * the contact view model, then restarting, refreshing and sending the user to MainActivity on the
 * contacts tab; any other launch closes the screen at once.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.calls.AppRestarter;
import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.BaseCallActivity;
import app.tasks.DelayedRunnable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabItems;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

import plugin.adsdk.service.AppOpenManager;

public final class VCardImportActivity extends BaseCallActivity {
   public VCardImportActivity() {
      super(false, 1);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      AppOpenManager.addSkippedActivity(this);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_vcard_import);
      // Both the VIEW action and a non-null data URI are required; if either is missing, the
      // activity finishes without importing.
      if (Intrinsics.areEqual(this.getIntent().getAction(), "android.intent.action.VIEW") && this.getIntent().getData() != null) {
         ContactViewModel model = this.getContactViewModel();
         Uri data = this.getIntent().getData();
         final class ImportResultCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object success) {
               // The callback's argument is not read, so these steps run the same way whatever
               // result the import reports; the last call-log fetch time is set to -1 and
               // syncContacts runs before MainActivity starts.
               AppRestarter.restartApp((Context)VCardImportActivity.this, -1L);
               DialerUtilsKt.setLastCallLogFetchTime((Context)VCardImportActivity.this, -1L);
               ContactViewModel viewModel = VCardImportActivity.this.getContactViewModel();
               Context context = VCardImportActivity.this.getApplicationContext();
               viewModel.syncContacts(context);
               Activity activity = VCardImportActivity.this;
               activity.runOnUiThread(new DelayedRunnable(activity, 23));
               Intent intent = new Intent((Context)VCardImportActivity.this, MainActivity.class);
               // The contacts tab position is saved as the last visited screen before the
               // MainActivity intent is sent.
               DialerUtilsKt.setLastVisitedScreen((Context)VCardImportActivity.this, TabItems.CONTACT.getPosision());
               VCardImportActivity.this.startActivity(intent);
               VCardImportActivity.this.finish();
               return Unit.INSTANCE;
            }

            public ImportResultCallback() {
               super(1);
            }
         }
         model.importContactsFromUri(this, data, new ImportResultCallback());
      } else {
         this.finish();
      }

   }
}
