/*
 * Maps chart values to answer-state labels: 0 is Correct, 1 Incorrect, 2 Unattempted, and any
 * other value gets an empty label.
 */
package app.ui;

import charts.ChartLabelFormatter;

public final class AnswerScoreFormatter extends ChartLabelFormatter {
    @Override
    public final String formatLabel(float floatValue) {
        if (floatValue == 0.0f) {
            return "Correct";
        }
        if (floatValue == 1.0f) {
            return "Incorrect";
        }
        return floatValue == 2.0f ? "Unattempted" : "";
    }
}
