/*
 * Binds pdf_view: a LinearLayout root with a PDFView, a sign control, a StatusView and the
 * included title. inflate builds the hierarchy and passes it to bind. bind checks each view in
 * turn and either returns a binding holding all of them or throws a NullPointerException naming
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

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.view.shap.ShapeTextView;
import com.shehuan.statusview.StatusView;
import com.wdeo3601.pdfview.PDFView;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ShapeTextView sign;

  /**
   * Looked up as a descendant, so it is a different object from rootView.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleItemBinding titleLayout;

  public PdfViewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull ShapeTextView sign, @NonNull StatusView statusView,
      @NonNull TitleItemBinding titleLayout) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.sign = sign;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. attachToParent true calls addView on parent, which
   * therefore must be non-null, before bind runs.
   */
  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is pdfView, sign, status_view, title_layout; for example, with only sign and the
      // title absent, sign is the one reported.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.sign;
      ShapeTextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the nested binding built from the include view is passed on; the raw view is not
      // stored.
      TitleItemBinding binding_titleLayout = TitleItemBinding.bind(titleLayout);

      return new PdfViewBinding((LinearLayout) rootView, pdfView, sign, statusView,
          binding_titleLayout);
    }
    // id still holds the value from the last lookup attempted, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
