/*
 * Shows contacts as a single-choice list with letter headings and supplies section letters to the
 * fast scroller. updateContacts replaces and sorts the list, then redraws every row.
 * onBindViewHolder marks the row whose contact id equals selectedContact, and it decides each
 * heading by comparing the row's first letter with the previous row's. A tap on a row's card is
 * routed through ClickDispatcher kind 12 with that row's contact.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import ui.clicks.ClickDispatcher;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Sorting;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

public final class ContactSelectAdapter extends RecyclerView.Adapter implements RecyclerViewFastScroller.SectionIndexer {
    public Activity activity;
    /**
     * Owned and changed by this adapter: updateContacts clears and refills this same list object,
     * so the list passed to the constructor changes too.
     */
    public ArrayList<Contacts> contacts;
    /**
     * Compared by id, not by reference, in onBindViewHolder; null leaves every row unchecked.
     */
    public Contacts selectedContact;
    /**
     * Called with the contact and true by contactSelectCallback.
     */
    public Function2<? super Contacts, ? super Boolean, Unit> onSelectionChanged;

    public ContactSelectAdapter(Activity activity, ArrayList<Contacts> contacts, Function2<? super Contacts, ? super Boolean, Unit> onSelectionChanged) {
        this.activity = activity;
        this.contacts = contacts;
        this.onSelectionChanged = onSelectionChanged;
    }

    /** Reports the picked contact (ClickDispatcher kind 12, once its row has redrawn). */
    public final void contactSelectCallback(Contacts contact) {
        this.onSelectionChanged.invoke(contact, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each required child is checked in turn, and id always holds the one being checked, so
        // the exception names the first missing view.
        View view = this.activity.getLayoutInflater().inflate(R.layout.rv_select_contact_item, parent, false);
        int id = R.id.cardSelection;
        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSelection) != null) {
            id = R.id.imgStar;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgStar) != null) {
                id = R.id.lineView;
                if (ViewBindings.findChildViewById(view, R.id.lineView) != null) {
                    id = R.id.llHeading;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llHeading) != null) {
                        id = R.id.llSelection;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llSelection) != null) {
                            id = R.id.txtDisplayName;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtDisplayName) != null) {
                                id = R.id.txtHeading;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.txtHeading) != null) {
                                    MaterialCardView root = (MaterialCardView) view;
                                    return new ContactViewHolder(root);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ContactViewHolder selectHolder = (ContactViewHolder) holder;
        Object obj = this.contacts.get(position);
        final Contacts contact = (Contacts) obj;
        selectHolder.nameText.setText(contact.getDisplay_name());
        // Matching by id means a fresh Contacts object for the same contact still shows as checked
        // after the list is reloaded.
        if (selectHolder.getOwner().selectedContact != null) {
            Contacts contacts = selectHolder.getOwner().selectedContact;
            if (contacts.getId() == contact.getId()) {
                selectHolder.starImage.setImageResource(R.drawable.ico_check);
            } else {
                selectHolder.starImage.setImageResource(R.drawable.ico_uncheck);
            }
        } else {
            selectHolder.starImage.setImageResource(R.drawable.ico_uncheck);
        }
        CallUtils callUtils = CallUtils.INSTANCE;
        Context applicationContext = selectHolder.getOwner().activity.getApplicationContext();
        // The sort field read from CallUtils decides whether headings come from display_name or
        // display_name_alternate.
        SortBy sortBy = callUtils.getSortBy(applicationContext);
        // c: section letter of this row, c2: section letter of the previous row
        char c = '#';
        // At position 0, c2 is just this row's own first character, but it is never compared there
        // because position 0 always shows a heading.
        char c2 = selectHolder.getOwner().contacts.get(position).getDisplay_name().length() > 0 ? selectHolder.getOwner().contacts.get(position).getDisplay_name().charAt(0) : '#';
        if (sortBy == SortBy.FIRSTNAME) {
            if (position != 0) {
                // A previous name that is empty or has no letter counts as '#', so consecutive
                // such names share one '#' heading.
                c2 = selectHolder.getOwner().contacts.get(position - 1).getDisplay_name().length() > 0 && DialerUtilsKt.containsLetter(selectHolder.getOwner().contacts.get(position - 1).getDisplay_name()) ? selectHolder.getOwner().contacts.get(position - 1).getDisplay_name().charAt(0) : '#';
            }
            if ((selectHolder.getOwner().contacts.get(position).getDisplay_name().length() <= 0 ? 0 : 1) != 0 && DialerUtilsKt.containsLetter(selectHolder.getOwner().contacts.get(position).getDisplay_name())) {
                c = selectHolder.getOwner().contacts.get(position).getDisplay_name().charAt(0);
            }
        } else {
            if (position != 0) {
                c2 = selectHolder.getOwner().contacts.get(position - 1).getDisplay_name_alternate().length() > 0 && DialerUtilsKt.containsLetter(selectHolder.getOwner().contacts.get(position - 1).getDisplay_name_alternate()) ? selectHolder.getOwner().contacts.get(position - 1).getDisplay_name_alternate().charAt(0) : '#';
            }
            // For the alternate name, the first character must also pass isAlphanumeric; otherwise
            // the row falls back to '#'.
            if (callUtils.isAlphanumeric(selectHolder.getOwner().contacts.get(position).getDisplay_name_alternate().length() > 0 ? String.valueOf(selectHolder.getOwner().contacts.get(position).getDisplay_name_alternate().charAt(0)) : "#") && (selectHolder.getOwner().contacts.get(position).getDisplay_name_alternate().length() <= 0 ? 0 : 1) != 0 && DialerUtilsKt.containsLetter(selectHolder.getOwner().contacts.get(position).getDisplay_name_alternate())) {
                c = selectHolder.getOwner().contacts.get(position).getDisplay_name_alternate().charAt(0);
            }
        }
        // Letters are compared ignoring case. Example: previous 'anna' and current 'Ben' give 'a'
        // and 'B', which differ, so heading 'B' shows; after 'bob', the same 'Ben' row hides its
        // heading.
        if (position == 0 || Character.toLowerCase(c) != Character.toLowerCase(c2)) {
            // A '*' letter hides the heading even when the section changes.
            if (c == '*') {
                ViewAnimationsKt.hide(selectHolder.headingLayout);
            } else {
                TextView headingText = selectHolder.headingText;
                ViewAnimationsKt.show(selectHolder.headingLayout);
                headingText.setText(String.valueOf(Character.toUpperCase(c)));
            }
        } else {
            TextView headingText2 = selectHolder.headingText;
            ViewAnimationsKt.hide(selectHolder.headingLayout);
            // The text is still set while hidden, so a recycled row never keeps an old letter in
            // its hidden heading.
            headingText2.setText(String.valueOf(Character.toUpperCase(c)));
        }
        // A new dispatcher is attached on every bind, so a recycled card always reports the
        // contact it now shows.
        selectHolder.selectionCard.setOnClickListener(new ClickDispatcher(selectHolder.getOwner(), contact, 12));
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    /**
     * Replaces the list contents in place, then sorts them by the current sort field and
     * direction.
     */
    public final void updateContacts(ArrayList<Contacts> contactList) {
        this.contacts.clear();
        this.contacts.addAll(contactList);
        // The sort field comes from ContactViewModel's live data and is FIRSTNAME until that has a
        // value.
        SortBy sortBy = ContactViewModel.sortByLiveData.getValue();
        if (sortBy == null) {
            sortBy = SortBy.FIRSTNAME;
        }
        SortBy sortBy2 = sortBy;
        // Only the exact string ASCENDING gives ascending order; any other value, including null,
        // sorts descending.
        Sorting sorting = Intrinsics.areEqual(DialerUtilsKt.getSortingType(this.activity), "ASCENDING") ? Sorting.ASCENDING : Sorting.DESCENDING;
        switch (sorting) {
            case ASCENDING:
                CollectionsKt.sortWith(this.contacts, new ContactSortComparator(sortBy2, 2));
                break;
            case DESCENDING:
                CollectionsKt.sortWith(this.contacts, new ContactSortComparator2(sortBy2, 2));
                break;
        }
        // Every row is redrawn because each heading depends on the row above it, so a change
        // anywhere can move headings.
        notifyDataSetChanged();
    }

    /**
     * Always uses display_name, whatever the sort field. It returns '#' for an empty name or one
     * with no letter, and an empty string for a negative position.
     */
    @Override
    public String getSectionName(int position) {
        if (position < 0) {
            return "";
        }
        Object obj = this.contacts.get(position);
        Contacts contact = (Contacts) obj;
        return contact.getDisplay_name().length() > 0 && DialerUtilsKt.containsLetter(contact.getDisplay_name())
                ? String.valueOf(Character.toUpperCase(contact.getDisplay_name().charAt(0))) : "#";
    }

    /**
     * Looks up its five views once when created, so binding only sets text, icons and listeners.
     */
    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public TextView nameText;
        public TextView headingText;
        public LinearLayout headingLayout;
        public ImageView starImage;
        public MaterialCardView selectionCard;

        public ContactViewHolder(View view) {
            super(view);
            View viewById = view.findViewById(R.id.txtDisplayName);
            this.nameText = (TextView) viewById;
            View viewById2 = view.findViewById(R.id.txtHeading);
            this.headingText = (TextView) viewById2;
            View viewById3 = view.findViewById(R.id.llHeading);
            this.headingLayout = (LinearLayout) viewById3;
            View viewById4 = view.findViewById(R.id.imgStar);
            this.starImage = (ImageView) viewById4;
            View viewById5 = view.findViewById(R.id.cardSelection);
            this.selectionCard = (MaterialCardView) viewById5;
        }

        /**
         * Gives bind code access to the adapter's list, activity and selection.
         */
        public ContactSelectAdapter getOwner() {
            return ContactSelectAdapter.this;
        }
    }

    /** Shows the search result list (SearchTextWatcher2): same as updateContacts. */
    public final void updateList(ArrayList<Contacts> contactList) {
        updateContacts(contactList);
    }
}
