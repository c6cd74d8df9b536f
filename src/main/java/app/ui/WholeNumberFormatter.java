/*
 * Formats a float as a whole number. The int cast truncates toward zero, so 3.9f becomes 3 and
 * -2.7f becomes -2.
 */
package app.ui;

import app.format.FloatFormatter;
import app.text.StringUtils;

public final class WholeNumberFormatter extends FloatFormatter {
    @Override
    public final String format(float value) {
        StringBuilder builder = new StringBuilder();
        return StringUtils.appendToString(builder, (int)value, "");
    }
}
