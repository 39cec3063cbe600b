/*
 * Binds a layout rooted in a LinearLayout to typed fields: several LinearLayout sections, a logout
 * button, an icon image, and title and detail texts. inflate creates the tree from a layout
 * resource and may add it to a parent before handing it to bind. bind resolves every child by
 * resource ID in a fixed order and returns a complete instance, or throws on the first ID it
 * cannot find.
 */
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

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout merchantLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout privacyLayout;

  /**
   * Plain field assignment; bind is where the existence of each view is checked.
   */
  public ItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout avatarLayout,
      @NonNull LinearLayout merchantLayout, @NonNull LinearLayout serviceLayout,
      @NonNull LinearLayout loginLayout, @NonNull Button logoutButton,
      @NonNull LinearLayout settingsLayout, @NonNull LinearLayout accountLayout,
      @NonNull LinearLayout withdrawLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull LinearLayout detailLayout, @NonNull TextView detailText,
      @NonNull LinearLayout privacyLayout) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.merchantLayout = merchantLayout;
    this.serviceLayout = serviceLayout;
    this.loginLayout = loginLayout;
    this.logoutButton = logoutButton;
    this.settingsLayout = settingsLayout;
    this.accountLayout = accountLayout;
    this.withdrawLayout = withdrawLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.privacyLayout = privacyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent supply layout params only; the root is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(2131492958, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can report the ID that failed.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return below.
    missingId: {
      id = 2131296614;
      // The assignment casts to LinearLayout, so a view with this ID but of another class throws
      // ClassCastException, not the missing-view error.
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = 2131296615;
      LinearLayout merchantLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantLayout == null) {
        break missingId;
      }

      id = 2131296638;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = 2131296664;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = 2131296665;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = 2131296881;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = 2131296883;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = 2131297069;
      LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      // Lookup order, not ID order, decides which missing view is reported: this ID is checked
      // before the numerically smaller one below.
      id = 2131297104;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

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
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes every lookup and
      // then throws ClassCastException.
      return new ItemSettingsBinding((LinearLayout) rootView, avatarLayout, merchantLayout,
          serviceLayout, loginLayout, logoutButton, settingsLayout, accountLayout, withdrawLayout,
          iconImage, titleText, detailLayout, detailText, privacyLayout);
    }
    // Maps the ID to its resource name; e.g. if both avatarLayout and logoutButton are missing,
    // avatarLayout's lookup runs first, so only its name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
