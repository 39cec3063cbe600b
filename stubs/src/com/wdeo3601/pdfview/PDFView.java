// Stand-in for the wdeo3601 PDFView renderer (not served by any registry): a plain view that draws
// nothing. It keeps the address it was asked to show, where the real view would fetch and render it.
package com.wdeo3601.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    public String url;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showPdfFromUrl(String url) {
        this.url = url;
    }
}
