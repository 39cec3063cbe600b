/*
 * Binds a RelativeLayout root holding a FrameLayout and a RadioGroup with four radio buttons,
 * exposing each as a typed field. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up six children by id and throws, naming the failing id, when one is absent.
 * bind also casts the root, so the layout's root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binds a RelativeLayout root. radioHome is a plain RadioButton, while the other three options
 * are MaterialRadioButtons.
 */
public final class RadioGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioButton radioHome;

  /**
   * Found by its own id: bind checks only that each of the six ids exists under the root, not that
   * the four buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton radioBusy;

  @NonNull
  public final MaterialRadioButton radioOrders;

  @NonNull
  public final MaterialRadioButton radioMine;

  /**
   * The three MaterialRadioButton parameters come in busy, orders, mine order. Swapping them
   * compiles silently, so bind must pass them in exactly this order.
   */
  public RadioGroupBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull RadioButton radioHome, @NonNull MaterialRadioButton radioBusy,
      @NonNull MaterialRadioButton radioOrders, @NonNull MaterialRadioButton radioMine,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.radioHome = radioHome;
    this.radioBusy = radioBusy;
    this.radioOrders = radioOrders;
    this.radioMine = radioMine;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true parent must be non-null for addView
    // below.
    View root = inflater.inflate(2131492899, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run frame, home, busy, orders, mine, group; if only the group is missing, all four
   * buttons are found first and the message names the group's id.
   */
  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296543;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296805;
      // The result is cast to RadioButton on assignment, so a view of an unrelated class with this
      // id throws ClassCastException rather than breaking out with the missing-view message.
      RadioButton radioHome = ViewBindings.findChildViewById(rootView, id);
      if (radioHome == null) {
        break missingId;
      }

      id = 2131296806;
      MaterialRadioButton radioBusy = ViewBindings.findChildViewById(rootView, id);
      if (radioBusy == null) {
        break missingId;
      }

      id = 2131296807;
      MaterialRadioButton radioOrders = ViewBindings.findChildViewById(rootView, id);
      if (radioOrders == null) {
        break missingId;
      }

      id = 2131296808;
      MaterialRadioButton radioMine = ViewBindings.findChildViewById(rootView, id);
      if (radioMine == null) {
        break missingId;
      }

      id = 2131296818;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all six lookups succeed.
      return new RadioGroupBinding((RelativeLayout) rootView, frameLayout, radioHome,
          radioBusy, radioOrders, radioMine, radioGroup);
    }
    // Reached only through a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
