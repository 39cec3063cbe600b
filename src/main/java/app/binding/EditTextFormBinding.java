/*
 * Binds edit_text_form. inflate builds the hierarchy, and bind looks up three ShapeEditText
 * inputs, a save control and the included title below a StatusView root. If one is missing, bind
 * throws a NullPointerException that names the first missing id. The root is also exposed as
 * statusView, so both fields refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.view.shap.ShapeEditText;
import com.quabetro.qtmaster.view.shap.ShapeTextView;
import com.shehuan.statusview.StatusView;

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final ShapeEditText input1;

  @NonNull
  public final ShapeEditText input2;

  @NonNull
  public final ShapeEditText input3;

  @NonNull
  public final ShapeTextView save;

  /**
   * Same object as rootView, set by the cast in bind. Showing or changing state through either
   * field affects the single root.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleItemBinding titleLayout;

  /**
   * The three inputs share a type and are matched only by position, so input1 to input3 must be
   * passed in that order.
   */
  public EditTextFormBinding(@NonNull StatusView rootView, @NonNull ShapeEditText input1,
      @NonNull ShapeEditText input2, @NonNull ShapeEditText input3, @NonNull ShapeTextView save,
      @NonNull StatusView statusView, @NonNull TitleItemBinding titleLayout) {
    this.rootView = rootView;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.save = save;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never lets LayoutInflater attach. attachToParent true calls addView on parent, so
   * parent must then be non-null; otherwise parent only supplies layout params.
   */
  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_text_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run input1, input2, input3, save, then title_layout. With several views absent,
      // the earliest in this order is the one reported.
      id = R.id.input1;
      ShapeEditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      ShapeEditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input3;
      ShapeEditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = 2131296835;
      ShapeTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only below the root. A root
      // that is not a StatusView throws ClassCastException here.
      StatusView statusView = (StatusView) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The raw include view is dropped after this call; only the nested binding reaches the
      // constructor.
      TitleItemBinding binding_titleLayout = TitleItemBinding.bind(titleLayout);

      return new EditTextFormBinding((StatusView) rootView, input1, input2, input3, save,
          statusView, binding_titleLayout);
    }
    // id still holds the value set just before the failed lookup. For example, when input1 was
    // found and input2 was not, the message names input2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
