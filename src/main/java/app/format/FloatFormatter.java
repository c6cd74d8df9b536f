package app.format;

/** Turns a chart value into its label (a chart value formatter, k6.c_2). */
public abstract class FloatFormatter extends k6.c_2 {
    public abstract String format(float value);

    @Override
    public String a(float value) {
        return format(value);
    }
}
