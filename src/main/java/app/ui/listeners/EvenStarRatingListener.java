/*
 * Click handler that repaints five star images on the rating bottom sheet and records a score on
 * the fragment. Type 0 fills the first two stars and sets rating 2; every other type fills four
 * stars and sets rating 4. The stars sit in Kotlin Ref.ObjectRef boxes, so each click reads
 * whatever ImageView the box holds at that moment, and the views may be placed there after
 * construction.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.MyBottomSheetFragment;

public final class EvenStarRatingListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 gives two stars, and any other value gives four.
     */
    public final int type;

    /**
     * Each box's element must hold an ImageView by click time, or the cast fails.
     */
    public final Ref.ObjectRef star1;
    public final Ref.ObjectRef star2;
    public final Ref.ObjectRef star3;
    public final Ref.ObjectRef star4;
    public final Ref.ObjectRef star5;
    public final MyBottomSheetFragment fragment;

    /**
     * The int selector comes last, after the fragment.
     */
    public EvenStarRatingListener(Ref.ObjectRef firstStar, Ref.ObjectRef secondStar, Ref.ObjectRef thirdStar, Ref.ObjectRef fourthStar, Ref.ObjectRef fifthStar, MyBottomSheetFragment fragment, int i) {
        this.type = i;
        this.star1 = firstStar;
        this.star2 = secondStar;
        this.star3 = thirdStar;
        this.star4 = fourthStar;
        this.star5 = fifthStar;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
            Ref.ObjectRef star1 = this.star1;
            Ref.ObjectRef star2 = this.star2;
            Ref.ObjectRef star3 = this.star3;
            Ref.ObjectRef star4 = this.star4;
            Ref.ObjectRef star5 = this.star5;
            MyBottomSheetFragment fragment = this.fragment;
            int code = MyBottomSheetFragment.DEFAULT_CODE;
            // These checks throw if a box or the fragment is null; the ImageView inside a box is
            // not checked.
            Intrinsics.checkNotNullParameter(star1, "$imgStar1");
            Intrinsics.checkNotNullParameter(star2, "$imgStar2");
            Intrinsics.checkNotNullParameter(star3, "$imgStar3");
            Intrinsics.checkNotNullParameter(star4, "$imgStar4");
            Intrinsics.checkNotNullParameter(star5, "$imgStar5");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((ImageView) star1.element).setImageResource(R.drawable.ic_star_s);
            ((ImageView) star2.element).setImageResource(R.drawable.ic_star_s);
            ((ImageView) star3.element).setImageResource(R.drawable.ic_star);
            ((ImageView) star4.element).setImageResource(R.drawable.ic_star);
            ((ImageView) star5.element).setImageResource(R.drawable.ic_star);
            // Written straight to the fragment's field, so the stored score equals the number of
            // filled stars, here 2.
            fragment.rating = 2;
            return;
            }
            // Any type other than 0 lands here; for example, type 1 and type 7 both give four
            // filled stars and rating 4.
            default: {
            Ref.ObjectRef star1 = this.star1;
            Ref.ObjectRef star2 = this.star2;
            Ref.ObjectRef star3 = this.star3;
            Ref.ObjectRef star4 = this.star4;
            Ref.ObjectRef star5 = this.star5;
            MyBottomSheetFragment fragment = this.fragment;
            int code = MyBottomSheetFragment.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(star1, "$imgStar1");
            Intrinsics.checkNotNullParameter(star2, "$imgStar2");
            Intrinsics.checkNotNullParameter(star3, "$imgStar3");
            Intrinsics.checkNotNullParameter(star4, "$imgStar4");
            Intrinsics.checkNotNullParameter(star5, "$imgStar5");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((ImageView) star1.element).setImageResource(R.drawable.ic_star_s);
            ((ImageView) star2.element).setImageResource(R.drawable.ic_star_s);
            ((ImageView) star3.element).setImageResource(R.drawable.ic_star_s);
            ((ImageView) star4.element).setImageResource(R.drawable.ic_star_s);
            ((ImageView) star5.element).setImageResource(R.drawable.ic_star);
            // Four filled stars, so the stored score is 4.
            fragment.rating = 4;
            return;
            }
        }
    }
}
