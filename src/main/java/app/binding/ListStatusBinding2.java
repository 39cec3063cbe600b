/*
 * Binds list_status2, a LinearLayout root holding a RecyclerView and a StatusView. inflate builds
 * the hierarchy, and bind finds both views as descendants. If either is missing, bind throws a
 * NullPointerException that names the first missing id, checking the list first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.R;
import com.shehuan.statusview.StatusView;

public final class ListStatusBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Found by lookup below the root, so here it is a separate object from rootView, not an alias of
   * it.
   */
  @NonNull
  public final StatusView statusView;

  public ListStatusBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.list = list;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStatusBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView is called on parent, so parent must be non-null. Otherwise
   * parent only supplies layout params, because inflation itself never attaches.
   */
  @NonNull
  public static ListStatusBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_status2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStatusBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296631;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ListStatusBinding2((LinearLayout) rootView, list, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
