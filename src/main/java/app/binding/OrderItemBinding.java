/*
 * Binds a layout rooted at a LinearLayout with three TextViews, a ShapeTextView, a StatusView, two
 * inner LinearLayouts and an included section wrapped by TitleItemBinding. The inflate overloads
 * inflate the layout and call bind, which finds each child by id in a fixed order and throws on a
 * missing one. The included section is found as a plain view and converted with
 * TitleItemBinding.bind before the last two lookups run.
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

import com.quabetro.qtmaster.view.shap.ShapeTextView;
import com.shehuan.statusview.StatusView;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView actionView;

  /**
   * Holds a nested binding built in bind from the child found under this section's id, not the
   * view itself.
   */
  @NonNull
  public final TitleItemBinding itemLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The three TextView and two LinearLayout parameters can be reordered without a compile error,
   * so this order (price, action, subtitle, title, status, item, left, right) must match the call
   * in bind.
   */
  public OrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView priceView,
      @NonNull ShapeTextView actionView, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull StatusView statusView,
      @NonNull TitleItemBinding itemLayout, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.itemLayout = itemLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.statusView = statusView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131492896, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup result is cast to its declared type on assignment, so a view of another class
   * under a listed id throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296898;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = 2131296899;
      ShapeTextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = 2131296900;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131296947;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Uses the same id value as the status view in ListStatusBinding and TabListBinding; each
      // lookup is scoped to its own rootView, so the layouts do not clash.
      id = 2131296951;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = 2131297027;
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      // Any exception thrown by TitleItemBinding.bind propagates unchanged, and the left and right
      // layout lookups are then never reached.
      TitleItemBinding binditemLayout = TitleItemBinding.bind(itemLayout);

      id = 2131297031;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131297032;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new OrderItemBinding((LinearLayout) rootView, priceView, actionView, subtitleView,
          titleView, statusView, binditemLayout, leftLayout, rightLayout);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
