/*
 * Holds the views of one large screen built around a RelativeLayout root: a blur layer, thirteen
 * MaterialCardViews, two frames, many icons, two shaped images, many LinearLayout rows, overlay
 * RelativeLayouts, a RecyclerView, a slide-to-act control, text views and a search EditText.
 * Nothing here inflates or looks up views. The single constructor receives the views from its
 * caller and stores them in public final fields. Callers read those fields directly, since there
 * is no getRoot or inflate method.
 */
package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.slidetoactview.SlideToActView;

/**
 * Immutable once built: every field is final and assigned exactly once in the constructor, so
 * replacing a view means building a new binding.
 */
public final class DialerScreenBinding {
    /**
     * Top of the screen's hierarchy. With no accessor method, a caller that shows the screen uses
     * this field.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * A BlurView from the eightbitlab blurview library, which draws a blurred image of the content
     * behind it.
     */
    @NonNull
    public final BlurView blurView;

    /**
     * The first of the thirteen MaterialCardView fields. Each one takes the constructor argument
     * of the same name, not the argument at the matching position.
     */
    @NonNull
    public final MaterialCardView cardTop;

    @NonNull
    public final MaterialCardView cardSecond;

    @NonNull
    public final MaterialCardView cardThird;

    @NonNull
    public final MaterialCardView cardFourth;

    @NonNull
    public final MaterialCardView cardFifth;

    @NonNull
    public final MaterialCardView cardSixth;

    @NonNull
    public final MaterialCardView cardSeventh;

    @NonNull
    public final MaterialCardView cardEighth;

    @NonNull
    public final MaterialCardView cardNinth;

    @NonNull
    public final MaterialCardView cardTenth;

    @NonNull
    public final MaterialCardView cardEleventh;

    @NonNull
    public final MaterialCardView cardTwelfth;

    @NonNull
    public final MaterialCardView cardThirteenth;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    /**
     * The icon fields follow parameter names, not positions. For example, iconThird gets the
     * iconThird argument, not imgThird just before it, and the same holds next to imgEighth and
     * imgTwelfth.
     */
    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconFifth;

    @NonNull
    public final ImageView iconSixth;

    @NonNull
    public final ImageView iconSeventh;

    @NonNull
    public final ImageView iconEighth;

    @NonNull
    public final ImageView iconNinth;

    @NonNull
    public final ImageView iconTenth;

    @NonNull
    public final ImageView iconEleventh;

    @NonNull
    public final ImageView iconTwelfth;

    @NonNull
    public final ImageView iconThirteenth;

    /**
     * Both photo fields are Material ShapeableImageViews, whose shape comes from their
     * shapeAppearance.
     */
    @NonNull
    public final ShapeableImageView photoAvatar;

    @NonNull
    public final ShapeableImageView photoBackground;

    @NonNull
    public final ImageView iconFourteenth;

    @NonNull
    public final ImageView iconFifteenth;

    /**
     * A TextView placed between the icon fields, in the same order as in the constructor's
     * parameter list.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconSixteenth;

    /**
     * The row fields are LinearLayouts except relativeRow, a RelativeLayout stored between
     * rowSixth and rowSeventh. Code that treats all rows alike must allow for that type.
     */
    @NonNull
    public final LinearLayout rowFirst;

    @NonNull
    public final LinearLayout rowSecond;

    @NonNull
    public final LinearLayout rowThird;

    @NonNull
    public final LinearLayout rowFourth;

    @NonNull
    public final LinearLayout rowFifth;

    @NonNull
    public final LinearLayout rowSixth;

    @NonNull
    public final RelativeLayout relativeRow;

    @NonNull
    public final LinearLayout rowSeventh;

    @NonNull
    public final LinearLayout rowEighth;

    @NonNull
    public final LinearLayout rowNinth;

    @NonNull
    public final LinearLayout rowTenth;

    @NonNull
    public final LinearLayout rowEleventh;

    @NonNull
    public final LinearLayout rowTwelfth;

    @NonNull
    public final LinearLayout rowThirteenth;

    @NonNull
    public final LinearLayout rowFourteenth;

    @NonNull
    public final LinearLayout rowFifteenth;

    @NonNull
    public final LinearLayout rowSixteenth;

    @NonNull
    public final LinearLayout rowSeventeenth;

    @NonNull
    public final LinearLayout rowEighteenth;

    /**
     * In the parameter list rowNineteenth comes after rowEighteenth and two rowExtra arguments, so
     * its number does not give its position there.
     */
    @NonNull
    public final LinearLayout rowNineteenth;

    @NonNull
    public final RelativeLayout panelRelative;

    @NonNull
    public final LinearLayout panelLinear;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RelativeLayout overlayFirst;

    @NonNull
    public final RelativeLayout overlaySecond;

    @NonNull
    public final RelativeLayout overlayThird;

    /**
     * RecyclerView shows no items until it has a LayoutManager and an adapter, and this binding
     * sets neither.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the project's SlideToActView, so its behaviour is defined in that class, not here.
     */
    @NonNull
    public final SlideToActView slider;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final TextView textTwelve;

    @NonNull
    public final TextView textThirteen;

    @NonNull
    public final TextView textFourteen;

    /**
     * An EditText placed between textFourteen and textFifteen. Because EditText extends TextView,
     * an EditText passed in a neighbouring TextView slot compiles, but a plain TextView in this
     * slot does not.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView textFifteen;

    @NonNull
    public final TextView textSixteen;

    @NonNull
    public final TextView textSeventeen;

    @NonNull
    public final TextView textEighteen;

    /**
     * Arguments bind by position, and the list interleaves views that have no field, such as a
     * CardView after cardSeventh and a ConstraintLayout before recyclerView. A caller must keep
     * the exact order, because swapping two neighbours of the same type still compiles and stores
     * the wrong view.
     */
    public DialerScreenBinding(@NonNull RelativeLayout root,
        @NonNull BlurView blurView, @NonNull MaterialCardView cardFirst,
        @NonNull MaterialCardView cardTop, @NonNull MaterialCardView cardSecond,
        @NonNull MaterialCardView cardThird, @NonNull MaterialCardView cardFourth,
        @NonNull MaterialCardView cardFifth, @NonNull MaterialCardView cardSixth,
        @NonNull MaterialCardView cardSeventh, @NonNull CardView cardView,
        @NonNull MaterialCardView cardEighth, @NonNull MaterialCardView cardNinth,
        @NonNull MaterialCardView cardTenth, @NonNull MaterialCardView cardEleventh,
        @NonNull MaterialCardView cardTwelfth, @NonNull MaterialCardView cardThirteenth,
        @NonNull LinearLayout containerLayout,
        @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
        @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView imgThird,
        @NonNull ImageView iconThird, @NonNull ImageView iconFourth,
        @NonNull ImageView iconFifth, @NonNull ImageView iconSixth,
        @NonNull ImageView iconSeventh, @NonNull ImageView imgEighth,
        @NonNull ImageView iconEighth, @NonNull ImageView iconNinth,
        @NonNull ImageView iconTenth, @NonNull ImageView iconEleventh,
        @NonNull ImageView imgTwelfth, @NonNull ImageView iconTwelfth,
        @NonNull ImageView iconThirteenth, @NonNull ShapeableImageView photoAvatar,
        @NonNull ShapeableImageView photoBackground, @NonNull ImageView iconFourteenth,
        @NonNull ImageView iconFifteenth, @NonNull TextView titleText,
        @NonNull ImageView iconSixteenth, @NonNull LinearLayout rowFirst,
        @NonNull LinearLayout rowSecond, @NonNull LinearLayout rowThird,
        @NonNull LinearLayout rowExtraFirst, @NonNull LinearLayout rowFourth,
        @NonNull LinearLayout rowFifth, @NonNull LinearLayout rowSixth,
        @NonNull RelativeLayout relativeRow, @NonNull LinearLayout rowSeventh,
        @NonNull LinearLayout rowEighth, @NonNull LinearLayout rowNinth,
        @NonNull LinearLayout rowTenth, @NonNull LinearLayout rowEleventh,
        @NonNull LinearLayout rowTwelfth, @NonNull LinearLayout rowThirteenth,
        @NonNull LinearLayout rowFourteenth, @NonNull LinearLayout rowFifteenth,
        @NonNull LinearLayout rowSixteenth, @NonNull LinearLayout rowSeventeenth,
        @NonNull LinearLayout rowEighteenth, @NonNull LinearLayout rowExtraSecond,
        @NonNull LinearLayout rowExtraThird, @NonNull LinearLayout rowNineteenth,
        @NonNull RelativeLayout panelRelative, @NonNull LinearLayout panelLinear,
        @NonNull MaterialCardView cardBottom,
        @NonNull TextView labelText, @NonNull LinearLayout footerLayout,
        @NonNull RelativeLayout overlayFirst, @NonNull RelativeLayout overlaySecond,
        @NonNull RelativeLayout overlayThird, @NonNull ConstraintLayout constraintLayout,
        @NonNull RecyclerView recyclerView, @NonNull SlideToActView slider,
        @NonNull TextView textOne, @NonNull TextView textTwo,
        @NonNull TextView textThree, @NonNull TextView textFour,
        @NonNull TextView textFive, @NonNull TextView textSix,
        @NonNull TextView textSeven, @NonNull TextView textEight,
        @NonNull TextView textExtraFirst, @NonNull TextView textNine,
        @NonNull TextView textTen, @NonNull TextView textEleven,
        @NonNull TextView textTwelve, @NonNull TextView textExtraSecond,
        @NonNull TextView textExtraThird, @NonNull TextView textThirteen,
        @NonNull TextView textFourteen, @NonNull EditText searchInput,
        @NonNull TextView textFifteen, @NonNull TextView textSixteen,
        @NonNull TextView textSeventeen, @NonNull TextView textExtraFourth,
        @NonNull TextView textEighteen) {
      this.root = root;
      this.blurView = blurView;
      this.cardTop = cardTop;
      this.cardSecond = cardSecond;
      this.cardThird = cardThird;
      this.cardFourth = cardFourth;
      this.cardFifth = cardFifth;
      this.cardSixth = cardSixth;
      this.cardSeventh = cardSeventh;
      this.cardEighth = cardEighth;
      this.cardNinth = cardNinth;
      this.cardTenth = cardTenth;
      this.cardEleventh = cardEleventh;
      this.cardTwelfth = cardTwelfth;
      this.cardThirteenth = cardThirteenth;
      this.frameOne = frameOne;
      this.frameTwo = frameTwo;
      this.iconFirst = iconFirst;
      this.iconSecond = iconSecond;
      this.iconThird = iconThird;
      this.iconFourth = iconFourth;
      this.iconFifth = iconFifth;
      this.iconSixth = iconSixth;
      this.iconSeventh = iconSeventh;
      this.iconEighth = iconEighth;
      this.iconNinth = iconNinth;
      this.iconTenth = iconTenth;
      this.iconEleventh = iconEleventh;
      this.iconTwelfth = iconTwelfth;
      this.iconThirteenth = iconThirteenth;
      this.photoAvatar = photoAvatar;
      this.photoBackground = photoBackground;
      this.iconFourteenth = iconFourteenth;
      this.iconFifteenth = iconFifteenth;
      this.titleText = titleText;
      this.iconSixteenth = iconSixteenth;
      this.rowFirst = rowFirst;
      this.rowSecond = rowSecond;
      this.rowThird = rowThird;
      this.rowFourth = rowFourth;
      this.rowFifth = rowFifth;
      this.rowSixth = rowSixth;
      this.relativeRow = relativeRow;
      this.rowSeventh = rowSeventh;
      this.rowEighth = rowEighth;
      this.rowNinth = rowNinth;
      this.rowTenth = rowTenth;
      this.rowEleventh = rowEleventh;
      this.rowTwelfth = rowTwelfth;
      this.rowThirteenth = rowThirteenth;
      this.rowFourteenth = rowFourteenth;
      this.rowFifteenth = rowFifteenth;
      this.rowSixteenth = rowSixteenth;
      this.rowSeventeenth = rowSeventeenth;
      this.rowEighteenth = rowEighteenth;
      this.rowNineteenth = rowNineteenth;
      this.panelRelative = panelRelative;
      this.panelLinear = panelLinear;
      this.labelText = labelText;
      this.footerLayout = footerLayout;
      this.overlayFirst = overlayFirst;
      this.overlaySecond = overlaySecond;
      this.overlayThird = overlayThird;
      this.recyclerView = recyclerView;
      this.slider = slider;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
      this.textFive = textFive;
      this.textSix = textSix;
      this.textSeven = textSeven;
      this.textEight = textEight;
      this.textNine = textNine;
      this.textTen = textTen;
      this.textEleven = textEleven;
      this.textTwelve = textTwelve;
      this.textThirteen = textThirteen;
      this.textFourteen = textFourteen;
      this.searchInput = searchInput;
      this.textFifteen = textFifteen;
      this.textSixteen = textSixteen;
      this.textSeventeen = textSeventeen;
      this.textEighteen = textEighteen;
  }

}
