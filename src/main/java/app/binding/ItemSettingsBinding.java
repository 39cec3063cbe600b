package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null after bind; the root LinearLayout itself is not looked up by id.
 */
public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout footerLayout;

  public ItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout avatarLayout,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout actionLayout, @NonNull Button submitButton,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull LinearLayout detailLayout, @NonNull TextView detailText,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.nameLayout = nameLayout;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.submitButton = submitButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(2131492958, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen ids in code order and stops at the first null result.
   */
  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // Tracks the latest lookup so the throw below names the view that was missing.
    int id;
    missingId: {
      id = 2131296614;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = 2131296615;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131296638;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296664;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131296665;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296881;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131296883;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131297069;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131297104;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Checked after the one above, so when both are missing the error names the earlier one in
      // code order.
      id = 2131297102;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297113;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = 2131297114;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131297182;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root of another type throws
      // ClassCastException.
      return new ItemSettingsBinding((LinearLayout) rootView, avatarLayout, nameLayout,
          contentLayout, actionLayout, submitButton, leftLayout, rightLayout, bottomLayout,
          iconImage, titleText, detailLayout, detailText, footerLayout);
    }
    // getResourceName throws Resources.NotFoundException for an id without a name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names an id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
