/*
 * Binds signature: a LinearLayout root with a SignaturePad, clear and save controls, and the
 * included title. inflate builds the hierarchy and passes it to bind, which looks up each part in
 * order. bind either returns a binding holding all of them or throws a NullPointerException naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.view.shap.ShapeTextView;

public final class SignatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView clear;

  @NonNull
  public final ShapeTextView save;

  @NonNull
  public final SignaturePad signPad;

  @NonNull
  public final TitleItemBinding titleLayout;

  /**
   * clear and save share a type, so only their position in the call keeps them apart.
   */
  public SignatureBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView clear,
      @NonNull ShapeTextView save, @NonNull SignaturePad signPad,
      @NonNull TitleItemBinding titleLayout) {
    this.rootView = rootView;
    this.clear = clear;
    this.save = save;
    this.signPad = signPad;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never lets LayoutInflater attach. attachToParent true calls addView on parent, so
   * parent must then be non-null, and bind runs on the already attached root.
   */
  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is clear, save, sign_pad, then title_layout; when several are absent, only
      // the earliest is reported.
      id = R.id.clear;
      ShapeTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = 2131296456;
      ShapeTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sign_pad;
      SignaturePad signPad = ViewBindings.findChildViewById(rootView, id);
      if (signPad == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the nested binding is kept, not the raw view found under title_layout.
      TitleItemBinding binding_titleLayout = TitleItemBinding.bind(titleLayout);

      // Reached only when all four lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new SignatureBinding((LinearLayout) rootView, clear, save, signPad,
          binding_titleLayout);
    }
    // The stored id is turned into its resource name for the message. getResourceName throws
    // Resources.NotFoundException instead if no name exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
