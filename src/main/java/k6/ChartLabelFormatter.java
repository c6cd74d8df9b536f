package k6;

/** Turns a chart value into its label (a chart value formatter, k6.c_2). */
public abstract class ChartLabelFormatter extends k6.c_2 {
    public abstract String formatValue(float value);

    @Override
    public String a(float value) {
        return formatValue(value);
    }
}
