/*
 * Holds typed references to the views of one detail layout whose root is a RelativeLayout, so
 * callers reach each child through a field instead of repeated id lookups. Either inflate overload
 * inflates the layout resource and hands the root to bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves every required child by id, casts the root, and builds an
 * immutable holder in which rootView and contentLayout are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the cast root for both this field and contentLayout, so the
   * two always refer to the same instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not found by id: bind takes it from the root itself by cast, so changing it on one field is
   * visible through rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order differs from field order, and bind relies on this exact order. Several
   * parameters share a type (three RecyclerViews, three TextViews, two ImageViews, two
   * LinearLayouts, two RelativeLayouts), so a swapped argument still compiles and silently puts a
   * view in the wrong field.
   */
  public DetailPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView gridRecyclerView, @NonNull LinearLayout bottomBar,
      @NonNull TextView statusText, @NonNull TextView subtitleView,
      @NonNull EditText searchInput, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull ImageView closeIcon,
      @NonNull RecyclerView tagRecyclerView, @NonNull TextView titleView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.bottomBar = bottomBar;
    this.container = container;
    this.scrollView = scrollView;
    this.closeIcon = closeIcon;
    this.gridRecyclerView = gridRecyclerView;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.tagRecyclerView = tagRecyclerView;
    this.searchInput = searchInput;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while the view stays detached;
    // attaching happens only in the next step, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(2131492894, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView and their descendants and yields null when the
   * id is absent, which sends control to the error path. The result is cast to the declared type
   * on assignment, so a view with the right id but another class throws ClassCastException
   * instead.
   */
  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the failing
      // value; for example, if icon is found but the grid list is not, the message names the
      // second id.
      id = 2131296391;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296441;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      id = 2131296510;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = 2131296511;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131296512;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131296517;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131296609;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296741;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131296814;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131296823;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = 2131296824;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup and placed after eleven successful lookups, so a root
      // that is not a RelativeLayout throws ClassCastException here only when all of those views
      // exist.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131297028;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast root is passed twice, filling both rootView and contentLayout.
      return new DetailPageBinding(contentLayout, icon, gridRecyclerView, bottomBar, statusText,
          subtitleView, searchInput, recyclerView, scrollView, closeIcon, tagRecyclerView,
          titleView, contentLayout, container);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
