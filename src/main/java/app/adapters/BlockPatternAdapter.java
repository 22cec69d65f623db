/*
 * Lists number-blocking patterns, each card showing a localized rule label for the pattern's type
 * and the pattern text itself. Holders come from the blocked-entry layout. onBindViewHolder maps
 * the type to its label string, fills the two text views, and attaches a MultiActionClickListener
 * to the remove icon, built with this adapter, the holder, the pattern and the value 0. The
 * constructor stores the patterns list as passed in, not a copy.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.ContactItemBinding;

import java.util.ArrayList;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.BlockPattern;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class BlockPatternAdapter extends RecyclerView.Adapter<BlockPatternAdapter.PatternViewHolder> {
    public android.app.Activity context;
    /**
     * Backing list, indexed by position in onBindViewHolder and sized by getItemCount.
     */
    public ArrayList<BlockPattern> patterns;
    public Function1<? super BlockPattern, Unit> onPatternRemove;

    public BlockPatternAdapter(Activity context, ArrayList<BlockPattern> patterns, Function1<? super BlockPattern, Unit> onPatternRemove) {
        this.context = context;
        this.patterns = patterns;
        this.onPatternRemove = onPatternRemove;
    }


    @Override
    public PatternViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the blocked-entry layout, the same one StringAdapter inflates, so both holders read
        // the same view ids.
        MaterialCardView root = ContactItemBinding.inflateBlocked(context.getLayoutInflater(), parent, false).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new PatternViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull PatternViewHolder holder, int position )
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object objSelect = patterns.get(position);
        Intrinsics.checkNotNullExpressionValue(objSelect, "get(...)");
        BlockPattern pattern = (BlockPattern) objSelect;


        String string;
        // Each of the three known types maps to one label, e.g. CONTAINS shows
        // number_that_contains. Any other value throws NoWhenBranchMatchedException, and a null
        // type throws NullPointerException from the enum switch, so every pattern must carry one
        // of these three types.
        switch (pattern.getType()) {
            case STARTS_WITH:
                string = this.context.getString(R.string.number_that_starts_with);
                break;
            case CONTAINS:
                string = this.context.getString(R.string.number_that_contains);
                break;
            case ENDS_WITH:
                string = this.context.getString(R.string.number_that_ends_with);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNull(string);

        // The label sits in the name slot and the raw pattern text in the number slot of the
        // shared layout.
        holder.typeView.setText(string);
        holder.patternView.setText(pattern.getPattern());
        // The listener is rebuilt on each bind so a recycled remove icon acts on the pattern now
        // in this row.
        holder.removeView.setOnClickListener(new MultiActionClickListener(this, holder, pattern,0));



    }

    @Override
    public int getItemCount() {
        return patterns.size();
    }

    /**
     * Reuses txtDisplayName for the type label and txtNumber for the pattern; each lookup throws
     * if its id is missing from the layout.
     */
    public final class PatternViewHolder extends RecyclerView.ViewHolder {
        public TextView typeView;
        public TextView patternView;
        public ImageView removeView;

        public PatternViewHolder(View view) {
            super(view);
            View v1 = view.findViewById(R.id.txtDisplayName);
            Intrinsics.checkNotNullExpressionValue(v1, "findViewById(...)");
            this.typeView = (TextView) v1;
            View v2 = view.findViewById(R.id.txtNumber);
            Intrinsics.checkNotNullExpressionValue(v2, "findViewById(...)");
            this.patternView = (TextView) v2;
            View v3 = view.findViewById(R.id.imgRemove);
            Intrinsics.checkNotNullExpressionValue(v3, "findViewById(...)");
            this.removeView = (ImageView) v3;
            View v4 = view.findViewById(R.id.cardSelection);
            Intrinsics.checkNotNullExpressionValue(v4, "findViewById(...)");
            MaterialCardView cardView = (MaterialCardView) v4;
        }
    }

}
