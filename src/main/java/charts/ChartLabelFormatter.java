package charts;

/** Turns a chart value into its label (a chart value formatter, k6.c_2). */
public abstract class ChartLabelFormatter extends k6.c_2 {
    public abstract String formatLabel(float value);

    @Override
    public String a(float value) {
        return formatLabel(value);
    }
}
