/*
 * Shows billing-library ProductDetails as selectable cards in a RecyclerView, one row per product.
 * updateProducts rebuilds the products list from a billing result, keeping only known product ids
 * in a fixed order, and then redraws everything. onCreateViewHolder inflates the row layout and
 * wraps its child views in a SettingsRowBinding. onBindViewHolder fills each row's name, offer,
 * per-week and trial texts by product id, and highlights the row whose position equals
 * selectedIndex. setSelectedIndex only stores the index, so the highlight moves when rows are
 * bound again.
 */
package app.subscription;


import app.adapters.MultiActionClickListener2;
import app.binding.SettingsRowBinding;
import app.calls.ViewAnimationsKt;
import app.text.CharSequenceFirstKt;
import kotlin.text.StringsKt;
import app.dialer.util.DialerUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.ProductDetails;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    
    public final Context context;
    /**
     * This is the same list object the constructor received, so when updateProducts clears and
     * refills it, the caller's list changes too; getItemCount and onBindViewHolder read it
     * directly.
     */
    public ArrayList<ProductDetails> products;
    /**
     * Stored but not invoked in this class; the card click is handed to MultiActionClickListener2
     * together with this adapter, the holder and the product.
     */
    public final Function1<ProductDetails, Unit> onProductClick;
    /**
     * Adapter position of the highlighted row. It starts at 0, so the first row is highlighted
     * until setSelectedIndex changes it.
     */
    public int selectedIndex;

    public ProductAdapter(Context context, ArrayList<ProductDetails> products, Function1<? super ProductDetails, Unit> onProductClick) {
        this.context = context;
        this.products = products;
        // The cast only narrows the wildcard parameter type so that the field can be declared with
        // ProductDetails.
        this.onProductClick = (Function1<ProductDetails, Unit>) onProductClick;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without new lookups; the
     * item view is the binding's root.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final SettingsRowBinding binding;

        public ProductViewHolder(SettingsRowBinding binding) {
            // The root is cast to LinearLayout, which matches the root that onCreateViewHolder
            // passes into SettingsRowBinding.
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Both start empty, so a product without offer details gets an empty price string rather
        // than a null in substringBefore.
        String amount = "";
        String str = "";
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = products.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ProductDetails product = (ProductDetails) obj;
        String productId = product.getProductId();

        // Each subscription case reads the first offer's first pricing phase, and no_ads reads the
        // one-time offer instead; each get(0) assumes its list has at least one entry and throws
        // on an empty list.
        switch (productId) {
            case "sub_monthly":
                if (product.getSubscriptionOfferDetails() != null) {
                    ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(0);
                    ProductDetails.PricingPhases phases = offer != null ? offer.getPricingPhases() : null;
                    // Amount stays empty if the offer, its phases or the first phase is missing.
                    if (phases != null && phases.getPricingPhaseList() != null) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) phases.getPricingPhaseList().get(0);
                        if (phase != null) {
                            amount = phase.getFormattedPrice();
                        }
                    }
                    if (amount == null) {
                        amount = "";
                    }
                }
                // Keeps the formatted price up to the first '.', or the whole string when it has
                // none: "$4.99" becomes "$4" and "$4" stays "$4".
                String price = StringsKt.substringBefore(amount, ".", amount);
                // Stays 1 when no phase is found, and the integer division below then turns that
                // into 0 per week.
                long priceAmount = 1;
                if (product.getSubscriptionOfferDetails() != null) {
                    ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(0);
                    ProductDetails.PricingPhases phases = offer != null ? offer.getPricingPhases() : null;
                    if (phases != null && phases.getPricingPhaseList() != null) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) phases.getPricingPhaseList().get(0);
                        if (phase != null) {
                            priceAmount = phase.getPriceAmountMicros();
                        }
                    }
                }
                // micros to whole units, then spread over the weeks of the period
                long amountPerWeek = (priceAmount / 1000000) / 4;
                DialerUtils.setConcatenatedText("Monthly : ", price, (TextView) holder.binding.nameText);
                ((TextView) holder.binding.offerText).setText("39% OFF\nRecommend");
                ((TextView) holder.binding.quantityText).setText(context.getString(R.string.per_week, ""+ CharSequenceFirstKt.firstChar(price) + amountPerWeek));
                // Only the yearly case can show the free-trial text. Every other case hides it
                // explicitly, because a recycled row may still show it from an earlier yearly
                // bind.
                TextView txtFreeTrial = holder.binding.freeTrialText;
                Intrinsics.checkNotNullExpressionValue(txtFreeTrial, "txtFreeTrial");
                ViewAnimationsKt.hide(txtFreeTrial);
                break;

            case "sub_quarterly":
                if (product.getSubscriptionOfferDetails() != null) {
                    ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(0);
                    ProductDetails.PricingPhases phases = offer != null ? offer.getPricingPhases() : null;
                    if (phases != null && phases.getPricingPhaseList() != null) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) phases.getPricingPhaseList().get(0);
                        if (phase != null) {
                            amount = phase.getFormattedPrice();
                        }
                    }
                    if (amount == null) {
                        amount = "";
                    }
                }
                price = StringsKt.substringBefore(amount, ".", amount);
                priceAmount = 1;
                if (product.getSubscriptionOfferDetails() != null) {
                    ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(0);
                    ProductDetails.PricingPhases phases = offer != null ? offer.getPricingPhases() : null;
                    if (phases != null && phases.getPricingPhaseList() != null) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) phases.getPricingPhaseList().get(0);
                        if (phase != null) {
                            priceAmount = phase.getPriceAmountMicros();
                        }
                    }
                }
                // Three months of four weeks: 14,990,000 micros gives 14, then 14 / 3 = 4, then 4
                // / 4 = 1.
                amountPerWeek = (priceAmount / 1000000) / 3 / 4;
                DialerUtils.setConcatenatedText("Quarterly : ", price, (TextView) holder.binding.nameText);
                ((TextView) holder.binding.offerText).setText("76% OFF\nMost Popular");
                ((TextView) holder.binding.quantityText).setText(context.getString(R.string.per_week, ""+ CharSequenceFirstKt.firstChar(price) + amountPerWeek));
                TextView txtFreeTrial2 = holder.binding.freeTrialText;
                Intrinsics.checkNotNullExpressionValue(txtFreeTrial2, "txtFreeTrial");
                ViewAnimationsKt.hide(txtFreeTrial2);
                break;

            case "sub_yearly":
                // The phase list is fetched once and reused for the first-phase price, the micros
                // and the trial check below.
                List phaseList = null;
                if (product.getSubscriptionOfferDetails() != null) {
                    ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(0);
                    ProductDetails.PricingPhases phases = offer != null ? offer.getPricingPhases() : null;
                    if (phases != null) {
                        phaseList = phases.getPricingPhaseList();
                    }
                }
                // The first phase is read for both the formatted price and the micros, and only
                // when the list exists.
                if (phaseList != null && phaseList.get(0) != null) {
                    amount = ((ProductDetails.PricingPhase) phaseList.get(0)).getFormattedPrice();
                }
                if (amount == null) {
                    amount = "";
                }
                price = StringsKt.substringBefore(amount, ".", amount);
                priceAmount = 1;
                if (phaseList != null && phaseList.get(0) != null) {
                    priceAmount = ((ProductDetails.PricingPhase) phaseList.get(0)).getPriceAmountMicros();
                }

                TextView txtFreeTrial3 = null;
                if (phaseList != null && phaseList.size() >= 2) {
                    // the second phase holds the regular price; a free first phase is a trial
                    ProductDetails.PricingPhase secondPhase = (ProductDetails.PricingPhase) phaseList.get(1);
                    amount = secondPhase != null ? secondPhase.getFormattedPrice() : "";
                    if (amount == null) {
                        amount = "";
                    }
                    price = StringsKt.substringBefore(amount, ".", amount);
                    // With two or more phases, the second phase overrides the first phase's price.
                    // For example, phases [0 micros, 49,990,000 micros] show the 49,990,000 price
                    // with the trial text visible.
                    priceAmount = secondPhase != null ? secondPhase.getPriceAmountMicros() : 1;
                    ProductDetails.PricingPhase firstPhase = (ProductDetails.PricingPhase) phaseList.get(0);
                    // Only a first phase priced at exactly 0 micros counts as a free trial; a paid
                    // introductory phase hides the trial text.
                    if (firstPhase != null && firstPhase.getPriceAmountMicros() == 0L) {
                        txtFreeTrial3 = holder.binding.freeTrialText;
                        Intrinsics.checkNotNullExpressionValue(txtFreeTrial3, "txtFreeTrial");
                        ViewAnimationsKt.show(txtFreeTrial3);
                    } else {
                        txtFreeTrial3 = holder.binding.freeTrialText;
                        Intrinsics.checkNotNullExpressionValue(txtFreeTrial3,"txtFreeTrial");
                        ViewAnimationsKt.hide(txtFreeTrial3);
                    }
                } else {
                    txtFreeTrial3 = holder.binding.freeTrialText;
                    Intrinsics.checkNotNullExpressionValue(txtFreeTrial3,"txtFreeTrial");
                    ViewAnimationsKt.hide(txtFreeTrial3);
                }

                // Twelve months of four weeks: 49,990,000 micros gives 49, then 49 / 12 = 4, then
                // 4 / 4 = 1.
                amountPerWeek = (priceAmount / 1000000) / 12 / 4;
                DialerUtils.setConcatenatedText("Yearly : ", price, (TextView) holder.binding.nameText);
                ((TextView) holder.binding.offerText).setText("76% OFF\nMost Popular");
                ((TextView) holder.binding.quantityText).setText(context.getString(R.string.per_week, ""+ CharSequenceFirstKt.firstChar(price) + amountPerWeek));
                break;

            case "no_ads":
                // no_ads is a one-time purchase, so it takes its price from
                // getOneTimePurchaseOfferDetails, has no weekly figure, and shows a fixed pay-once
                // string instead.
                ProductDetails.OneTimePurchaseOfferDetails inApp = product.getOneTimePurchaseOfferDetails();
                if (inApp != null) {
                    str = inApp.getFormattedPrice();
                    if (str == null) {
                        str = "";
                    }
                }
                price = StringsKt.substringBefore(str, ".", str);
                DialerUtils.setConcatenatedText("LifeTime : ", price, (TextView) holder.binding.nameText);
                ((TextView) holder.binding.offerText).setText("80% OFF\nBest Value");
                ((TextView) holder.binding.quantityText).setText(context.getString(R.string.pay_once_enjoy_forever));
                TextView txtFreeTrial4 = holder.binding.freeTrialText;
                Intrinsics.checkNotNullExpressionValue(txtFreeTrial4, "txtFreeTrial");
                ViewAnimationsKt.hide(txtFreeTrial4);
                break;
        }

        ((MaterialCardView) holder.binding.card).setOnClickListener(new MultiActionClickListener2(this, holder, product, 8));

        // The highlight is set on every bind, so both selected and unselected rows reset their
        // background and offer colour. The comparison uses holder.getAdapterPosition rather than
        // the position argument.
        TextView txtPopular;
        String highLightColor;
        if (selectedIndex == holder.getAdapterPosition()) {
            ((RelativeLayout) holder.binding.mainLayout).setBackgroundResource(R.drawable.bg_border_subs);
            txtPopular = (TextView) holder.binding.offerText;
            highLightColor = "#E9C27E";
        } else {
            ((RelativeLayout) holder.binding.mainLayout).setBackgroundResource(R.drawable.bg_border_subs_1);
            txtPopular = (TextView) holder.binding.offerText;
            highLightColor = "#ffffff";
        }

        txtPopular.setTextColor(Color.parseColor(highLightColor));
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int defaultPosition) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; after inflating,
        // each required child is looked up in turn.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_in_app_product, parent, false);
        // i always holds the id of the lookup being tried, so when a lookup returns null the
        // exception below names that missing view.
        int i = R.id.cardBronze;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardBronze);
        if (materialCardView != null) {
            i = R.id.rlMain;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlMain);
            if (relativeLayout != null) {
                i = R.id.txtFreeTrial;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtFreeTrial);
                if (textView != null) {
                    i = R.id.txtProductName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtProductName);
                    if (textView2 != null) {
                        i = R.id.txtProductOffer;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtProductOffer);
                        if (textView3 != null) {
                            i = R.id.txtProductQuantity;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtProductQuantity);
                            if (textView4 != null) {
                                // All six views were found, so the binding gets the root followed
                                // by the card, layout and four text views.
                                return new ProductViewHolder(new SettingsRowBinding((LinearLayout) inflate, materialCardView, relativeLayout, textView, textView2, textView3, textView4));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Rebuilds products in the fixed order no_ads, sub_yearly, sub_monthly. For each id, the first
     * matching product in productList is added; ids with no match are skipped, and any other id,
     * sub_quarterly included, is dropped. For example, input [sub_monthly, no_ads, extra] yields
     * [no_ads, sub_monthly].
     */
    public final void updateProducts(List<ProductDetails> productList) {
        Intrinsics.checkNotNullParameter(productList, "productList");
        // Clearing first means that an empty productList leaves the adapter with no rows.
        products.clear();
        Iterable productIds = CollectionsKt.listOf(
                new String[]{"no_ads", "sub_yearly", "sub_monthly"});
        Iterator it = productIds.iterator();
        while (it.hasNext()) {
            String productId = (String) it.next();
            Object obj = null;
            Iterator<ProductDetails> it2 = productList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (Intrinsics.areEqual(((ProductDetails) next).getProductId(), productId)) {
                    obj = next;
                    break;
                }
            }
            ProductDetails product = (ProductDetails) obj;
            if (product != null) {
                products.add(product);
            }
        }
        // A full refresh is used because the list's length and order may both have changed.
        notifyDataSetChanged();
    }

    /** Shows the given products (see updateProducts). */
    public final void setProducts(List<ProductDetails> productList) {
        updateProducts(productList);
    }

    /**
     * Only stores the index; the highlight moves once rows are bound again, for example after
     * notifyDataSetChanged.
     */
    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
