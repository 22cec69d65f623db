/*
 * Click listener whose action is picked by the integer actionId fixed at construction, with
 * onClick switching on it. Id 0 ends the current call through the shared CallManager instance,
 * whatever view was tapped. The four static instances cover ids 0 to 3, so many views can share
 * one listener object per action instead of each creating its own.
 */
package app.listeners;

import android.view.View;

import app.adapters.ContactDetailsAdapter2;
import calls.CallManager;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value other than 0, 1 or 2 takes the default branch, as
     * defaultClick's 3 does.
     */
    public final int actionId;

    /**
     * One shared instance per id. Ids 2 and 3 land in the same switch as the rest, with 3 handled
     * by default.
     */
    public static final ActionClickListener callButtonClick = new ActionClickListener(0);
    public static final ActionClickListener recentContactClick = new ActionClickListener(1);
    public static final ActionClickListener settingsClick = new ActionClickListener(2);
    public static final ActionClickListener defaultClick = new ActionClickListener(3);

    public ActionClickListener(int id) {
        this.actionId = id;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                CallActivity.Companion companion = CallActivity.companion;
                // Hangs up through the CallManager singleton rather than anything tied to the
                // clicked view, so the view argument plays no part here.
                CallManager.instance.hangUp();
                break;
            }
            case 1: {
                int noIndex = ViewRecentContactActivity.NO_INDEX;
                break;
            }
            case 2: {
                int viewType = ContactDetailsAdapter2.EventViewHolder.VIEW_TYPE;
                break;
            }
            default: {
                int viewType = ContactDetailsAdapter2.RelationViewHolder.VIEW_TYPE;
                break;
            }
        }
    }
}
