/*
 * Gives typed access to the views of activity_merchant. inflate builds the hierarchy and passes
 * its root to bind, which looks up each required descendant in a fixed order and hands the results
 * to the constructor. bind returns only when every lookup succeeds; otherwise the search stops at
 * the first gap and a NullPointerException names that id. The included title is stored as a
 * TitleItemBinding rather than as a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.tuo.customview.VerificationCodeView;

/**
 * Typed handle to the views of the activity_merchant layout. Once bind returns, every field is
 * non-null.
 * The root is a StatusView, and textStoreLayout refers to that same root object.
 */
public final class CodeInputBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so a root of any other
   * class fails with ClassCastException before a binding is built.
   */
  @NonNull
  public final StatusView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final LinearLayout computerLayout;

  @NonNull
  public final VerificationCodeView input;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textBluetooth;

  @NonNull
  public final ImageView textImage;

  @NonNull
  public final RecyclerView textList;

  @NonNull
  public final LinearLayout textPosLayout;

  @NonNull
  public final TextView textStoreDevice;

  @NonNull
  public final StatusView textStoreLayout;

  @NonNull
  public final TextView title;

  /**
   * Holds the binding that bind builds from the view found under title_layout; the raw include
   * view is not kept.
   */
  @NonNull
  public final TitleItemBinding titleLayout;

  /**
   * Stores each argument as given, with no checks. Many parameters share a type (six TextViews,
   * six LinearLayouts), so arguments are matched only by position; a misordered call would still
   * compile but put views in the wrong fields.
   */
  public CodeInputBinding(@NonNull StatusView rootView, @NonNull Button button,
      @NonNull TextView clearText, @NonNull LinearLayout closeLayout,
      @NonNull LinearLayout computerLayout, @NonNull VerificationCodeView input,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView textBluetooth, @NonNull ImageView textImage,
      @NonNull RecyclerView textList, @NonNull LinearLayout textPosLayout,
      @NonNull TextView textStoreDevice, @NonNull StatusView textStoreLayout,
      @NonNull TextView title, @NonNull TitleItemBinding titleLayout) {
    this.rootView = rootView;
    this.button = button;
    this.clearText = clearText;
    this.closeLayout = closeLayout;
    this.computerLayout = computerLayout;
    this.input = input;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textBluetooth = textBluetooth;
    this.textImage = textImage;
    this.textList = textList;
    this.textPosLayout = textPosLayout;
    this.textStoreDevice = textStoreDevice;
    this.textStoreLayout = textStoreLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Narrows ViewBinding's View return type to StatusView, so callers can use the root's own
   * methods without casting.
   */
  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is given, so the root gets no parent-derived
   * layout params and is not attached anywhere.
   */
  @NonNull
  public static CodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so a given parent only supplies layout params.
   * Attaching is done afterwards by addView, so attachToParent true needs a non-null parent. bind
   * runs after addView, so a missing view throws after the root may already be in the parent.
   */
  @NonNull
  public static CodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeInputBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed; the code after the block turns that id into a name.
    int id;
    // Each step sets id first, then breaks out on null. When several views are absent, only the
    // first in this order is reported.
    missingId: {
      id = 2131296408;
      // findChildViewById searches the root's descendants and returns the declared type; a view
      // with this id but of another class fails with ClassCastException at this assignment.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296558;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.computer_layout;
      LinearLayout computerLayout = ViewBindings.findChildViewById(rootView, id);
      if (computerLayout == null) {
        break missingId;
      }

      id = R.id.tqvc_etv_input;
      VerificationCodeView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = 2131296634;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131296637;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131296670;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_bluetooth;
      TextView textBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (textBluetooth == null) {
        break missingId;
      }

      id = R.id.text_image;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.text_list;
      RecyclerView textList = ViewBindings.findChildViewById(rootView, id);
      if (textList == null) {
        break missingId;
      }

      id = R.id.text_pos_layout;
      LinearLayout textPosLayout = ViewBindings.findChildViewById(rootView, id);
      if (textPosLayout == null) {
        break missingId;
      }

      id = R.id.text_store_device;
      TextView textStoreDevice = ViewBindings.findChildViewById(rootView, id);
      if (textStoreDevice == null) {
        break missingId;
      }

      // Taken by casting instead of by lookup, because findChildViewById searches only below the
      // root and would not find the root itself. No id is set here, so this step is never the one
      // a failure message names.
      StatusView textStoreLayout = (StatusView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the binding built from this include view is kept. It is formed before the constructor
      // call, so the nested binding exists whenever this method returns.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleItemBinding binding_titleLayout = TitleItemBinding.bind(titleLayout);

      // Reached only when every lookup above returned non-null, so no field can be null.
      return new CodeInputBinding((StatusView) rootView, button, clearText, closeLayout,
          computerLayout, input, layout1, layout2, layout3, text1, text2, text3, textBluetooth,
          textImage, textList, textPosLayout, textStoreDevice, textStoreLayout, title,
          binding_titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if no name exists for the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null; callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
