/*
 * Labels a chart value as a question count, truncating toward zero: 12.7 becomes "12 Questions".
 */
package app.ui;

import app.text.StringUtils;
import k6.ChartLabelFormatter;

public final class QuestionCountFormatter extends ChartLabelFormatter {
    @Override
    public final String formatValue(float value) {
        return StringUtils.buildString(new StringBuilder(), (int) value, " Questions");
    }
}
