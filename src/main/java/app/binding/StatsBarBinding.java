/*
 * Binds a LinearLayout root holding three TextViews named for cancel, start and pause. inflate
 * delegates to bind, which finds the three by id in that order and throws, naming the failing id,
 * if any is absent.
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

public final class StatsBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView pauseText;

  /**
   * All three text parameters are TextViews, in cancel, start, pause order. Swapping two still
   * compiles, so the order here must match the call in bind.
   */
  public StatsBarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView startText, @NonNull TextView pauseText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.startText = startText;
    this.pauseText = pauseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(2131492960, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three lookups return TextView, so which view lands in which field depends only on the ids
   * used here; a layout that swaps two of these ids still binds without error.
   */
  @NonNull
  public static StatsBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if cancelText is found but startText is not, id holds the second value when the
      // block breaks, and the message names that id.
      id = 2131296954;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131296957;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = 2131296961;
      TextView pauseText = ViewBindings.findChildViewById(rootView, id);
      if (pauseText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; another root type
      // throws ClassCastException here.
      return new StatsBarBinding((LinearLayout) rootView, cancelText, startText, pauseText);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
