package app.format;

/** Turns a chart value into its label. */
public abstract class FloatFormatter {
    public abstract String format(float value);
}
