/*
 * Binds search_list: a LinearLayout root with a text input, a keyboard container and its list, a
 * search-history area, a results RecyclerView, several texts and a StatusView. inflate builds the
 * hierarchy, and bind looks up each descendant in a fixed order and stores them through the
 * constructor. If a view is missing, bind throws a NullPointerException naming the first missing
 * id. The root is stored twice, as rootView and as searchList.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabetro.qtmaster.R;
import com.shehuan.statusview.StatusView;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout keyboard;

  @NonNull
  public final RecyclerView keyboardList;

  @NonNull
  public final RelativeLayout searchHistoryLayout;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final TextView searchHistoryText;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout searchList;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView footerText;

  /**
   * Looked up as a descendant, so it is a separate object from the root.
   */
  @NonNull
  public final StatusView statusView;

  /**
   * Parameters put keyboard before input, matching bind's lookup order rather than field order.
   * headerText, clearText, searchHistoryText and footerText are all TextViews, and keyboard,
   * panelLayout and searchList are all LinearLayouts, so only position keeps each of them in its
   * right field.
   */
  public SearchListBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull TextView headerText, @NonNull TextView clearText, @NonNull LinearLayout keyboard,
      @NonNull EditText input, @NonNull RecyclerView keyboardList,
      @NonNull RelativeLayout searchHistoryLayout, @NonNull LinearLayout panelLayout,
      @NonNull TextView searchHistoryText, @NonNull LinearLayout searchList,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextView footerText,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.button = button;
    this.headerText = headerText;
    this.clearText = clearText;
    this.input = input;
    this.keyboard = keyboard;
    this.keyboardList = keyboardList;
    this.searchHistoryLayout = searchHistoryLayout;
    this.panelLayout = panelLayout;
    this.searchHistoryText = searchHistoryText;
    this.searchList = searchList;
    this.searchRecyclerView = searchRecyclerView;
    this.footerText = footerText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. With attachToParent true, addView is called on parent,
   * which therefore must be non-null.
   */
  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296368;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296442;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // This id comes from the Material library's R class, not the app's. The lookup still
      // searches this layout, so a view inside it must carry that id.
      id = com.google.android.material.R.id.clear_text;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.keyboard;
      LinearLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.keyboard_list;
      RecyclerView keyboardList = ViewBindings.findChildViewById(rootView, id);
      if (keyboardList == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      RelativeLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = 2131296790;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.search_history_text;
      TextView searchHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryText == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById searches only below the root. It sets
      // no id, so a ClassCastException here is never reported through the missing-id message.
      LinearLayout searchList = (LinearLayout) rootView;

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = 2131296882;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as rootView and once as searchList, so
      // both fields always hold the same object.
      return new SearchListBinding(searchList, button, headerText, clearText, keyboard, input,
          keyboardList, searchHistoryLayout, panelLayout, searchHistoryText, searchList,
          searchRecyclerView, footerText, statusView);
    }
    // id holds the value set just before the failed lookup. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
