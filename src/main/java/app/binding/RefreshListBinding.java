/*
 * Binds a layout whose root is a StatusView containing a SmartRefreshLayout and a RecyclerView.
 * inflate delegates to bind, which finds the two children by id and then reuses the root itself as
 * the status view, so rootView and statusView always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shehuan.statusview.StatusView;

public final class RefreshListBinding implements ViewBinding {
  /**
   * Same object as statusView; bind passes the cast root for both.
   */
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by id but taken from the root by cast in bind.
   */
  @NonNull
  public final StatusView statusView;

  public RefreshListBinding(@NonNull StatusView rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(2131492961, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups run, the list before the refresh layout, so if both are missing the message
   * names the list's id. Each result is cast to its declared type on assignment, so a wrong view
   * class throws ClassCastException instead.
   */
  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296813;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296908;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a root that is not a StatusView fails here with
      // ClassCastException.
      StatusView statusView = (StatusView) rootView;

      // The root is passed twice, as rootView and as statusView.
      return new RefreshListBinding(statusView, recyclerView, refreshLayout, statusView);
    }
    // The failing numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
