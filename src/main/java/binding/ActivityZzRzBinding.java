/*
 * Holds typed references to the views of activity_zz_rz. inflate creates the layout and hands its
 * root to bind. bind finds each required view by id in a fixed order, then either builds the
 * object or throws naming the first missing id. The included title gets its own TitleItemBinding,
 * and each of the five certificate rows adds a button, an image and a status line.
 */
package binding;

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

import com.quabetro.qtmaster.R;
import com.shehuan.statusview.StatusView;

import app.binding.TitleItemBinding;

/**
 * Typed handle to activity_zz_rz: the included title, a StatusView, and for each certificate type
 * 2 to 6 its button, photo and review line (cyzg_ occupational licence, jk_ health, no_fz_ no
 * criminal record, xl_ education, other_ other). The root is a LinearLayout.
 */
public final class ActivityZzRzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusView stateLayout;

  /**
   * The included title, wrapped by TitleItemBinding.bind, so its icon and title are reached
   * through it instead of being searched for again.
   */
  @NonNull
  public final TitleItemBinding titleBar;

  @NonNull
  public final Button type2Button;

  @NonNull
  public final ImageView type2Image;

  @NonNull
  public final TextView type2Status;

  @NonNull
  public final Button type3Button;

  @NonNull
  public final ImageView type3Image;

  @NonNull
  public final TextView type3Status;

  @NonNull
  public final Button type4Button;

  @NonNull
  public final ImageView type4Image;

  @NonNull
  public final TextView type4Status;

  @NonNull
  public final Button type5Button;

  @NonNull
  public final ImageView type5Image;

  @NonNull
  public final TextView type5Status;

  @NonNull
  public final Button type6Button;

  @NonNull
  public final ImageView type6Image;

  @NonNull
  public final TextView type6Status;

  public ActivityZzRzBinding(@NonNull LinearLayout rootView, @NonNull StatusView stateLayout,
      @NonNull TitleItemBinding titleBar, @NonNull Button type2Button,
      @NonNull ImageView type2Image, @NonNull TextView type2Status, @NonNull Button type3Button,
      @NonNull ImageView type3Image, @NonNull TextView type3Status, @NonNull Button type4Button,
      @NonNull ImageView type4Image, @NonNull TextView type4Status, @NonNull Button type5Button,
      @NonNull ImageView type5Image, @NonNull TextView type5Status, @NonNull Button type6Button,
      @NonNull ImageView type6Image, @NonNull TextView type6Status) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.type2Button = type2Button;
    this.type2Image = type2Image;
    this.type2Status = type2Status;
    this.type3Button = type3Button;
    this.type3Image = type3Image;
    this.type3Status = type3Status;
    this.type4Button = type4Button;
    this.type4Image = type4Image;
    this.type4Status = type4Status;
    this.type5Button = type5Button;
    this.type5Image = type5Image;
    this.type5Status = type5Status;
    this.type6Button = type6Button;
    this.type6Image = type6Image;
    this.type6Status = type6Status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent LayoutParams until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityZzRzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZzRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, because inflate with attach set
    // returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_zz_rz, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZzRzBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so when a lookup fails and the block is left, it
    // names that view.
    int id;
    missingId: {
      id = R.id.statusView;
      // Checked first, so a layout that lacks it fails before the title or rows are examined.
      StatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View, since only TitleItemBinding below needs its type.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Throws on its own, naming the icon or title id, if the include lacks either, and throws
      // ClassCastException if the include is not a RelativeLayout.
      TitleItemBinding binding_titleBar = TitleItemBinding.bind(titleBar);

      // Each row is checked as button, then image, then status, for rows 2 through 6.
      id = R.id.cyzg_btn;
      Button type2Button = ViewBindings.findChildViewById(rootView, id);
      if (type2Button == null) {
        break missingId;
      }

      id = R.id.cyzg_img;
      ImageView type2Image = ViewBindings.findChildViewById(rootView, id);
      if (type2Image == null) {
        break missingId;
      }

      id = R.id.cyzg_status;
      TextView type2Status = ViewBindings.findChildViewById(rootView, id);
      if (type2Status == null) {
        break missingId;
      }

      id = R.id.jk_btn;
      Button type3Button = ViewBindings.findChildViewById(rootView, id);
      if (type3Button == null) {
        break missingId;
      }

      id = R.id.jk_img;
      ImageView type3Image = ViewBindings.findChildViewById(rootView, id);
      if (type3Image == null) {
        break missingId;
      }

      id = R.id.jk_status;
      TextView type3Status = ViewBindings.findChildViewById(rootView, id);
      if (type3Status == null) {
        break missingId;
      }

      id = R.id.no_fz_btn;
      Button type4Button = ViewBindings.findChildViewById(rootView, id);
      if (type4Button == null) {
        break missingId;
      }

      id = R.id.no_fz_img;
      ImageView type4Image = ViewBindings.findChildViewById(rootView, id);
      if (type4Image == null) {
        break missingId;
      }

      id = R.id.no_fz_status;
      TextView type4Status = ViewBindings.findChildViewById(rootView, id);
      if (type4Status == null) {
        break missingId;
      }

      id = R.id.xl_btn;
      Button type5Button = ViewBindings.findChildViewById(rootView, id);
      if (type5Button == null) {
        break missingId;
      }

      id = R.id.xl_img;
      ImageView type5Image = ViewBindings.findChildViewById(rootView, id);
      if (type5Image == null) {
        break missingId;
      }

      id = R.id.xl_status;
      TextView type5Status = ViewBindings.findChildViewById(rootView, id);
      if (type5Status == null) {
        break missingId;
      }

      id = R.id.other_btn;
      Button type6Button = ViewBindings.findChildViewById(rootView, id);
      if (type6Button == null) {
        break missingId;
      }

      id = R.id.other_img;
      ImageView type6Image = ViewBindings.findChildViewById(rootView, id);
      if (type6Image == null) {
        break missingId;
      }

      id = R.id.other_status;
      TextView type6Status = ViewBindings.findChildViewById(rootView, id);
      if (type6Status == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityZzRzBinding((LinearLayout) rootView, stateLayout, binding_titleBar,
          type2Button, type2Image, type2Status, type3Button, type3Image, type3Status, type4Button,
          type4Image, type4Status, type5Button, type5Image, type5Status, type6Button, type6Image,
          type6Status);
    }
    // Worked case: if jk_img is absent, the six lookups before it succeed, id is left as
    // R.id.jk_img, and the message ends with the package name followed by :id/jk_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
