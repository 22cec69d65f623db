/*
 * Holds four views of a row that contains a list: a LinearLayout root, a grip icon, a RecyclerView
 * and a title TextView, each set once in a final field. Arguments bind by position; the title
 * parameter is typed MarqueeTextView, but the field txtTitle takes the separate last TextView
 * argument.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.MarqueeTextView;

public final class MarqueeRowBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgGrip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  public MarqueeRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGrip,
      @NonNull LinearLayout llDragHandle, @NonNull RecyclerView recyclerView,
      @NonNull MarqueeTextView title, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgGrip = imgGrip;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

}
