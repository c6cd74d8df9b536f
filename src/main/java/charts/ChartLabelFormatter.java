package charts;

/** Turns a chart value into its label. */
public abstract class ChartLabelFormatter {
    public abstract String formatLabel(float value);
}
