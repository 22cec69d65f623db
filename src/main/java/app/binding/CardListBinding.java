/*
 * Holds four views of a card row: a LinearLayout root, two MaterialCardViews and an icon
 * ImageView. The constructor stores each one once in a public final field. Nothing here inflates a
 * layout, so the caller must pass views taken from a hierarchy it has already inflated.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class CardListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final ImageView imgIcon;

  public CardListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardMain, @NonNull MaterialCardView cardTop,
      @NonNull ImageView imgIcon, @NonNull LinearLayout mainCard, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle, @NonNull TextView txtDetail) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.cardTop = cardTop;
    this.imgIcon = imgIcon;
  }

}
