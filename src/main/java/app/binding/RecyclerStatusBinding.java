/*
 * Binds recycler_status, whose root is a StatusView holding a RecyclerView and the included title.
 * inflate builds the hierarchy and bind fills the fields. If a view is missing, bind throws a
 * NullPointerException naming the first missing id. The root doubles as statusView, so both fields
 * refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.R;
import com.shehuan.statusview.StatusView;

public final class RecyclerStatusBinding implements ViewBinding {
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleItemBinding titleLayout;

  public RecyclerStatusBinding(@NonNull StatusView rootView, @NonNull RecyclerView list,
      @NonNull StatusView statusView, @NonNull TitleItemBinding titleLayout) {
    this.rootView = rootView;
    this.list = list;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so a non-null parent is then required. Inflation
   * itself never attaches, so a given parent only supplies layout params.
   */
  @NonNull
  public static RecyclerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296877;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById searches only below the root. A root of
      // another class throws ClassCastException here, after the list was found.
      StatusView statusView = (StatusView) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The raw include view is replaced by its nested binding before construction.
      TitleItemBinding binding_titleLayout = TitleItemBinding.bind(titleLayout);

      return new RecyclerStatusBinding((StatusView) rootView, list, statusView, binding_titleLayout
          );
    }
    // The message names the lookup that failed, whose id was set just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
