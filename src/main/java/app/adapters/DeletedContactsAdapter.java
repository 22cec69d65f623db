/*
 * Shows deleted contacts in a RecyclerView, one card per entry of contacts, with a name initial or
 * a photo, and a count of days left. onCreateViewHolder checks the inflated row layout and wraps
 * it in DeletedContactViewHolder. onBindViewHolder fills the row and attaches the card's click and
 * long-click listeners. Selection lives in the shared selection model: rows selected there get the
 * selection colour, and whenever a bind finds the selection empty, the adapter leaves selection
 * mode and tells selectionCallback. exitSelection clears the model and rebinds every row, and that
 * rebind also sends the same empty-selection report.
 */
package app.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.selection.SelectionChangeListener;
import app.calls.ViewAnimationsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SelectionModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class DeletedContactsAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<DeletedContacts> contacts;
   /**
    * Set to false by exitSelection, and by any bind that finds no selected items.
    */
   public boolean isSelectionMode;
    public SelectionChangeListener selectionCallback;
    /**
     * Read per row for the highlight colour and by isAllSelected, so both always see the same
     * selection.
     */
    public SelectionModel selection = new SelectionModel();
    public Function1<? super DeletedContacts, Unit> onContactClick;
    /**
     * Only controls whether the days-left text is visible; a change shows after the rows are bound
     * again.
     */
    public boolean showDays = true;

    public DeletedContactsAdapter(Activity activity, ArrayList<DeletedContacts> contacts, SelectionChangeListener selectionCallback, Function1<? super DeletedContacts, Unit> callback){
        super();
        this.activity = activity;
        this.contacts = contacts;
        this.selectionCallback = selectionCallback;
        this.onContactClick = callback;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            View view = activity.getLayoutInflater().inflate(R.layout.rv_deleted_contact_item, parent, false);
            // Every view of the item layout has to be present
            int missingId = R.id.cardSelection;
            if (ViewBindings.findChildViewById(view, R.id.cardSelection) != null) {
                missingId = R.id.imgPhoto;
                if (ViewBindings.findChildViewById(view, R.id.imgPhoto) != null) {
                    missingId = R.id.lineView;
                    if (ViewBindings.findChildViewById(view, R.id.lineView) != null) {
                        missingId = R.id.llSelection;
                        if (ViewBindings.findChildViewById(view, R.id.llSelection) != null) {
                            missingId = R.id.txtDisplayName;
                            if (ViewBindings.findChildViewById(view, R.id.txtDisplayName) != null) {
                                missingId = R.id.txtIcon;
                                if (ViewBindings.findChildViewById(view, R.id.txtIcon) != null) {
                                    missingId = R.id.txtTime;
                                    if (ViewBindings.findChildViewById(view, R.id.txtTime) != null) {
                                        // The layout root has to be a MaterialCardView, or this
                                        // cast throws ClassCastException.
                                        MaterialCardView root = (MaterialCardView) view;
                                        return new DeletedContactViewHolder(root);
                                    }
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
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeletedContactViewHolder vh = (DeletedContactViewHolder) holder;
            Object obj = contacts.get(position);
            DeletedContacts contact = (DeletedContacts)obj;
            vh.titleView.setText(contact.getDisplay_name());
            vh.timeView.setText(contact.convertTimeValue(activity, contact.getDateTimeMillis()));
            // The badge shows the first character of the name, or "#" when the name is empty.
            vh.iconView.setText(contact.getDisplay_name().length() > 0 ? String.valueOf(contact.getDisplay_name().charAt(0)) : "#");
            vh.iconView.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.bg_contact)));
            // A photo URI counts as present unless it is the literal text null or empty. Both
            // branches set the visibility of the badge and the photo, because holders are reused
            // between rows.
            if(!Objects.equals(contact.getPhotoUri(), "null") && !Objects.equals(contact.getPhotoUri(), "")){
                ViewAnimationsKt.hide(vh.iconView);
                vh.photoView.setVisibility(View.VISIBLE);
                Glide.with(activity).load(Uri.parse(contact.getPhotoUri())).into(vh.photoView);
            }else{
                vh.iconView.setVisibility(View.VISIBLE);
                ViewAnimationsKt.hide(vh.photoView);
            }

            // Days left until 31 days after the deletion time
            long daysofDeleted =0L;
            long daysLeft = 0L;
        // Below Android O this block is skipped, and the row shows 0 days left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            long  deleteTime =  contact.getDateTimeMillis();
            daysofDeleted = System.currentTimeMillis();
            Calendar currentDate = Calendar.getInstance();
            currentDate.setTimeInMillis(daysofDeleted);

            Calendar deleteDate = Calendar.getInstance();
            deleteDate.setTimeInMillis(deleteTime);
            deleteDate.add(Calendar.DAY_OF_YEAR, 31);

            // Example: deleted at time T, with now at T plus 10 days 3 hours, gives a diff of 20
            // days 21 hours, which toDays truncates to 20. After the 31 days the diff is negative,
            // and truncation is toward zero, so minus 1.5 days shows as minus 1.
            long diff = deleteDate.getTimeInMillis() - currentDate.getTimeInMillis();
             daysLeft = TimeUnit.MILLISECONDS.toDays(diff);
    }
            vh.timeView.setText(activity.getString(R.string.d_days_left, daysLeft));
            vh.timeView.setVisibility(showDays ? View.VISIBLE: View.GONE);

            // Click and long-click go to shared listener classes, which receive this adapter, the
            // contact and the holder.
            vh.cardView.setOnClickListener(new MultiActionClickListener2(
                    this,contact,vh,2
            ));
            vh.cardView.setOnLongClickListener(new ContactLongClickListener3(
                    vh,this,contact,1
            ));

            // The colour is set on every bind, in both cases, so a reused card never keeps the
            // highlight of an earlier row.
            vh.cardView.setCardBackgroundColor(selection.isSelected(contact)? activity.getResources().getColor(R.color.color_selection): activity.getResources().getColor(R.color.transparent));
            // This runs on each bind, so the callback can fire once per row during a redraw while
            // nothing is selected.
            if(selection.getSelectedItems().isEmpty()){
                isSelectionMode = false;
                selectionCallback.onSelectionModeChanged(isSelectionMode);

            }



    }


    public final boolean isAllSelected(){
        // Compares counts only: with an empty list and nothing selected, 0 >= 0 returns true.
        return this.selection.getSelectedItems().size()>= this.contacts.size();

    }
    public final void exitSelection(){
            // notifyDataSetChanged rebinds every row. That clears the highlights, and through
            // onBindViewHolder it reports selection mode off to selectionCallback.
            isSelectionMode = false;
            selection.clearSelection();
            notifyDataSetChanged();


    }

    /** The rows shown (RecycleBinClickListener2 selects all of them). */
    public final ArrayList<DeletedContacts> getItems() {
        return this.contacts;
    }

    /** Leaves selection mode with nothing selected. */
    public final void deselectAll() {
        exitSelection();
    }

    /** Clears the selection after a restore or delete and redraws the rows. */
    public final void refreshSelection() {
        exitSelection();
    }

    /** Redraws the rows after the list changed. */
    public final void refreshList() {
        notifyDataSetChanged();
    }

    public final class DeletedContactViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public TextView titleView;
        public TextView iconView;
        public ShapeableImageView photoView;

        public TextView timeView;
        public MaterialCardView cardView;

        /**
         * Looks up the row's views once per inflated row; later binds reuse these references
         * instead of searching again.
         */
        public DeletedContactViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.txtDisplayName);
            titleView = (TextView)findViewById;
            View findViewById2 = v.findViewById(R.id.txtIcon);
            iconView = (TextView)findViewById2;
            View findViewById3 = v.findViewById(R.id.imgPhoto);
            photoView = (ShapeableImageView)findViewById3;
            View findViewById4 = v.findViewById(R.id.txtTime);
            timeView = (TextView)findViewById4;
            View findViewById5 = v.findViewById(R.id.cardSelection);
            cardView = (MaterialCardView)findViewById5;

        }
    }
}
