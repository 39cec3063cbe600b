/*
 * Binds the list_page layout. inflate creates the view tree. bind then resolves twenty-seven
 * required children by id, one of them an included layout that is wrapped in its own
 * TitleItemBinding. The constructor stores all of them in final fields. The root LinearLayout is
 * kept in rootLayout and returned by getRoot. Lookups run in a fixed order, and the first one that
 * fails ends binding with a NullPointerException naming the missing id, so an instance produced by
 * bind never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.R;
import com.shehuan.statusview.StatusView;

public final class ListPageBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is held in a field named rootLayout, not
   * rootView, though the constructor parameter is still called rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  /**
   * A StatusView found as a child by id, unlike StatusFormBinding and TabPagerBinding, where the
   * StatusView is the root itself.
   */
  @NonNull
  public final StatusView statusView;

  /**
   * Holds a TitleItemBinding built from the view with id includedBar, not that view itself.
   */
  @NonNull
  public final TitleItemBinding includedBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LinearLayout layoutBody;

  /**
   * Takes the root plus twenty-seven children and stores them as given without any checks; bind is
   * the path that verifies each one exists before calling this.
   */
  public ListPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTop,
      @NonNull TextView headerText, @NonNull TextView subtitleText,
      @NonNull LinearLayout layoutFilter, @NonNull TextView filterText,
      @NonNull LinearLayout layoutSort, @NonNull LinearLayout layoutSearch,
      @NonNull TextView sortText, @NonNull ImageView filterIcon,
      @NonNull LinearLayout layoutList, @NonNull TextView hintText,
      @NonNull TextView searchText, @NonNull ImageView iconImage,
      @NonNull TextView emptyText, @NonNull LinearLayout layoutEmpty,
      @NonNull TextView totalText, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutBottom, @NonNull TextView priceText, @NonNull TextView dateText,
      @NonNull StatusView statusView, @NonNull TitleItemBinding includedBar,
      @NonNull TextView countText, @NonNull TextView statusText,
      @NonNull ImageView arrowIcon, @NonNull RecyclerView recyclerList,
      @NonNull LinearLayout layoutBody) {
    this.rootLayout = rootView;
    this.layoutTop = layoutTop;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.layoutFilter = layoutFilter;
    this.filterText = filterText;
    this.layoutSort = layoutSort;
    this.layoutSearch = layoutSearch;
    this.sortText = sortText;
    this.filterIcon = filterIcon;
    this.layoutList = layoutList;
    this.hintText = hintText;
    this.searchText = searchText;
    this.iconImage = iconImage;
    this.emptyText = emptyText;
    this.layoutEmpty = layoutEmpty;
    this.totalText = totalText;
    this.layoutFooter = layoutFooter;
    this.layoutBottom = layoutBottom;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusView = statusView;
    this.includedBar = includedBar;
    this.countText = countText;
    this.statusText = statusText;
    this.arrowIcon = arrowIcon;
    this.recyclerList = recyclerList;
    this.layoutBody = layoutBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without attaching so the layout's own root comes back, with parent only supplying
   * layout params; when attachToParent is true the root is added to parent by hand, which needs
   * parent to be non-null.
   */
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing required view is reported with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form.
   */
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only one from list_page; rootView
   * must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id just tried,
    // so control reaches the throw after the block; only the return inside skips it.
    missingId: {
      id = R.id.layoutTop;
      // Here the R.id constant is passed directly instead of id, so each pair of lines must name
      // the same constant, or a failed lookup would be reported under the wrong id.
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, R.id.layoutFilter);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, R.id.filterText);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.layoutSort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, R.id.layoutSort);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, R.id.sortText);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, R.id.filterIcon);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.layoutList;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, R.id.layoutList);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, R.id.hintText);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, R.id.searchText);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.emptyText);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, R.id.layoutEmpty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, R.id.totalText);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, R.id.layoutFooter);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layoutBottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.dateText);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.includedBar;
      // Looked up as a plain View and then passed to TitleItemBinding.bind; the null check comes
      // first, so that call only ever receives a view that was found.
      View includedBar = ViewBindings.findChildViewById(rootView, R.id.includedBar);
      if (includedBar == null) {
        break missingId;
      }
      // This call sits between lookups, so anything it throws happens before countText and the
      // views after it have been checked.
      TitleItemBinding binding_includedBar = TitleItemBinding.bind(includedBar);

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.countText);
      if (countText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.arrowIcon);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, R.id.recyclerList);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, R.id.layoutBody);
      if (layoutBody == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; binding_includedBar fills the
      // includedBar slot, and arguments must keep constructor order, since many adjacent ones
      // share a type and a swap would still compile.
      return new ListPageBinding((LinearLayout) rootView, layoutTop, headerText, subtitleText,
          layoutFilter, filterText, layoutSort, layoutSearch, sortText, filterIcon, layoutList,
          hintText, searchText, iconImage, emptyText, layoutEmpty, totalText, layoutFooter,
          layoutBottom, priceText, dateText, statusView, binding_includedBar, countText,
          statusText, arrowIcon, recyclerList, layoutBody);
    }
    // Example: if only emptyText is missing, the first thirteen checks pass and the fourteenth
    // breaks out with id set to R.id.emptyText. The message then ends in its resource name, of the
    // form package:id/emptyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
