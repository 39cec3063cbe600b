/*
 * Looks up the views of activity_start_sign and holds them in final fields: inflate produces the
 * hierarchy, bind searches it, and the constructor stores the results. The lookup order is image1
 * to image3, layout1 to layout3, btn, the title, then image4 and layout4. The constructor takes
 * its arguments in that same order rather than in field order. A missing view stops bind at the
 * first gap and raises a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.view.shap.ShapeRelativeLayout;
import com.quabetro.qtmaster.view.shap.ShapeTextView;

/**
 * Typed handle to activity_start_sign: four image and layout pairs, a button and the included
 * title. The root is a LinearLayout.
 */
public final class ImageGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * layout1 to layout4 share one type, so only their position in the constructor call keeps each
   * one tied to the right field.
   */
  @NonNull
  public final ShapeRelativeLayout layout1;

  @NonNull
  public final ShapeRelativeLayout layout2;

  @NonNull
  public final ShapeRelativeLayout layout3;

  @NonNull
  public final ShapeRelativeLayout layout4;

  @NonNull
  public final TitleItemBinding titleLayout;

  /**
   * Parameters follow bind's lookup order, not field declaration order: btn sits after layout3,
   * and image4 and layout4 come after titleLayout. The body assigns by name, so field order does
   * not matter here. A caller passing arguments in field order would still compile with several
   * ImageViews and layouts misplaced.
   */
  public ImageGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ShapeRelativeLayout layout1,
      @NonNull ShapeRelativeLayout layout2, @NonNull ShapeRelativeLayout layout3,
      @NonNull ShapeTextView btn, @NonNull TitleItemBinding titleLayout,
      @NonNull ImageView image4, @NonNull ShapeRelativeLayout layout4) {
    this.rootView = rootView;
    this.btn = btn;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.titleLayout = titleLayout;
  }

  /**
   * Narrows the return type to LinearLayout, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. With attachToParent true, addView is called on parent,
   * which must therefore be non-null, and bind then runs on the already attached root.
   */
  @NonNull
  public static ImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With several views missing, the one reported is the first in this sequence; for example,
      // with both image2 and layout4 absent, image2 is named.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131296580;
      ShapeRelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131296581;
      ShapeRelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131296582;
      ShapeRelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.btn;
      ShapeTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title is bound before image4 and layout4 are looked up. If the title include and
      // image4 are both absent, the title's id is the one reported.
      TitleItemBinding binding_titleLayout = TitleItemBinding.bind(titleLayout);

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ShapeRelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ImageGridBinding((LinearLayout) rootView, image1, image2, image3, layout1,
          layout2, layout3, btn, binding_titleLayout, image4, layout4);
    }
    // id holds whichever value was set last before the break, so the message names the exact
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
