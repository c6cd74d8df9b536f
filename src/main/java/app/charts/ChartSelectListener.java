package app.charts;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** The answer bar chart's selection listener: a tap on a bar changes nothing else on the screen. */
public final class ChartSelectListener implements OnChartValueSelectedListener {
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
    }

    @Override
    public void onNothingSelected() {
    }
}
