/*
 * Wraps a title bar view that already exists: bind looks up an icon ImageView and a title TextView
 * beneath the given root and returns them with the root in one object, or throws naming the first
 * id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.R;

/**
 * Has no inflate methods. It only wraps a view that already exists in a hierarchy, as the included
 * bar in MapPageBinding and OrderItemBinding. That view must be a RelativeLayout.
 */
public final class TitleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views as given; no lookup or check happens here, so callers normally go through
   * bind.
   */
  public TitleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296391;
      // The icon is looked up first, so when both views are missing the error names the icon's id.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // This id is read from the imported R class rather than written as a literal, so it follows
      // whatever value that class holds.
      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TitleItemBinding((RelativeLayout) rootView, iconView, titleView);
    }
    // getResourceName turns the failing id into package:type/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
