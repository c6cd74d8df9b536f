package chart;

/** A point in chart values or pixels (MPAndroidChart's MPPointD, a stand-in as the library is not served here). */
public class DataPoint {
    public double x;
    public double y;

    private DataPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static DataPoint obtain(double x, double y) {
        return new DataPoint(x, y);
    }
}
