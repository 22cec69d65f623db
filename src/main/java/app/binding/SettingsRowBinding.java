/*
 * Holds a product row's views: a LinearLayout container, a card, a RelativeLayout root and four
 * TextViews. Most of these are stored as Object, so the constructor also fills typed alias fields
 * for the root and the four texts.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class SettingsRowBinding {
  /**
   * Object-typed, so a caller must cast before calling any view method, even though the
   * constructor accepts only a LinearLayout here.
   */
  @NonNull
  public final Object container;

  @NonNull
  public final Object card;

  @NonNull
  public final Object root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Object subtitleText;

  @NonNull
  public final Object valueText;

  @NonNull
  public final Object actionText;

  public SettingsRowBinding(@NonNull LinearLayout container,
      @NonNull MaterialCardView card, @NonNull RelativeLayout root,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView actionText) {
    this.container = container;
    this.card = card;
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
    // Each alias holds the same object as its Object-typed field but carries its RelativeLayout or
    // TextView type, so no cast is needed. For example, nameText is subtitleText, and quantityText
    // is actionText.
    this.mainLayout = root;
    this.freeTrialText = titleText;
    this.nameText = subtitleText;
    this.offerText = valueText;
    this.quantityText = actionText;
  }

  // The same views under the names ProductAdapter reads (rv_in_app_product: rlMain,
  // txtFreeTrial, txtProductName, txtProductOffer, txtProductQuantity).
  public final RelativeLayout mainLayout;
  public final TextView freeTrialText;
  public final TextView nameText;
  public final TextView offerText;
  public final TextView quantityText;

}
