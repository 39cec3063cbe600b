/*
 * Binds a form layout whose root is a StatusView to typed fields. The fields cover a checkbox, two
 * text inputs, three image views each with its ShapeRelativeLayout, a logout image, a submit
 * button, a refresh layout, an agreement text and a nested toolbar binding. inflate builds the
 * view tree from a layout resource, optionally adds it to a parent, and hands it to bind. bind
 * looks up every child by resource ID and either returns a fully populated instance or throws.
 * bind can also be called directly on a tree inflated elsewhere, which must contain every one of
 * those IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.view.shap.ShapeRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shehuan.statusview.StatusView;

public final class EditFormBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind stores this same object in statusView as well.
   */
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText idCardEditText;

  @NonNull
  public final ShapeRelativeLayout idBackLayout;

  @NonNull
  public final ShapeRelativeLayout idFrontLayout;

  @NonNull
  public final ImageView logoutImage;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView idBackImage;

  @NonNull
  public final ImageView idFrontImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ShapeRelativeLayout photoLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Holds the toolbar subtree, bound separately through TitleItemBinding rather than kept as a
   * single view.
   */
  @NonNull
  public final TitleItemBinding toolbarBinding;

  @NonNull
  public final TextView agreementText;

  /**
   * Only assigns fields; no lookup or null check happens here, so callers other than bind must
   * supply every view themselves.
   */
  public EditFormBinding(@NonNull StatusView rootView, @NonNull CheckBox agreeCheckBox,
      @NonNull EditText idCardEditText, @NonNull ShapeRelativeLayout idBackLayout,
      @NonNull ShapeRelativeLayout idFrontLayout, @NonNull ImageView logoutImage,
      @NonNull EditText nameEditText, @NonNull Button submitButton, @NonNull ImageView idBackImage,
      @NonNull ImageView idFrontImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView photoImage, @NonNull ShapeRelativeLayout photoLayout,
      @NonNull StatusView statusView, @NonNull TitleItemBinding toolbarBinding,
      @NonNull TextView agreementText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.idCardEditText = idCardEditText;
    this.idBackLayout = idBackLayout;
    this.idFrontLayout = idFrontLayout;
    this.logoutImage = logoutImage;
    this.nameEditText = nameEditText;
    this.submitButton = submitButton;
    this.idBackImage = idBackImage;
    this.idFrontImage = idFrontImage;
    this.refreshLayout = refreshLayout;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.statusView = statusView;
    this.toolbarBinding = toolbarBinding;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a non-null parent only supplies layout params, then adds
    // the root by hand when asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(2131492893, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, on failure, it holds the ID of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below; only the return
    // inside leaves normally.
    missingId: {
      id = 2131296419;
      // The result is cast to the local variable's type, so a view with this ID but another class
      // throws ClassCastException instead of the missing-view error.
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = 2131296597;
      EditText idCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCardEditText == null) {
        break missingId;
      }

      id = 2131296598;
      ShapeRelativeLayout idBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (idBackLayout == null) {
        break missingId;
      }

      id = 2131296599;
      ShapeRelativeLayout idFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFrontLayout == null) {
        break missingId;
      }

      id = 2131296666;
      ImageView logoutImage = ViewBindings.findChildViewById(rootView, id);
      if (logoutImage == null) {
        break missingId;
      }

      id = 2131296732;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = 2131296834;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296886;
      ImageView idBackImage = ViewBindings.findChildViewById(rootView, id);
      if (idBackImage == null) {
        break missingId;
      }

      id = 2131296887;
      ImageView idFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (idFrontImage == null) {
        break missingId;
      }

      id = 2131296908;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131296931;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = 2131296930;
      ShapeRelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      // The root itself serves as the status view; a root of another class throws
      // ClassCastException here, only after the twelve lookups above have passed.
      StatusView statusView = (StatusView) rootView;

      id = 2131297027;
      // Found as a plain View because its own children are bound by TitleItemBinding.bind on the
      // next step.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      TitleItemBinding toolbarBinding = TitleItemBinding.bind(toolbarView);

      id = 2131297047;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      return new EditFormBinding((StatusView) rootView, agreeCheckBox, idCardEditText, idBackLayout,
          idFrontLayout, logoutImage, nameEditText, submitButton, idBackImage, idFrontImage,
          refreshLayout, photoImage, photoLayout, statusView, toolbarBinding, agreementText);
    }
    // Turns the numeric ID into its resource name for the message; e.g. with only the submit
    // button absent, the six earlier lookups pass, id keeps the submit button's ID and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
