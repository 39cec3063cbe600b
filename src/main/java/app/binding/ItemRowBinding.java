/*
 * Binds item_row, a LinearLayout holding a date text, its container and a type container; no title
 * is included. inflate builds the row and bind looks up all three descendants. It returns a
 * binding when all are found and otherwise throws a NullPointerException that names the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.R;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout dateTextLayout;

  @NonNull
  public final LinearLayout textTypeLayout;

  /**
   * dateTextLayout and textTypeLayout are both LinearLayouts, so they are matched only by
   * position.
   */
  public ItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull LinearLayout dateTextLayout, @NonNull LinearLayout textTypeLayout) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dateTextLayout = dateTextLayout;
    this.textTypeLayout = textTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so a given parent only supplies layout params for
   * the row. Attaching happens only through attachToParent, which then needs a non-null parent.
   */
  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is date_text, date_text_layout, then text_type_layout; when several are
      // absent, only the first in this order is reported.
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_text_layout;
      LinearLayout dateTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTextLayout == null) {
        break missingId;
      }

      id = R.id.text_type_layout;
      LinearLayout textTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textTypeLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout, so no
      // partial binding is ever built.
      return new ItemRowBinding((LinearLayout) rootView, dateText, dateTextLayout, textTypeLayout);
    }
    // getResourceName turns the stored id into a readable name. It throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
