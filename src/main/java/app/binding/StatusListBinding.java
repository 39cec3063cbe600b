/*
 * Binds a layout rooted in a StatusView to two recycler views, a nested StatusView and a toolbar
 * whose children TitleItemBinding binds. inflate creates the tree from a layout resource, may add
 * it to a parent, and passes it to bind. bind resolves each child by resource ID and throws,
 * naming the first one missing.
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

import com.shehuan.statusview.StatusView;

public final class StatusListBinding implements ViewBinding {
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Not looked up: bind stores the root StatusView here, so this is the same object as rootView.
   */
  @NonNull
  public final StatusView errorStatusView;

  @NonNull
  public final StatusView loadingStatusView;

  @NonNull
  public final RecyclerView secondaryListView;

  @NonNull
  public final TitleItemBinding toolbarBinding;

  public StatusListBinding(@NonNull StatusView rootView, @NonNull RecyclerView listView,
      @NonNull StatusView errorStatusView, @NonNull StatusView loadingStatusView,
      @NonNull RecyclerView secondaryListView, @NonNull TitleItemBinding toolbarBinding) {
    this.rootView = rootView;
    this.listView = listView;
    this.errorStatusView = errorStatusView;
    this.loadingStatusView = loadingStatusView;
    this.secondaryListView = secondaryListView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(2131492892, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296813;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Casting after the first lookup means a root that is not a StatusView throws
      // ClassCastException only once listView has been found.
      StatusView rootView_ = (StatusView) rootView;

      id = 2131296952;
      StatusView loadingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusView == null) {
        break missingId;
      }

      id = 2131296982;
      RecyclerView secondaryListView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryListView == null) {
        break missingId;
      }

      id = 2131297027;
      // A plain View is enough here; TitleItemBinding.bind resolves the toolbar's own children.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      TitleItemBinding toolbarBinding = TitleItemBinding.bind(toolbarView);

      return new StatusListBinding(rootView_, listView, rootView_, loadingStatusView,
          secondaryListView, toolbarBinding);
    }
    // Resource name of the last ID tried, e.g. that of secondaryListView when it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
