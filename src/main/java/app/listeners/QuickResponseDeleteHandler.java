/*
 * Deletes one quick response for QuickResponseActivity and refreshes its list. The entry is
 * removed from the repository's shared preferences under the item's id. The remaining responses
 * are then reloaded and given to the adapter, which is told to redraw.
 */
package app.listeners;

import android.content.SharedPreferences;

import java.util.ArrayList;

import app.adapters.QuickResponseAdapter;
import app.calls.QuickResponseStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.QuickResponseActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem;

public final class QuickResponseDeleteHandler extends Lambda implements Function1 {
   public final QuickResponseActivity activity;

   public QuickResponseDeleteHandler(QuickResponseActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      QuickResponseItem it = (QuickResponseItem) o;

      QuickResponseActivity activity = this.activity;
      QuickResponseStore store = activity.repository;
      // With no repository nothing is removed, but the list is still refreshed below.
      if (store != null) {
         String id = it.getId();
         SharedPreferences.Editor editor = store.editor;
         // apply writes the removal in the background, and the reload that follows reads the same
         // preferences object.
         editor.remove(id).apply();
      }

      // Reload the remaining responses and refresh the list
      store = activity.repository;
      ArrayList response;
      // A missing repository yields an empty list, so the screen then shows no responses.
      if (store != null) {
         response = store.getAllResponses();
      } else {
         response = new ArrayList();
      }

      QuickResponseAdapter adapter = activity.adapter;
      if (adapter != null) {
         // The adapter's list is replaced whole, so notifyDataSetChanged redraws every row rather
         // than a single removed one.
         adapter.items = response;
      }

      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

      return Unit.INSTANCE;
   }
}
