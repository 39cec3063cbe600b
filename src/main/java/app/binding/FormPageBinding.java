/*
 * Gives typed access to the widgets of the form_page layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and, once all are found, passes
 * them to the constructor, which stores them in final fields. The lookups run in a fixed order,
 * and the first child that cannot be found stops binding with a NullPointerException naming that
 * id. An instance built through bind therefore never has a null field, and every field points into
 * the single tree returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.view.shap.ShapeEditText;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built with even if the tree is changed later.
 */
public final class FormPageBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the tree; bind gets it by casting the view it is given rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelNameText;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView labelPhoneText;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final ShapeEditText phoneInput;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TextView labelAddressText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final ShapeEditText noteInput;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView buttonHintText;

  /**
   * Stores the views exactly as given without checking them, so views passed here directly skip
   * the missing-view checks that bind performs.
   */
  public FormPageBinding(@NonNull LinearLayout rootView, @NonNull TextView labelNameText,
      @NonNull LinearLayout layoutName, @NonNull TextView labelPhoneText,
      @NonNull LinearLayout layoutPhone, @NonNull ShapeEditText phoneInput,
      @NonNull LinearLayout layoutCode, @NonNull EditText codeInput,
      @NonNull LinearLayout layoutAddress, @NonNull TextView labelAddressText,
      @NonNull Button submitButton, @NonNull LinearLayout layoutRemark,
      @NonNull TextView remarkLabel, @NonNull LinearLayout layoutExtra,
      @NonNull TextView extraLabel, @NonNull LinearLayout layoutNote,
      @NonNull ShapeEditText noteInput, @NonNull LinearLayout layoutButton,
      @NonNull TextView buttonHintText) {
    this.rootView = rootView;
    this.labelNameText = labelNameText;
    this.layoutName = layoutName;
    this.labelPhoneText = labelPhoneText;
    this.layoutPhone = layoutPhone;
    this.phoneInput = phoneInput;
    this.layoutCode = layoutCode;
    this.codeInput = codeInput;
    this.layoutAddress = layoutAddress;
    this.labelAddressText = labelAddressText;
    this.submitButton = submitButton;
    this.layoutRemark = layoutRemark;
    this.remarkLabel = remarkLabel;
    this.layoutExtra = layoutExtra;
    this.extraLabel = extraLabel;
    this.layoutNote = layoutNote;
    this.noteInput = noteInput;
    this.layoutButton = layoutButton;
    this.buttonHintText = buttonHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form, so the
   * root gets no layout params from a container.
   */
  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false so that inflate returns the layout's
   * own root rather than parent; parent, when given, still supplies layout params, and attaching
   * is done by hand below.
   */
  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.form_page, parent, false);
    // Passing attachToRoot as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, not only one freshly inflated from
   * form_page; the root itself must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FormPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id it looked up,
    // so control falls through to the throw after the block; only the return inside the block
    // avoids it.
    missingId: {
      id = R.id.labelNameText;
      // findChildViewById searches the views below rootView, not rootView itself, and its generic
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException here.
      TextView labelNameText = ViewBindings.findChildViewById(rootView, id);
      if (labelNameText == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.labelPhoneText;
      TextView labelPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneText == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      ShapeEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.labelAddressText;
      TextView labelAddressText = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.layoutRemark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.layoutExtra;
      LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.extraLabel;
      TextView extraLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLabel == null) {
        break missingId;
      }

      id = R.id.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.noteInput;
      ShapeEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.buttonHintText;
      TextView buttonHintText = ViewBindings.findChildViewById(rootView, id);
      if (buttonHintText == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded; arguments must keep the
      // constructor's parameter order, because many neighbours share a type and a swap would still
      // compile.
      return new FormPageBinding((LinearLayout) rootView, labelNameText, layoutName,
          labelPhoneText, layoutPhone, phoneInput, layoutCode, codeInput, layoutAddress,
          labelAddressText, submitButton, layoutRemark, remarkLabel, layoutExtra, extraLabel,
          layoutNote, noteInput, layoutButton, buttonHintText);
    }
    // Example: if the layout lacks layoutPhone but has the three ids checked before it, the fourth
    // check breaks out with id equal to R.id.layoutPhone, and getResourceName turns it into a name
    // of the form package:id/layoutPhone for the message. Only the first missing view in lookup
    // order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
