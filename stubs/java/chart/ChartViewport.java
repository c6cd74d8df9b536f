package chart;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's drawing area (MPAndroidChart's ViewPortHandler, a stand-in as the library is not
 * served here): the content rectangle inside the chart, the chart's height and the touch
 * (zoom and drag) matrix.
 */
public class ChartViewport {
    public final Matrix touchMatrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float chartWidth;
    public float chartHeight;

    /** Sets the chart's size and the content's offsets from its edges. */
    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        chartWidth = width;
        chartHeight = height;
        contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }
}
