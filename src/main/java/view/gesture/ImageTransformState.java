/*
 * Bundles the geometry of one image transform: start and end rectangles with their scales, a crop
 * rectangle, an image rectangle, a pivot point and a scale type.
 */
package view.gesture;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageTransformState {
    public RectF startRect = new RectF();
    public RectF endRect = new RectF();
    public RectF cropRect = new RectF();
    public RectF imageRect = new RectF();
    public PointF pivot = new PointF();
    public float startScale;
    public ImageView.ScaleType scaleType;
    public float endScale;


    public ImageTransformState(RectF startRect, RectF endRect,
                               RectF cropRect, RectF imageRect, PointF pivot,
                               float startScale, float endScale, ImageView.ScaleType scaleType) {
        // Each rectangle and the pivot are copied with set into objects this instance owns, so
        // later changes to the arguments leave it unchanged; a null argument throws here.
        this.startRect.set(startRect);
        this.endRect.set(endRect);
        this.cropRect.set(cropRect);
        this.startScale = startScale;
        this.scaleType = scaleType;
        this.endScale = endScale;
        this.imageRect.set(imageRect);
        this.pivot.set(pivot);
    }
}
