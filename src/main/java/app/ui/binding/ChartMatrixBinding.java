/*
 * Converts chart data values to screen pixels and back by chaining three matrices: valueMatrix
 * scales and shifts data into content space, the viewport's touchMatrix comes next, and
 * offsetMatrix moves the result to the content's bottom-left corner. The forward methods apply
 * them in that order, and pixelsToValue applies their inverses in reverse order. A second
 * constructor and bind reuse the same Object fields to hold views from a layout instead, so an
 * instance built one way must not use the other way's members.
 */
package app.ui.binding;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import chart.ChartViewport;
import chart.DataPoint;

import com.razorpay.R;

import app.views.ViewFinder;

/** Holds either the chart's value/pixel matrices or a bound view hierarchy, depending on the constructor used. */
public class ChartMatrixBinding {
    public Object viewport;

    public Object valueMatrix;

    public Object offsetMatrix;

    public Object lowBuffer;

    public Object highBuffer;

    public Object offsetBuffer;

    /**
     * Reset and refilled with each inverse on every pixelsToValue call, so that call allocates no
     * matrix.
     */
    public Object inverseMatrix;

    /**
     * Two-slot buffer shared by the single-point conversions; each call overwrites it.
     */
    public Object pointBuffer;

    public Object tempMatrix;

    public Object scratchMatrix;

    /**
     * A new Matrix starts as identity, so until prepareValueMatrix and prepareOffsetMatrix run,
     * the mapping methods apply only touchMatrix.
     */
    public ChartMatrixBinding(ChartViewport chartViewport) {
        this.valueMatrix = new Matrix();
        this.offsetMatrix = new Matrix();
        this.lowBuffer = new float[1];
        this.highBuffer = new float[1];
        this.offsetBuffer = new float[1];
        this.inverseMatrix = new Matrix();
        this.pointBuffer = new float[2];
        this.tempMatrix = new Matrix();
        this.scratchMatrix = new Matrix();
        this.viewport = chartViewport;
    }

    public final DataPoint valuesToPixelPoint(float x, float y) {
        float[] points = (float[]) this.pointBuffer;
        points[0] = x;
        points[1] = y;
        valuesToPixels(points);
        float[] mapped = (float[]) this.pointBuffer;
        return DataPoint.obtain(mapped[0], mapped[1]);
    }

    public final DataPoint pixelsToValuePoint(float x, float y) {
        // Starts at (0, 0); the overload below overwrites both coordinates.
        DataPoint point = DataPoint.obtain(0.0d, 0.0d);
        pixelsToValuePoint(x, y, point);
        return point;
    }

    public final void pixelsToValuePoint(float x, float y, DataPoint dataPoint) {
        float[] points = (float[]) this.pointBuffer;
        points[0] = x;
        points[1] = y;
        pixelsToValue(points);
        float[] mapped = (float[]) this.pointBuffer;
        dataPoint.x = mapped[0];
        dataPoint.y = mapped[1];
    }

    /**
     * Undoes valuesToPixels by inverting offsetMatrix, then touchMatrix, then valueMatrix, and
     * mapping the array in place through each inverse in turn; the array is read as x, y pairs.
     */
    public final void pixelsToValue(float[] points) {
        Matrix matrix = (Matrix) this.inverseMatrix;
        // Matrix.invert leaves its target unchanged when the source cannot be inverted, so
        // resetting first makes a singular offsetMatrix act as identity.
        matrix.reset();
        ((Matrix) this.offsetMatrix).invert(matrix);
        matrix.mapPoints(points);
        ((ChartViewport) this.viewport).touchMatrix.invert(matrix);
        matrix.mapPoints(points);
        ((Matrix) this.valueMatrix).invert(matrix);
        matrix.mapPoints(points);
    }

    /**
     * mapRect replaces the rectangle with the bounding box of its mapped corners.
     */
    public final void rectValueToPixel(RectF rectF) {
        ((Matrix) this.valueMatrix).mapRect(rectF);
        ((ChartViewport) this.viewport).touchMatrix.mapRect(rectF);
        ((Matrix) this.offsetMatrix).mapRect(rectF);
    }

    /**
     * Example: after prepareValueMatrix(0, 10, 100, 0) on a 200 by 300 content area, scaleX is 20
     * and scaleY is 3, so (5, 50) becomes (100, -150); with an identity touchMatrix, content left
     * 16, chartHeight 400 and offsetBottom 20, it ends at (116, 230).
     */
    public final void valuesToPixels(float[] points) {
        ((Matrix) this.valueMatrix).mapPoints(points);
        ((ChartViewport) this.viewport).touchMatrix.mapPoints(points);
        ((Matrix) this.offsetMatrix).mapPoints(points);
    }

    /**
     * Shifts by (-minX, -minY), then scales by content size over range, negating Y so larger
     * values go up from the offset origin. The argument order is minX, rangeX, rangeY, minY.
     */
    public final void prepareValueMatrix(float minX, float rangeX, float rangeY, float minY) {
        float scaleX = ((ChartViewport) this.viewport).contentWidth() / rangeX;
        float scaleY = ((ChartViewport) this.viewport).contentRect.height() / rangeY;
        // A zero range with nonzero content size divides to infinity; a scale of 0 collapses that
        // axis onto the origin instead.
        if (Float.isInfinite(scaleX)) {
            scaleX = 0.0f;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0.0f;
        }
        ((Matrix) this.valueMatrix).reset();
        ((Matrix) this.valueMatrix).postTranslate(-minX, -minY);
        ((Matrix) this.valueMatrix).postScale(scaleX, -scaleY);
    }

    /**
     * Finds each required child in turn and stops at the first missing one; id holds the last id
     * tried, so the exception names the absent view. The root must be a RelativeLayout, or its
     * cast throws ClassCastException.
     */
    public static ChartMatrixBinding bind(@NonNull View view) {
        int id = 2131361920;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, id);
        if (linearLayout != null) {
            id = 2131361929;
            TextView textView = (TextView) ViewFinder.findView(view, id);
            if (textView != null) {
                id = 2131362259;
                if (((LinearLayout) ViewFinder.findView(view, id)) != null) {
                    id = R.id.icon;
                    ImageView imageView = (ImageView) ViewFinder.findView(view, id);
                    if (imageView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        id = 2131362860;
                        ImageView imageView2 = (ImageView) ViewFinder.findView(view, id);
                        if (imageView2 != null) {
                            id = 2131363416;
                            TextView textView2 = (TextView) ViewFinder.findView(view, id);
                            if (textView2 != null) {
                                id = 2131363726;
                                TextView textView3 = (TextView) ViewFinder.findView(view, id);
                                if (textView3 != null) {
                                    id = 2131363980;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(view, id);
                                    if (relativeLayout2 != null) {
                                        id = R.id.title;
                                        TextView textView4 = (TextView) ViewFinder.findView(view, id);
                                        if (textView4 != null) {
                                            // The root is passed twice, so both valueMatrix and
                                            // offsetMatrix end up holding it.
                                            return new ChartMatrixBinding(relativeLayout, linearLayout, textView, imageView, relativeLayout, imageView2, textView2, textView3, relativeLayout2, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Puts the value origin at the content's left edge and at chartHeight minus offsetBottom,
     * which pairs with the negated Y scale of valueMatrix.
     */
    public void prepareOffsetMatrix() {
        ((Matrix) this.offsetMatrix).reset();
        ChartViewport chartViewport = (ChartViewport) this.viewport;
        ((Matrix) this.offsetMatrix).postTranslate(chartViewport.contentRect.left, chartViewport.chartHeight - chartViewport.offsetBottom());
    }

    /**
     * The conversion methods cast these slots to Matrix, float[] or ChartViewport, so they throw
     * ClassCastException on an instance built here.
     */
    public ChartMatrixBinding(RelativeLayout rootLayout, LinearLayout linearLayout, TextView textView, ImageView imageView, RelativeLayout relativeLayout, ImageView imageView2, TextView textView2, TextView textView3, RelativeLayout relativeLayout2, TextView textView4) {
        this.valueMatrix = rootLayout;
        this.lowBuffer = linearLayout;
        this.highBuffer = textView;
        this.tempMatrix = imageView;
        this.offsetMatrix = relativeLayout;
        this.scratchMatrix = imageView2;
        this.offsetBuffer = textView2;
        this.inverseMatrix = textView3;
        this.viewport = relativeLayout2;
        this.pointBuffer = textView4;
    }
}
