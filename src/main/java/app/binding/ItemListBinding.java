/*
 * Binds a layout whose root is a LinearLayout to typed fields. The fields cover a recycler view,
 * an action button, several nested layouts, today and tomorrow sections with labels and counts,
 * status and city texts, a worker ID text and a status background view. inflate creates the view
 * tree from a layout resource, optionally adds it to a parent and passes it to bind. bind looks up
 * each child by resource ID in a fixed order and returns an instance only when all are found;
 * otherwise it throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Not a child view: bind fills this with the root LinearLayout itself, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View statusBackground;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout todayLayout;

  @NonNull
  public final RelativeLayout tomorrowLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView todayLabel;

  @NonNull
  public final TextView todayCountText;

  @NonNull
  public final TextView tomorrowLabel;

  @NonNull
  public final TextView tomorrowCountText;

  @NonNull
  public final TextView workerIdText;

  /**
   * Stores the views exactly as given without checks; only bind verifies that each one exists.
   */
  public ItemListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull Button actionButton, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull LinearLayout footerLayout, @NonNull TextView subtitleText,
      @NonNull TextView captionText, @NonNull LinearLayout bottomLayout, @NonNull View statusBackground,
      @NonNull TextView cityText, @NonNull LinearLayout infoLayout, @NonNull TextView statusText,
      @NonNull RelativeLayout todayLayout, @NonNull RelativeLayout tomorrowLayout,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView todayLabel, @NonNull TextView todayCountText,
      @NonNull TextView tomorrowLabel, @NonNull TextView tomorrowCountText, @NonNull TextView workerIdText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.bottomLayout = bottomLayout;
    this.statusBackground = statusBackground;
    this.cityText = cityText;
    this.infoLayout = infoLayout;
    this.statusText = statusText;
    this.todayLayout = todayLayout;
    this.tomorrowLayout = tomorrowLayout;
    this.toolbarLayout = toolbarLayout;
    this.todayLabel = todayLabel;
    this.todayCountText = todayCountText;
    this.tomorrowLabel = tomorrowLabel;
    this.tomorrowCountText = tomorrowCountText;
    this.workerIdText = workerIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only shapes layout params; adding happens below
    // on request, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131492956, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Set before every lookup; when one fails, it still holds that lookup's ID for the error
    // message.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path after it.
    missingId: {
      id = 2131296585;
      // The result is cast to the declared type, so a view with this ID but of another class
      // throws ClassCastException rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296623;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131296624;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131296633;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296788;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast done mid-sequence: a root that is not a LinearLayout throws ClassCastException here,
      // after the first five lookups pass and before the rest are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = 2131296866;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296880;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131296932;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131296953;
      // The declared type is View, so no class mismatch can fail this lookup; only absence can.
      View statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = 2131296955;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = 2131296958;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131296960;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131297033;
      RelativeLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = 2131297035;
      RelativeLayout tomorrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLayout == null) {
        break missingId;
      }

      id = 2131297105;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131297124;
      TextView todayLabel = ViewBindings.findChildViewById(rootView, id);
      if (todayLabel == null) {
        break missingId;
      }

      id = 2131297125;
      TextView todayCountText = ViewBindings.findChildViewById(rootView, id);
      if (todayCountText == null) {
        break missingId;
      }

      id = 2131297126;
      TextView tomorrowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLabel == null) {
        break missingId;
      }

      id = 2131297127;
      TextView tomorrowCountText = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowCountText == null) {
        break missingId;
      }

      id = 2131297169;
      TextView workerIdText = ViewBindings.findChildViewById(rootView, id);
      if (workerIdText == null) {
        break missingId;
      }

      // rootView_ fills the footerLayout parameter, so the root appears in two fields.
      return new ItemListBinding((LinearLayout) rootView, recyclerView, actionButton, headerLayout,
          contentLayout, titleText, rootView_, subtitleText, captionText, bottomLayout, statusBackground,
          cityText, infoLayout, statusText, todayLayout, tomorrowLayout, toolbarLayout, todayLabel,
          todayCountText, tomorrowLabel, tomorrowCountText, workerIdText);
    }
    // Converts the ID to its resource name; e.g. with only cityText absent, the nine earlier
    // lookups pass, id holds cityText's ID and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
