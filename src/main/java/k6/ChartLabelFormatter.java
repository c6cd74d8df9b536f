package k6;

/** Turns a chart value into its label. */
public abstract class ChartLabelFormatter {
    public abstract String formatValue(float value);
}
