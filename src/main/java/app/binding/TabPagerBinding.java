/*
 * Binds the tab_pager layout, whose root is a StatusView with a title text, a CommonTabLayout, an
 * included bar, an action text and a ViewPager beneath it. bind finds these five children by id in
 * a fixed order, wraps the included bar in a TitleItemBinding, and casts the root for the
 * statusView field. It throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.view.shap.ShapeTextView;
import com.shehuan.statusview.StatusView;

public final class TabPagerBinding implements ViewBinding {
  /**
   * When built by bind, this and statusView refer to the same object.
   */
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final TextView pageTitleText;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TitleItemBinding includedBar;

  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final ViewPager contentPager;

  public TabPagerBinding(@NonNull StatusView rootView, @NonNull TextView pageTitleText,
      @NonNull StatusView statusView, @NonNull CommonTabLayout tabLayout,
      @NonNull TitleItemBinding includedBar, @NonNull ShapeTextView actionText,
      @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.pageTitleText = pageTitleText;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.includedBar = includedBar;
    this.actionText = actionText;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated without attaching so the layout's root is returned; attaching happens only through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.pageTitleText;
      TextView pageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleText == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a root that is not a StatusView throws
      // ClassCastException here, after pageTitleText has already been found.
      StatusView statusView = (StatusView) rootView;

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.includedBar;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Reached only when includedBar was found, so TitleItemBinding.bind never receives null from
      // this path.
      TitleItemBinding binding_includedBar = TitleItemBinding.bind(includedBar);

      id = R.id.actionText;
      ShapeTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.contentPager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // statusView is passed twice, so the rootView and statusView fields end up holding the same
      // root.
      return new TabPagerBinding(statusView, pageTitleText, statusView, tabLayout,
          binding_includedBar, actionText, contentPager);
    }
    // Example: if only contentPager is missing, the four lookups before it pass, the fifth breaks
    // out with id equal to R.id.contentPager, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
