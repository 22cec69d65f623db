/*
 * Holds a section's root LinearLayout, its RecyclerView and a section icon, each set once in a
 * final field. The constructor also points two alias fields, root and iconView, at the same root
 * and icon.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListSectionBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sectionIcon;

  public ListSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sectionIcon,
      @NonNull LinearLayout searchRow, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sectionIcon = sectionIcon;
    // Both aliases are final and come from the same arguments, so root equals rootView and
    // iconView equals sectionIcon for the binding's whole life.
    this.root = rootView;
    this.iconView = sectionIcon;
  }

  // The same views under the names ConferenceActivity reads: the root it shows and the back icon.
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final ImageView iconView;

}
