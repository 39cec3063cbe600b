/*
 * Binds a layout whose root is a StatusView wrapping a map view, four TextViews, a button and an
 * included section handled through TitleItemBinding. inflate passes the inflated root to bind,
 * which resolves each child by id in a fixed order. For the included section, bind hands the found
 * view to TitleItemBinding.bind and stores the returned binding instead of the view. rootView and
 * contentStatusView end up as the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.statusview.StatusView;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

public final class MapPageBinding implements ViewBinding {
  /**
   * Same instance as contentStatusView, since bind passes the cast root for both.
   */
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final StatusView contentStatusView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  /**
   * A nested binding rather than a view, built in bind from the child found under its id.
   */
  @NonNull
  public final TitleItemBinding itemLayout;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Four TextView and two StatusView parameters share types, so this order (footer, map, hint,
   * subtitle, title, status, item, button) must match bind's call or views land in the wrong
   * fields without a compile error.
   */
  public MapPageBinding(@NonNull StatusView rootView, @NonNull TextView footerText,
      @NonNull TextureMapView mapView, @NonNull TextView hintText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull StatusView contentStatusView, @NonNull TitleItemBinding itemLayout,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentStatusView = contentStatusView;
    this.footerText = footerText;
    this.hintText = hintText;
    this.itemLayout = itemLayout;
    this.mapView = mapView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true parent must be non-null for addView.
    View root = inflater.inflate(2131492895, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a StatusView, because bind casts it and uses it as both root and
   * contentStatusView.
   */
  @NonNull
  public static MapPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296369;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131296672;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131296801;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131296802;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296803;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast after the five text and map lookups succeed, so a root of another type throws
      // ClassCastException here, not the missing-view error.
      StatusView contentStatusView = (StatusView) rootView;

      id = 2131297027;
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      // Runs only after the included view is found; any exception from TitleItemBinding.bind
      // propagates unchanged and the button lookup after it never runs.
      TitleItemBinding binditemLayout = TitleItemBinding.bind(itemLayout);

      id = 2131297090;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast root fills both the root and contentStatusView parameters.
      return new MapPageBinding(contentStatusView, footerText, mapView, hintText, subtitleText,
          titleText, contentStatusView, binditemLayout, actionButton);
    }
    // The message carries the resource name of the id that failed, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
