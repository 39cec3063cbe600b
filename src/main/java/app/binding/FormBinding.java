/*
 * Gives typed access to a form layout rooted at a RelativeLayout holding two EditTexts, three
 * TextViews, an ImageView, a check box and a button. The inflate overloads inflate the layout and
 * pass the root to bind, which resolves each of the eight children by id and builds the immutable
 * holder; bind alone serves a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * The order here (button, check box, image, first input, first label, second input, second
   * label, hint) is not the field order and must match bind's call; the three TextView and two
   * EditText parameters can be swapped without any compile error.
   */
  public FormBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton submitButton,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView imageView,
      @NonNull EditText firstInput, @NonNull TextView firstLabel, @NonNull EditText secondInput,
      @NonNull TextView secondLabel, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstInput = firstInput;
    this.firstLabel = firstLabel;
    this.imageView = imageView;
    this.hintText = hintText;
    this.secondInput = secondInput;
    this.secondLabel = secondLabel;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attachment is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131492898, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight children are checked in a fixed order, so when several are missing only the earliest
   * in this sequence is reported. Each result is cast to its declared type on assignment, so a
   * view of the wrong class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if the button and check box are found but the image is not, id still holds this
      // file's third value when the block breaks.
      id = 2131296411;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296418;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296450;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296451;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131296452;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131296782;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131297062;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131297065;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new FormBinding((RelativeLayout) rootView, submitButton, checkBox, imageView,
          firstInput, firstLabel, secondInput, secondLabel, hintText);
    }
    // The numeric id is turned into its resource name for the message; the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
