/*
 * Binds the status_form layout, whose root is itself a StatusView. bind resolves seven required
 * children by id, wrapping one of them, an included layout, in a TitleItemBinding, and reuses the
 * root cast to StatusView for the stateView field. The first lookup that fails ends with a
 * NullPointerException naming that id; otherwise the constructor stores every view in a final
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.view.shap.ShapeEditText;
import com.quabetro.qtmaster.view.shap.ShapeLinearLayout;
import com.quabetro.qtmaster.view.shap.ShapeTextView;
import com.shehuan.statusview.StatusView;

public final class StatusFormBinding implements ViewBinding {
  /**
   * When built by bind, this and stateView hold the same StatusView object.
   */
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final StatusView stateView;

  @NonNull
  public final TitleItemBinding includedBar;

  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final ShapeLinearLayout layoutCard;

  @NonNull
  public final ShapeEditText inputText;

  public StatusFormBinding(@NonNull StatusView rootView, @NonNull TextView nameText,
      @NonNull TextView valueText, @NonNull TextView timeText, @NonNull StatusView stateView,
      @NonNull TitleItemBinding includedBar, @NonNull ShapeTextView actionText,
      @NonNull ShapeLinearLayout layoutCard, @NonNull ShapeEditText inputText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.valueText = valueText;
    this.timeText = timeText;
    this.stateView = stateView;
    this.includedBar = includedBar;
    this.actionText = actionText;
    this.layoutCard = layoutCard;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated without attaching so the StatusView root is what comes back; parent, when given,
    // only supplies layout params until the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.status_form, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not changed for it; a root of another
      // type throws ClassCastException here, after the first three lookups have passed.
      StatusView stateView = (StatusView) rootView;

      id = R.id.includedBar;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleItemBinding.bind always receives a view that
      // was found.
      TitleItemBinding binding_includedBar = TitleItemBinding.bind(includedBar);

      id = R.id.actionText;
      ShapeTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ShapeLinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.inputText;
      ShapeEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // stateView is passed twice, filling both the rootView and the stateView parameters with the
      // same root.
      return new StatusFormBinding(stateView, nameText, valueText, timeText, stateView,
          binding_includedBar, actionText, layoutCard, inputText);
    }
    // Example: if layoutCard is missing, the five lookups before it pass (the cast is not a
    // lookup), id is left as R.id.layoutCard, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
