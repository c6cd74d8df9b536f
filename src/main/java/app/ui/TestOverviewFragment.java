/*
 * Renders one test attempt's result from an OverviewEntity. It shows the score, answer counts,
 * accuracy and time spent, a half-circle pie of time per answer type, a bar chart of answer counts
 * and per-section rows. It also shows gated extras: the Telegram link, the cutoff badge, app
 * details and rank. All of this runs in onViewCreated, and only when an overview was passed to the
 * constructor; the solutions button and the rank-button listener are wired in every case. Rank
 * arrives later: the views are cleared first, getTestRank is called with this fragment as the
 * TestResultListener, and setRankInfo fills the views in. Most visibility rules compare config
 * strings with "1" or with sentinel score strings.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ActionClickListener3;
import app.adapters.SectionOverviewAdapter;
import app.charts.ChartSelectListener;
import app.form.AppUtils;
import app.listeners.TestResultListener;
import app.logging.Logger;
import com.appx.core.R;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.OverviewEntity;
import com.appx.core.model.RankModel;
import com.appx.core.model.SectionOverviewEntity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Iterator;
import app.listeners.ButtonClickListener;

public class TestOverviewFragment extends BaseFragment implements TestResultListener {

    /**
     * The order must match the entry order in both charts: correct, incorrect, then unattempted.
     * The pie entries and the bar x positions 0, 1 and 2 are added in that same order and take
     * their colors by position.
     */
    public static final int[] chartColors = {
            parseHexColor("#30e162"), // Correct (Green)
            parseHexColor("#f36459"), // Incorrect (Red)
            parseHexColor("#BDBDBD")  // Unattempted (Gray)
    };

    public TestViewModel viewModel;
    public TextView scoreText, correctText, incorrectText, unattemptedText, accuracyText;
    public PieChart timePieChart;
    public TextView totalTimeText, correctTimeText, wrongTimeText, unattemptedTimeText;
    public BarChart answerBarChart;
    public RecyclerView sectionList;
    public SectionOverviewAdapter sectionAdapter;
    public LinearLayout shareLayout;
    public CardView timeChartCard;
    public TextView timeText;
    public LinearLayout rankLayout, rankDetailsLayout;
    public TextView rankText, percentileText;
    public Button solutionsButton;
    public ImageView appIcon;
    public TextView appDetailsText, appDetailsLabel, cutoffBadge;
    public LinearLayout telegramLayout, rankButtonLayout;
    /**
     * Set from getActivity() in onViewCreated. The cast fails with ClassCastException if any other
     * activity type hosts this fragment.
     */
    public TestResultActivity resultActivity;
    /**
     * Self-reference set in onCreateView and passed to getTestRank as the listener that receives
     * the rank.
     */
    public TestOverviewFragment fragment;

    public TestOverviewFragment() {
    }

    /**
     * Stays null when the no-argument constructor is used, as when the system recreates the
     * fragment. The whole statistics block in onViewCreated is then skipped.
     */
    public OverviewEntity overview;

    public TestOverviewFragment(OverviewEntity overview) {
        this.overview = overview;
    }

    /**
     * Parses the hex digits as a long, casts to int and keeps only the low 24 bits as red, green
     * and blue. Any alpha digits are dropped, and Color.rgb makes the result opaque. Example:
     * "#30e162" gives r 0x30 = 48, g 0xe1 = 225, b 0x62 = 98.
     */
    public static int parseHexColor(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    /**
     * Returns "1 hr 2 min 3 sec", "2 min 3 sec", or "3 sec" based on input duration in seconds.
     */
    public final String formatDuration(long totalSeconds) {
        // Worked example: 3853 gives 3853 / 3600 = 1 hour, 253 / 60 = 4 minutes and 3853 % 60 = 13
        // seconds, so "1 hr 4 min 13 sec".
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // Once a larger unit is shown, the smaller ones are never left out: 3600 gives "1 hr 0 min
        // 0 sec", 120 gives "2 min 0 sec" and 0 gives "0 sec".
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        } else {
            return seconds + " sec";
        }
    }

    public final void setRankInfo(RankModel rankModel) {
        rankText.setText(rankModel.getRank() + " / " + rankModel.getTotal());

        // Starts at 0, so a rank or total that does not parse as a number still shows "0.00 %".
        float percentile = 0f;
        try {
            // Both values go through String.valueOf before parsing, so a null comes through as the
            // text "null" and ends in the catch below.
            float rank = Float.parseFloat(String.valueOf(rankModel.getRank()));
            float total = Float.parseFloat(String.valueOf(rankModel.getTotal()));

            // Share of candidates at or below this rank. Rank 1 of 200 gives 200 / 200 * 100 =
            // 100, rank 3 of 200 gives 198 / 200 * 100 = 99, and the last rank gives 1 / total *
            // 100.
            float percentage = (total - rank + 1) / total * 100;
            percentile = percentage;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Prints two decimals, then a space and a percent sign, for example "99.00 %".
        // String.format uses the default locale here.
        percentileText.setText(String.format("%.2f ", percentile) + "%");
    }

    /** Empties the rank views until the rank request answers through {@link #setRankInfo}. */
    public final void setRankInfo2() {
        rankText.setText("");
        percentileText.setText("");
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.test_overview_new, container, false);
        fragment = this;
        // Scoped to this fragment rather than the activity, so it is a separate instance from any
        // that the host activity or sibling fragments obtain.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scoreText = view.findViewById(R.id.score);
        correctText = view.findViewById(R.id.correct);
        incorrectText = view.findViewById(R.id.incorrect);
        unattemptedText = view.findViewById(R.id.unattempted);
        accuracyText = view.findViewById(R.id.accuracy);
        timePieChart = view.findViewById(R.id.timeChart);
        totalTimeText = view.findViewById(R.id.totalTimeConsumed);
        correctTimeText = view.findViewById(R.id.correctTime);
        wrongTimeText = view.findViewById(R.id.wrongTime);
        unattemptedTimeText = view.findViewById(R.id.unattemptedTime);
        answerBarChart = view.findViewById(R.id.attemptChart);
        sectionList = view.findViewById(R.id.sectionList);
        timeChartCard = view.findViewById(R.id.timeChartCard);
        shareLayout = view.findViewById(R.id.shareLayout);
        timeText = view.findViewById(R.id.timeText);
        rankLayout = view.findViewById(R.id.rankLayout);
        rankDetailsLayout = view.findViewById(R.id.rank_details_layout);
        solutionsButton = view.findViewById(R.id.solutions_button);
        appIcon = view.findViewById(R.id.app_icon);
        appDetailsText = view.findViewById(R.id.app_details_text);
        appDetailsLabel = view.findViewById(R.id.app_details_label);
        telegramLayout = view.findViewById(R.id.telegramLayout);
        cutoffBadge = view.findViewById(R.id.cutoffBadge);
        rankButtonLayout = view.findViewById(R.id.rank_details_button_layout);

        resultActivity = (TestResultActivity) getActivity();

        // The share row is hidden only when e.y1() is true and the configured share flag is
        // anything but "1". When y1() is false, the row keeps the layout's own visibility.
        if (com.paytm.pgsdk.e.y1() &&
                !"1".equals(com.paytm.pgsdk.e.y().getTest().getSHOW_TEST_RESULT_SHARE())) {
            shareLayout.setVisibility(View.GONE);
        }

        rankText = view.findViewById(R.id.rankText);
        percentileText = view.findViewById(R.id.percentileText);
        // The rank views are bound and cleared here, before the rank request later in this method
        // is sent.
        setRankInfo2();

        if (overview != null) {
            Logger.debug(overview.toString());
            int correct = overview.correct;
            double totalAttempt = 0;
            // Accuracy is correct over attempted, not over all questions. The correct > 0 guard
            // also keeps the divisor from being zero: 18 correct and 6 incorrect give 1800 / 24 =
            // 75.0, while 0 correct leaves 0.
            if (correct > 0) {
                totalAttempt = (100.0 * correct) / (correct + overview.incorrect);
            }
            double accuracy = AppUtils.roundDownTwoDecimals(totalAttempt);
            scoreText.setText(overview.score + "/" + overview.total);
            correctText.setText(overview.correct + "");
            incorrectText.setText(overview.incorrect + "");
            unattemptedText.setText(overview.unattempted + "");
            accuracyText.setText(accuracy + "%");

            // Set time consumed text views:
            totalTimeText.setText(formatDuration(overview.totalTimeConsumed));
            correctTimeText.setText(formatDuration(overview.correctAnswerTimeConsumed));
            wrongTimeText.setText(formatDuration(overview.wrongAnswerTimeConsumed));
            unattemptedTimeText.setText(formatDuration(overview.unAttemptedAnswerTimeConsumed));

            // getSelectedTestTitle must return a non-null title here and again for the cutoff and
            // solutions checks, since this call sits outside the try below.
            TestTitleModel selectedTestTitle = viewModel.getSelectedTestTitle();
            // The Telegram row is hidden when the link is empty or when the score threshold is one
            // of the sentinel strings "-1", "0.00" or "0". Other spellings such as "0.0" are not
            // matched and go on to the numeric comparison.
            if (AppUtils.isNullOrEmpty(selectedTestTitle.getTelegramLink()) || selectedTestTitle.getTelegramScore().equals("-1") || selectedTestTitle.getTelegramScore().equals("0.00") || selectedTestTitle.getTelegramScore().equals("0")) {
                telegramLayout.setVisibility(View.GONE);
            } else {
                // Shown only when the score reaches the threshold. A threshold of "40" shows the
                // row for 40 or 42 and hides it for 39. A non-numeric threshold throws
                // NumberFormatException here.
                if (overview.score >= Double.parseDouble(selectedTestTitle.getTelegramScore())) {
                    telegramLayout.setVisibility(View.VISIBLE);
                    telegramLayout.setOnClickListener(new ActionClickListener3(this, selectedTestTitle, 16));
                } else {
                    telegramLayout.setVisibility(View.GONE);
                }
            }
            // Uses the same sentinel strings as the Telegram check, but reversed. The badge can
            // show only when the cutoff holds a real value, and then only if the score is at least
            // the cutoff.
            if (!AppUtils.isNullOrEmpty(selectedTestTitle.getCutoffScore()) && !selectedTestTitle.getCutoffScore().equals("-1") && !selectedTestTitle.getCutoffScore().equals("0.00") && !selectedTestTitle.getCutoffScore().equals("0")) {
                if (overview.score >= Double.parseDouble(selectedTestTitle.getCutoffScore())) {
                    cutoffBadge.setVisibility(View.VISIBLE);
                } else {
                    cutoffBadge.setVisibility(View.GONE);
                }
            } else {
                cutoffBadge.setVisibility(View.GONE);
            }

            // App details show only when e.y1() is true and the configured flag is "1"; otherwise
            // the icon and text are hidden.
            if (!com.paytm.pgsdk.e.y1() || !"1".equals(com.paytm.pgsdk.e.y().getTest().getAPP_DETAILS_IN_RESULT())) {
                appIcon.setVisibility(View.GONE);
                appDetailsText.setVisibility(View.GONE);
                // Width 0 with a weight lets the parent LinearLayout split the row by weight. The
                // label gets 3 when the icon and text are gone and 1 when they show.
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3f);
                appDetailsLabel.setLayoutParams(params);
            } else {
                appIcon.setVisibility(View.VISIBLE);
                appDetailsText.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                appDetailsLabel.setLayoutParams(params);
            }

            // Handle time text and section list
            if (AppUtils.isListEmpty(overview.sectionOverviewEntityArrayList)) {
                // With an empty section list only timeText is hidden, and the RecyclerView is left
                // without an adapter.
                timeText.setVisibility(View.GONE);
            } else {
                timeText.setVisibility(View.VISIBLE);
                ArrayList<SectionOverviewEntity> sectionList = overview.sectionOverviewEntityArrayList;
                // A new adapter is built from the overview's own list each time the view is
                // created.
                sectionAdapter = new SectionOverviewAdapter(sectionList);
                this.sectionList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                this.sectionList.setAdapter(sectionAdapter);
                sectionAdapter.notifyDataSetChanged();
            }

            // Pie Chart Implementation
            if (overview.totalTimeConsumed > 0) {
                // The pie card appears only for a positive total time; a zero or negative total
                // hides it.
                timeChartCard.setVisibility(View.VISIBLE);

                // Set custom background color for the pie chart
                timePieChart.setBackgroundColor(Color.WHITE); // Set white or any color for background

                // Create a DisplayMetrics instance to get screen dimensions
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                // Offset by 65% of the screen height so only the top half of the chart shows
                int desiredHeight = (int) (displayMetrics.heightPixels * 0.65); // Adjust to get half circle

                // Apply the offset as a negative bottom margin
                RelativeLayout.LayoutParams chartParams = (RelativeLayout.LayoutParams) timePieChart.getLayoutParams();
                // With a screen height of 2000 px, this gives a bottom margin of -1300 px.
                chartParams.setMargins(0, 0, 0, -desiredHeight); // Move the chart up to show only the top half
                timePieChart.setLayoutParams(chartParams);

                // Configure the PieChart
                String totalTime = formatDuration(3853);

                timePieChart.setUsePercentValues(false);
                timePieChart.getDescription().a = false;
                timePieChart.setDrawHoleEnabled(true);
                timePieChart.setHoleColor(Color.WHITE);
                timePieChart.setTransparentCircleColor(Color.WHITE);
                timePieChart.setTransparentCircleAlpha(110);

                // The hole and translucent-ring radii are percentages of the pie radius. This
                // leaves a thin band between 58 and 61, drawn at alpha 110 out of 255.
                timePieChart.setHoleRadius(58f);
                timePieChart.setTransparentCircleRadius(61f);
                timePieChart.setDrawCenterText(true);

                timePieChart.setRotationEnabled(false);
                timePieChart.setHighlightPerTapEnabled(true);

                // Set the maximum angle for the pie chart to 180 degrees (half circle)
                timePieChart.setMaxAngle(180f);
                timePieChart.setRotationAngle(180f); // Start from the left edge

                timePieChart.r0.b = q6.f_2.c(0f);
                timePieChart.r0.c = q6.f_2.c(-20f);

                timePieChart.setDrawEntryLabels(false);

                ArrayList<j6.l_2> yEntrys = new ArrayList<>();

                OverviewEntity entry = overview;
                float correct2 = 0;
                float wrong2 = 0;
                float unattempted2 = 0;
                // All three percentages are computed only when total time is non-zero. For
                // example, 120, 60 and 20 seconds out of 200 give 60,
                // 30 and 10.
                if (entry.totalTimeConsumed != 0) {
                    // The time fields are whole numbers, since they are passed to
                    // formatDuration(long), so this is integer division. Each share is truncated
                    // before widening to float: 50 of 300 seconds gives 5000 / 300 = 16, not
                    // 16.67, so the three shares can sum to less than 100.
                    correct2 = (entry.correctAnswerTimeConsumed * 100) / entry.totalTimeConsumed;
                    wrong2 = (entry.wrongAnswerTimeConsumed * 100) / entry.totalTimeConsumed;
                    unattempted2 = (entry.unAttemptedAnswerTimeConsumed * 100) / entry.totalTimeConsumed;
                }
                // Labels are attached to the entries but not drawn on the slices, because entry
                // labels were turned off above. The order here must match chartColors.
                yEntrys.add(new j6.l_2(correct2, "Correct"));
                yEntrys.add(new j6.l_2(wrong2, "Incorrect"));
                yEntrys.add(new j6.l_2(unattempted2, "Unattempted"));// Add labels to the entries

                j6.k_2 dataSet = new j6.k_2(yEntrys);
                dataSet.t = q6.f_2.c(3f);
                dataSet.u = q6.f_2.c(5f);

                dataSet.v0(chartColors);

                j6.j_2 pieData = new j6.j_2(dataSet);
                pieData.i(new EmptyValueFormatter());
                pieData.j(0f);

                Iterator it = pieData.i.iterator();
                while (it.hasNext()) {
                    ((n6.d_2) it.next()).c0();
                }
                Iterator it2 = pieData.i.iterator();
                while (it2.hasNext()) {
                    ((n6.d_2) it2.next()).P();
                }

                timePieChart.setData(pieData);
                timePieChart.invalidate();
                timePieChart.P.a(1400, f6.b_2.b); // Animation effect

                i6.e l = timePieChart.getLegend();
                l.h = i6.e.f_2.TOP;
                l.g = i6.e.d_2.CENTER;
                l.i = i6.e.e_2.HORIZONTAL;
                l.j = false;
                l.o = 7f;
                l.p = 0f;
                l.c = q6.f_2.c(0f);

                // Set the text color to white
                timePieChart.setEntryLabelColor(Color.WHITE); // Set to white
                timePieChart.setEntryLabelTextSize(12f);
            } else {
                timeChartCard.setVisibility(View.GONE);
            }


            // Bar Chart Implementation
            if ((int) (overview.correct + overview.incorrect + overview.unattempted) > 0) {
                // The bar chart is set up only when the three counts sum to more than zero;
                // otherwise it is hidden.
                answerBarChart.setOnChartValueSelectedListener(new ChartSelectListener());
                answerBarChart.setDrawBarShadow(false);
                answerBarChart.setDrawValueAboveBar(true);
                answerBarChart.getDescription().a = false;
                answerBarChart.getAxisLeft().r = false;
                answerBarChart.getAxisRight().r = false;
                answerBarChart.getAxisLeft().a = false;
                answerBarChart.getAxisRight().a = false;
                answerBarChart.getLegend().a = false;
                // With only three bars, the limit of 60 is never reached, so MPAndroidChart keeps
                // drawing the value labels above each bar.
                answerBarChart.setMaxVisibleValueCount(60);
                answerBarChart.setPinchZoom(false);
                answerBarChart.setDrawGridBackground(false);

                // Animate bar chart
                answerBarChart.P.a(2000, f6.b_2.a);

                // Configure XAxis
                i6.h_2 xLabels = answerBarChart.getXAxis();
                xLabels.E = i6.h_2.a_2.BOTTOM;
                xLabels.r = false;
                xLabels.o = 1f;
                xLabels.p = true;
                xLabels.n = 7;
                xLabels.q = false;
                xLabels.f = new AnswerScoreFormatter();

                // Configure YAxis
                i6.i_2 yLabels = answerBarChart.getAxisLeft();
                yLabels.n = 8;
                yLabels.q = false;
                yLabels.f = new QuestionCountFormatter();
                yLabels.I = i6.i_2.b_2.OUTSIDE_CHART;
                yLabels.G = 15f;
                yLabels.y = true;
                yLabels.A = 0f; // Min axis value
                yLabels.B = Math.abs(yLabels.z - yLabels.A);


                // Prepare bar entries
                ArrayList<j6.c_2> yEntrys = new ArrayList<>();
                // The x positions 0, 1 and 2 stand for correct, incorrect and unattempted,
                // matching the color order in chartColors.
                yEntrys.add(new j6.c_2(0f, overview.correct));
                yEntrys.add(new j6.c_2(1f, overview.incorrect));
                yEntrys.add(new j6.c_2(2f, overview.unattempted));

                // Which branch builds the data depends on whether the chart already holds data.
                // Only the new-data branch applies chartColors and WholeNumberFormatter, so a
                // reused data set keeps the colors and formatter it already had.
                j6.b_2 barDataSet;

                // Create or update the dataset
                if (answerBarChart.getData() != null && ((j6.a_2) answerBarChart.getData()).c() > 0) {
                    barDataSet = (j6.b_2) ((j6.a_2) answerBarChart.getData()).b(0);
                    barDataSet.o = yEntrys;
                    barDataSet.w0();

                    ((j6.a_2) answerBarChart.getData()).a();
                    answerBarChart.m();
                } else {
                    barDataSet = new j6.b_2(yEntrys);
                    barDataSet.v0(chartColors);
                    barDataSet.k = false;

                    ArrayList<j6.e> dataSets = new ArrayList<>();
                    dataSets.add(barDataSet);

                    j6.a_2 data = new j6.a_2(dataSets);
                    data.j(10f);
                    data.j = 0.9f;
                    data.i(new WholeNumberFormatter());

                    answerBarChart.setData(data);
                }

                answerBarChart.setVisibility(View.VISIBLE);
            } else {
                answerBarChart.setVisibility(View.GONE);
            }

            // Share clicks go to ClickDispatcher with code 10. The listener is set only when an
            // overview exists.
            shareLayout.setOnClickListener(new ClickDispatcher(this, 10));

            try {
                TestTitleModel selectedTestTitle2 = viewModel.getSelectedTestTitle();
                // The rank request is sent before the show-rank check, so it goes out even when
                // the rank views end up hidden. Its answer comes back to this fragment as the
                // listener.
                viewModel.getTestRank(fragment, overview.score);

                // The rank layouts show only when showRank is exactly "1". Null or any other value
                // hides them, and so does any exception in this block, such as one from a null
                // title.
                if (selectedTestTitle2.getShowRank() != null && selectedTestTitle2.getShowRank().equals("1")) {
                    rankLayout.setVisibility(View.VISIBLE);
                    rankDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    rankLayout.setVisibility(View.GONE);
                    rankDetailsLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                rankLayout.setVisibility(View.GONE);
                rankDetailsLayout.setVisibility(View.GONE);
            }
        }

        // Handle solutions button visibility based on whether a valid video link exists
        TestTitleModel testTitle = viewModel.getSelectedTestTitle();
        // Runs whether or not an overview was given. The button shows only when the video flag is
        // "1" and a non-empty video link is set.
        boolean shouldShowButton = "1".equals(testTitle.getShowSolutionsVideo()) &&
                !AppUtils.isNullOrEmpty(testTitle.getTestSolutionsVideo());
        solutionsButton.setVisibility(shouldShowButton ? View.VISIBLE : View.GONE);

        // Set click listener for solutions button
        solutionsButton.setOnClickListener(new ClickActionListener(this, 8));

        // Like the solutions listener above, this listener is set in every case. A view that is
        // GONE receives no clicks, so a hidden button does nothing.
        rankButtonLayout.setOnClickListener(new ButtonClickListener(this, 5));
    }

}
