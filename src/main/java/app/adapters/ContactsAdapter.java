package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import app.calls.NameUtilsKt;
import app.calls.ViewAnimationsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import databinding.ContactItemBinding;
import kotlin.jvm.functions.Function1;
import app.selection.SelectionChangeListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Sorting;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SelectionModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

/**
 * Contact list with letter headings. As a SectionIndexer it also supplies the fast scroller's
 * section labels.
 */
public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerViewFastScroller.SectionIndexer {
    public Activity activity;
    public ArrayList<Contacts> contacts;
    public boolean longPressEnabled;
    public SelectionChangeListener listener;
    public boolean selecting;
    public Function1<? super Contacts, Unit> callback;

    public SelectionModel selectionModel = new SelectionModel();
    public String highlightText = "";

    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public MaterialCardView selectionCard;
        public TextView headingView;
        public TextView nameView;
        public LinearLayout headingLayout;

        public ContactViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.txtDisplayName);
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.txtHeading);
            this.headingView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.llHeading);
            this.headingLayout = (LinearLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.cardSelection);
            this.selectionCard = (MaterialCardView) findViewById4;
        }

        /**
         * Binds one row. The name shown follows the name format setting, while the heading follows
         * the sort setting, so the two can come from different name fields.
         */
        public final void bind(int position, Contacts contact) {
            CallUtils callUtils = CallUtils.INSTANCE;
            Context applicationContext = activity.getApplicationContext();
            if (callUtils.getNameFormat(applicationContext) == NameFormat.FIRSTNAME) {
                this.nameView.setText(contact.getDisplay_name());
            } else {
                this.nameView.setText(contact.getDisplay_name_alternate());
            }

            NameUtilsKt.highlightText(this.nameView, highlightText, activity.getColor(R.color.fg_color));

            this.selectionCard.setOnClickListener(new MultiActionClickListener2(ContactsAdapter.this, contact, this, 1));
            Context applicationContext2 = activity.getApplicationContext();
            SortBy sortBy = callUtils.getSortBy(applicationContext2);
            // firstChar stays '#' unless the sort name starts with a letter, so empty names and
            // names starting with digits or symbols all share one '#' heading.
            char firstChar = '#';
            // Seeded from the current item. At position 0 it is never compared, because the first
            // row always shows its heading.
            char previousChar = (contacts.get(position).getDisplay_name().length() > 0
                    && DialerUtilsKt.isAlphabetChar(contacts.get(position).getDisplay_name().charAt(0)))
                    ? contacts.get(position).getDisplay_name().charAt(0) : '#';
            // The heading letter comes from the name field the list is sorted by, not from the
            // field shown, so headings change exactly where the sort order reaches a new letter.
            // The match ignores case: "adam" after "Alice" shares the 'A' heading, and the heading
            // text is always upper case.
            if (sortBy == SortBy.FIRSTNAME) {
                if (position != 0) {
                    previousChar = (contacts.get(position - 1).getDisplay_name().length() > 0
                            && DialerUtilsKt.isAlphabetChar(contacts.get(position - 1).getDisplay_name().charAt(0)))
                            ? contacts.get(position - 1).getDisplay_name().charAt(0) : '#';
                }
                if (contacts.get(position).getDisplay_name().length() > 0
                        && DialerUtilsKt.isAlphabetChar(contacts.get(position).getDisplay_name().charAt(0))) {
                    firstChar = contacts.get(position).getDisplay_name().charAt(0);
                }
            } else {
                if (position != 0) {
                    previousChar = (contacts.get(position - 1).getDisplay_name_alternate().length() > 0
                            && DialerUtilsKt.isAlphabetChar(contacts.get(position - 1).getDisplay_name_alternate().charAt(0)))
                            ? contacts.get(position - 1).getDisplay_name_alternate().charAt(0) : '#';
                }
                if (callUtils.isAlphabet(contacts.get(position).getDisplay_name_alternate().length() > 0
                        ? String.valueOf(contacts.get(position).getDisplay_name_alternate().charAt(0)) : "#")
                        && contacts.get(position).getDisplay_name_alternate().length() > 0
                        && DialerUtilsKt.isAlphabetChar(contacts.get(position).getDisplay_name_alternate().charAt(0))) {
                    firstChar = contacts.get(position).getDisplay_name_alternate().charAt(0);
                }
            }
            // The heading is shown only where the first letter differs from the previous item
            if (position != 0 && Character.toLowerCase(firstChar) == Character.toLowerCase(previousChar)) {
                ViewAnimationsKt.hide(this.headingLayout);
            } else {
                ViewAnimationsKt.show(this.headingLayout);
            }
            this.headingView.setText(String.valueOf(Character.toUpperCase(firstChar)));
            // The long-press listener is attached only when long press is enabled. It is never
            // removed here.
            if (longPressEnabled) {
                this.selectionCard.setOnLongClickListener(new ContactLongClickListener3(this, ContactsAdapter.this, contact, 0));
            }

            // Both branches set a colour, so a recycled card never keeps the selection colour of
            // the contact it showed before.
            if (selectionModel.isSelected(contact)) {
                this.selectionCard.setCardBackgroundColor(activity.getResources().getColor(R.color.color_selection));
            } else {
                this.selectionCard.setCardBackgroundColor(activity.getResources().getColor(R.color.transparent));
            }

            // While nothing is selected and no selection is in progress, every bind reports
            // selection mode as off to the listener.
            if (selectionModel.getSelectedItems().isEmpty() && !selecting) {
                selecting = false;
                listener.onSelectionModeChanged(false);
            }
        }
    }

    public ContactsAdapter(Activity context, ArrayList<Contacts> listContact, SelectionChangeListener listener, boolean longPressEnabled, Function1<? super Contacts, Unit> callback) {
        this.activity = context;
        this.contacts = listContact;
        this.listener = listener;
        this.longPressEnabled = longPressEnabled;
        this.callback = callback;
    }

    /** True while contacts are picked (the main screen's back key clears them first). */
    public final boolean isSelectionMode() { return selecting || !selectionModel.getSelectedItems().isEmpty(); }

    /**
     * The flag and the model are cleared before the listener is told. The full rebind then
     * repaints every card without the selection colour.
     */
    public final void clearSelection() {
        this.selecting = false;
        this.selectionModel.clearSelection();
        this.listener.onSelectionModeChanged(false);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        onBindViewHolder(holder, position);
        if (!payloads.isEmpty()) {
            ((ContactViewHolder) holder).bind(position, this.contacts.get(position));
        }
    }

    public final void sortContacts(SortBy sortBy) {
        // Only the exact stored string "ASCENDING" sorts ascending. Any other value, including
        // null, sorts descending.
        Sorting sortingType = Objects.equals(DialerUtilsKt.getSortingType(this.activity), "ASCENDING") ? Sorting.ASCENDING : Sorting.DESCENDING;
        switch (sortingType) {
            case ASCENDING:
                CollectionsKt.sortWith(this.contacts, new ContactSortComparator(sortBy, 3));
                break;
            case DESCENDING:
                CollectionsKt.sortWith(this.contacts, new ContactSortComparator2(sortBy, 3));
                break;
            default:
                break;
        }
        // A full rebind is needed after sorting because each row's heading depends on the row
        // before it, and those neighbours have just changed.
        notifyDataSetChanged();
    }

    /**
     * The adapter refills its own list object, so the list given to the constructor is emptied and
     * refilled too. Because clear() runs first, listContact must be a different object from that
     * list, or the adapter ends up empty.
     */
    public final void updateContacts(ArrayList<Contacts> listContact) {
        this.contacts.clear();
        this.contacts.addAll(listContact);
        ContactViewModel.Companion companion = ContactViewModel.Companion;
        // With no sort value posted yet this is null, and the list falls back to sorting by first
        // name.
        SortBy sortBy = ContactViewModel.sortByLiveData.getValue();
        if (sortBy == null) {
            sortBy = SortBy.FIRSTNAME;
        }
        sortContacts(sortBy);
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public String getSectionName(int position) {
        // This is the fast-scroll bubble label. It always uses the display name, even when the
        // list is sorted by the alternate name. A negative position gives an empty label.
        if (position < 0) {
            return "";
        }
        return (this.contacts.get(position).getDisplay_name().length() > 0 && DialerUtilsKt.isAlphabetChar(this.contacts.get(position).getDisplay_name().charAt(0))) ? String.valueOf(Character.toUpperCase(this.contacts.get(position).getDisplay_name().charAt(0))) : "#";
    }

    public final ArrayList<Object> getSelectedContacts() {
        return this.selectionModel.getSelectedContacts();
    }

    /**
     * An empty list never counts as all selected, even though 0 >= 0.
     */
    public final boolean isAllSelected() {
        return this.selectionModel.getSelectedItems().size() >= this.contacts.size() && !this.contacts.isEmpty();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent only
        // supplies layout params.
        View view = this.activity.getLayoutInflater().inflate(R.layout.rv_contact_item, parent, false);
        // Every child view of the item layout is required
        int missingId = R.id.cardSelection;
        MaterialCardView cardSelection = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSelection);
        if (cardSelection != null) {
            missingId = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(view, R.id.lineView);
            if (lineView != null) {
                missingId = R.id.llHeading;
                LinearLayout llHeading = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llHeading);
                if (llHeading != null) {
                    missingId = R.id.llSelection;
                    LinearLayout llSelection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSelection);
                    if (llSelection != null) {
                        missingId = R.id.txtDisplayName;
                        TextView txtDisplayName = (TextView) ViewBindings.findChildViewById(view, R.id.txtDisplayName);
                        if (txtDisplayName != null) {
                            missingId = R.id.txtHeading;
                            TextView txtHeading = (TextView) ViewBindings.findChildViewById(view, R.id.txtHeading);
                            if (txtHeading != null) {
                                // The layout root must itself be a MaterialCardView, or this cast
                                // throws.
                                MaterialCardView rootView = (MaterialCardView) view;
                                MaterialCardView root = new ContactItemBinding(rootView, cardSelection, lineView, llHeading, llSelection, txtDisplayName, txtHeading,
                                        2).getRoot();
                                return new ContactViewHolder(root);
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ContactViewHolder) holder).bind(position, this.contacts.get(position));
    }
}
