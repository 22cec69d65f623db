/*
 * Holds a list section's views: a LinearLayout root, a grip icon, a RecyclerView and a title
 * TextView, each set once in a final field. The constructor also fills three alias fields with the
 * same root, icon and title objects.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgGrip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * title and txtTitle are both TextViews and bind by position. The last argument, txtTitle, is
   * the one stored.
   */
  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGrip,
      @NonNull LinearLayout llDragHandle, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgGrip = imgGrip;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
    // The aliases are final and take the same arguments as rootView, imgGrip and txtTitle, so each
    // pair always names one view.
    this.root = rootView;
    this.iconView = imgGrip;
    this.txtNoDataFound = txtTitle;
  }

  // The same views under the names SpeedDialListActivity reads (activity_speed_dial_list: the
  // back icon imgBack and the empty-list text txtNoDataFound).
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView txtNoDataFound;

}
