/*
 * Lists TestTitleModel entries from a test series as cards, with a placeholder row for each null
 * entry. Items start empty and arrive through addItems; getItemViewType picks the layout and
 * onBindViewHolder fills each card. A card gets its title and counts, a summed duration, attempt
 * and action controls judged through TestPresenter, a status from its start and end times, an
 * upcoming notice, and a lock overlay unless the item is free or an access code is given. The
 * context must also implement SignOutListener, as the constructor casts it.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.CourseClickHandler;
import app.logging.Logger;
import app.callbacks.SignOutListener;
import app.presenter.TestPresenter;
import app.ui.binding.TestTitleBinding;
import app.runtime.KotlinIntrinsics;
import app.views.ViewFinder;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Keeps no per-row state beyond the bound views; each bind recomputes everything from the model,
 * the presenter and currentTime.
 */
public final class TestTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide loads and string and colour resources; the same object is cast to
     * SignOutListener as host.
     */
    public final Context context;
    /**
     * Answers whether a model has an attempt and returns it; getTestAttempt is called only after
     * isTestAttemptPresent is true.
     */
    public final TestPresenter presenter;
    /**
     * May be null; the logo load is then skipped.
     */
    public TestSeriesModel series;
    public List<TestTitleModel> items;
    /**
     * Any non-null value other than "0" unlocks every card, whatever its free flag.
     */
    public final String accessCode;
    public final SignOutListener host;
    /**
     * Parses the start, end and upcoming times; the pattern needs a zone, and displayDateFormat
     * below renders the upcoming time.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a z");
    /**
     * Taken once when the adapter is built and not refreshed, so every bind judges the start and
     * end window against that moment.
     */
    public Long currentTime = System.currentTimeMillis();

    public final TestActionListener actionListener;

    public interface TestActionListener {
        void onTestAction();
    }

    /** The screen listing the tests: it hears which item was chosen. */
    public interface Listener extends TestActionListener {
        void onTestTitleSelected(com.appx.core.model.TestTitleModel testTitle);

        void onSubjectiveSelected(com.appx.core.model.TestSubjectiveModel subjective);

        void onQuizSelected(com.appx.core.model.QuizTestSeriesDataModel quiz);
    }

    public TestTitleAdapter(
            Context context,
            TestPresenter presenter,
            TestSeriesModel series,
            TestActionListener actionListener,
            String accessCode
    ) {
        // Throws ClassCastException when the context does not implement SignOutListener.
        host = (SignOutListener) context;
        // Starts empty, so getItemCount is 0 until addItems runs.
        this.items = new ArrayList<>();

        this.context = context;
        this.presenter = presenter;
        this.series = series;
        this.actionListener = actionListener;
        this.accessCode = accessCode;
    }

    /**
     * Appends without removing duplicates and rebinds every row; a null list throws from addAll.
     */
    public final void addItems(List<TestTitleModel> titleList) {
        items.addAll(titleList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders are left as inflated; only real cards are filled.
        if (holder instanceof TestTitleAdapter.TestTitleViewHolder) {
            final TestTitleAdapter.TestTitleViewHolder theHolder = (TestTitleAdapter.TestTitleViewHolder) holder;
            final TestTitleModel theModel = items.get(position);
            if (series != null) {
                Glide.with(context)
                        .load(series.getLogo())
                        .diskCacheStrategy(p3.l_2.a)
                            .into(theHolder.binding.logoView);
            }

            theHolder.binding.titleView.setText(theModel.getTitle());
            // The subtitle repeats the title and is hidden right away.
            theHolder.binding.subtitleView.setText(theModel.getTitle());
            theHolder.binding.subtitleView.setVisibility(View.GONE);
            // Questions and marks are each shown as the model value, one space, then a string
            // resource.
            theHolder.binding.questionsView.setText(String.format("%s %s", theModel.getQuestions(), context.getResources().getString(2132018234)));
            theHolder.binding.marksView.setText(String.format("%s %s", theModel.getMarks(), context.getResources().getString(2132017856)));
            // Now is only a fallback; the fixed date parsed below replaces it.
            Date startDate = Calendar.getInstance().getTime();
            try {
                // The pattern is day/month/year, so the first field is the day.
                startDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Days since that date times 2245 on even positions or 2276 on odd ones: 10 days at
            // position 3 gives 22760.
            long daysBetween = AppUtils.daysBetween(startDate, Calendar.getInstance().getTime()) * (position % 2 == 0 ? 2245L : 2276L);

            // The id must parse as a long, or NumberFormatException is thrown; 22760 plus an id of
            // 5 gives 22765.
            long currentBaseRank = daysBetween + Long.parseLong(theModel.getId());
            // From 100000 up, a fixed string replaces the number; at position 0 that happens after
            // 45 days, since 45 × 2245 = 101025.
            if (daysBetween >= 100000L) {
                theHolder.binding.scoreView.setText(String.format("%s %s", context.getResources().getString(2132018562), context.getResources().getString(2132017253)));
            } else {
                theHolder.binding.scoreView.setText(String.format("%s %s", currentBaseRank, context.getResources().getString(2132017253)));
            }

            // The score text is set above but the view is hidden for every item.
            theHolder.binding.scoreView.setVisibility(View.GONE);

            // Both PDF views show only for a non-null, non-empty URL.
            if (theModel.getPdfUrl() != null && theModel.getPdfUrl().length() > 0) {
                theHolder.binding.pdfView.setVisibility(View.VISIBLE);
                theHolder.binding.pdfButton.setVisibility(View.VISIBLE);
            } else {
                theHolder.binding.pdfView.setVisibility(View.GONE);
                theHolder.binding.pdfButton.setVisibility(View.GONE);
            }            
            
            // A time of "30+45", "30 + 45" or "30,45" shows 75, and "30+45,15" is split on both.
            // "+30" throws NumberFormatException, while "30+" gives 30 because split drops
            // trailing empty parts. A null time throws, and a plain value is shown as given.
            if (theModel.getTime().contains("+")) {
                String[] s = theModel.getTime().split("[+,]");
                int x = 0;
                for (int i = 0; i < s.length; i++) {
                    x += Integer.parseInt(s[i].trim());
                }
                // The sum is printed with %d and a string resource; a part that is not a whole
                // number throws NumberFormatException.
                theHolder.binding.durationView.setText(String.format("%d %s", x, context.getResources().getString(2132017930)));
            } else if (theModel.getTime().contains(",")) {
                String[] s = theModel.getTime().split(",");
                int x2 = 0;
                for (int i2 = 0; i2 < s.length; i2++) {
                    x2 += Integer.parseInt(s[i2].trim());
                }
                theHolder.binding.durationView.setText(String.format("%d %s", x2, context.getResources().getString(2132017930)));
            } else {
                theHolder.binding.durationView.setText(String.format("%s %s", theModel.getTime(), context.getResources().getString(2132017930)));
            }

            // Shown only when an attempt exists and attempts are enabled with exactly "1"; the
            // date checks below may hide it again.
            if (presenter.isTestAttemptPresent(theModel) && "1".equals(theModel.getAttemptEnabled())) {
                theHolder.binding.attemptView.setVisibility(View.VISIBLE);
            } else {
                theHolder.binding.attemptView.setVisibility(View.GONE);

            }

            // Three cases pick the label: a completed attempt, whose button is activated only when
            // results may be shown; an unfinished attempt; or none, both activated by the attempt
            // flag. Activated is a visual state and does not stop clicks.
            if (presenter.isTestAttemptPresent(theModel) && presenter.getTestAttempt(theModel).isCompleted()) {
                theHolder.binding.actionLabel.setText(context.getResources().getString(2132018575));
                theHolder.binding.actionButton.setActivated("1".equals(theModel.getShowResult()));
            } else if (presenter.isTestAttemptPresent(theModel)) {
                theHolder.binding.actionLabel.setText(context.getResources().getString(2132018308));
                theHolder.binding.actionButton.setActivated("1".equals(theModel.getAttemptEnabled()));
            } else {
                theHolder.binding.actionLabel.setText(context.getResources().getString(2132017247));
                theHolder.binding.actionButton.setActivated( "1".equals(theModel.getAttemptEnabled()));
            }

            // Both times use apiDateFormat; these millisecond values drive the window checks
            // below.
            long startDateTime = AppUtils.parseTimeMillis(theModel.getDateTime(), apiDateFormat);
            long endTime = AppUtils.parseTimeMillis(theModel.getEndDateTime(), apiDateFormat);
            Logger.debug("Current Time - %s", currentTime);

            // Open when now lies inside the inclusive window, when start equals end, or when start
            // has passed and end lies before start: start 100, end 50, now 120 takes this branch.
            if((currentTime >= startDateTime && currentTime <= endTime) || startDateTime == endTime || (currentTime >= startDateTime && startDateTime > endTime)) {
                theHolder.binding.statusView.setVisibility(View.GONE);
                // The card is enabled here, undoing a disabled state a reused holder may carry
                // from a not-yet-open item.
                theHolder.binding.cardView.setEnabled(true);
                theHolder.binding.actionButton.setVisibility(View.VISIBLE);
            } else if (AppUtils.isFutureDate(theModel.getDateTime())) {
                theHolder.binding.statusView.setVisibility(View.VISIBLE);
                theHolder.binding.statusView.setText(context.getResources().getString(2132018452));
                theHolder.binding.cardView.setEnabled(false);
                theHolder.binding.actionButton.setVisibility(View.GONE);
                theHolder.binding.attemptView.setVisibility(View.GONE);
            } else if (AppUtils.isExpired(theModel.getEndDateTime()) && startDateTime <= endTime) {
                theHolder.binding.statusView.setVisibility(View.VISIBLE);
                theHolder.binding.actionLabel.setText(context.getResources().getString(2132018575));
                theHolder.binding.statusView.setText(context.getResources().getString(2132018451));
                theHolder.binding.cardView.setEnabled(true);
                theHolder.binding.actionButton.setVisibility(View.VISIBLE);
                theHolder.binding.attemptView.setVisibility(View.GONE);
            }

            // This runs after the window checks, so an upcoming time overrides the action button's
            // visibility set there.
            if (!AppUtils.isNullOrEmpty(theModel.getUpcomingDateTime())) {
                // A past upcoming time no longer blocks the action: the button returns and the
                // notice hides.
                if (AppUtils.isDatePast(theModel.getUpcomingDateTime(), apiDateFormat)) {
                    theHolder.binding.actionButton.setVisibility(View.VISIBLE);
                    theHolder.binding.upcomingLayout.setVisibility(View.GONE);
                } else {
                    theHolder.binding.actionButton.setVisibility(View.GONE);
                    theHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
                    try {
                        // If the text cannot be parsed the trace is printed and the notice text is
                        // not updated.
                        Date date = apiDateFormat.parse(theModel.getUpcomingDateTime());

                        // Reformatted with displayDateFormat and shown after a string resource.
                        String updateDate = displayDateFormat.format(date);
                        theHolder.binding.upcomingText.setText(String.format("%s %s", context.getResources().getString(2132017817), updateDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Without an upcoming time the notice is hidden, leaving the window checks' choice
                // for the button.
                theHolder.binding.upcomingLayout.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind so they carry this row's model; the holder
            // itself goes only to CourseClickHandler.
            theHolder.binding.actionButton.setOnClickListener(new CourseClickHandler(this, theModel, theHolder, 16));
            theHolder.binding.attemptView.setOnClickListener(new ActionClickListener3(this, theModel, 10));
            theHolder.binding.pdfButton.setOnClickListener(new ClickDispatcher(this, theModel, 13));
            theHolder.binding.detailsButton.setOnClickListener(new ClickActionListener(this, theModel, 5));

            com.paytm.pgsdk.e.q1();
            // && binds tighter than ||, so a card is unlocked when its free flag is anything but
            // "0", null included, or when accessCode is non-null and not "0". Free flag "0" with
            // accessCode null or "0" is locked.
            if (!"0".equals(theModel.getFreeFlag()) || accessCode != null && !"0".equals(accessCode)) {
                theHolder.binding.overlayView.setVisibility(View.GONE);
                theHolder.binding.contentLayout.setAlpha(1.0f);
                theHolder.binding.logoView.setVisibility(View.VISIBLE);
                // Unlocked cards get full opacity, the logo and one button colour; locked ones
                // below get another.
                theHolder.binding.actionButton.setBackgroundColor(context.getResources().getColor(2131099776));
            } else {
                theHolder.binding.overlayView.setVisibility(View.VISIBLE);
                boolean z = false;
                // Buttons are hidden on a locked card only when this check passes and
                // getHIDE_TEST_BUTTONS_ON_LOCK returns "1".
                if (com.paytm.pgsdk.e.y1()) {
                    if (KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getTest().getHIDE_TEST_BUTTONS_ON_LOCK())) {
                        z = true;
                    }
                }
                // Without that setting a locked card keeps its buttons and their listeners under
                // the overlay.
                if (z) {
                    theHolder.binding.pdfButton.setVisibility(View.GONE);
                    theHolder.binding.actionButton.setVisibility(View.GONE);
                    theHolder.binding.attemptView.setVisibility(View.GONE);
                }
                // Locked content stays visible but dimmed to 80% opacity, with the logo hidden.
                theHolder.binding.contentLayout.setAlpha(0.8f);
                theHolder.binding.logoView.setVisibility(View.GONE);
                theHolder.binding.actionButton.setBackgroundColor(context.getResources().getColor(2131099996));
            }
        }
    }

    /**
     * Builds its TestTitleBinding in the constructor, so a layout missing any required child fails
     * when the holder is created.
     */
    public static final class TestTitleViewHolder extends RecyclerView.ViewHolder {
        public final TestTitleBinding binding;

        public TestTitleViewHolder(View view) {
            super(view);
            // Each required child is looked up in turn; the id of the first missing one is reported.
            int id = 2131361920;
            LinearLayout actionButton = (LinearLayout) ViewFinder.findChildViewById(view, 2131361920);
            if (actionButton != null) {
                id = 2131361929;
                TextView actionLabel = (TextView) ViewFinder.findChildViewById(view, 2131361929);
                if (actionLabel != null) {
                    id = 2131361931;
                    TextView scoreView = (TextView) ViewFinder.findChildViewById(view, 2131361931);
                    if (scoreView != null) {
                        id = R.id.image;
                        ImageView logoView = (ImageView) ViewFinder.findChildViewById(view, R.id.image);
                        if (logoView != null) {
                            id = 2131362860;
                            ImageView overlayView = (ImageView) ViewFinder.findChildViewById(view, 2131362860);
                            if (overlayView != null) {
                                // The root is cast to CardView and passed to the binding twice.
                                CardView cardView = (CardView) view;
                                id = 2131362890;
                                TextView marksView = (TextView) ViewFinder.findChildViewById(view, 2131362890);
                                if (marksView != null) {
                                    id = 2131362970;
                                    TextView durationView = (TextView) ViewFinder.findChildViewById(view, 2131362970);
                                    if (durationView != null) {
                                        id = 2131363026;
                                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131363026);
                                        if (titleView != null) {
                                            id = 2131363378;
                                            TextView questionsView = (TextView) ViewFinder.findChildViewById(view, 2131363378);
                                            if (questionsView != null) {
                                                id = 2131363416;
                                                LinearLayout attemptView = (LinearLayout) ViewFinder.findChildViewById(view, 2131363416);
                                                if (attemptView != null) {
                                                    id = 2131363466;
                                                    // This child must exist too, though it is not passed
                                                    // to the binding.
                                                    if ((LinearLayout) ViewFinder.findChildViewById(view, 2131363466) != null) {
                                                        id = 2131363671;
                                                        LinearLayout detailsButton = (LinearLayout) ViewFinder.findChildViewById(view, 2131363671);
                                                        if (detailsButton != null) {
                                                            id = 2131363681;
                                                            View pdfView = ViewFinder.findChildViewById(view, 2131363681);
                                                            if (pdfView != null) {
                                                                id = 2131363777;
                                                                TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, 2131363777);
                                                                if (subtitleView != null) {
                                                                    id = 2131363916;
                                                                    TextView statusView = (TextView) ViewFinder.findChildViewById(view,
                                                                            2131363916);
                                                                    if (statusView != null) {
                                                                        id = 2131364088;
                                                                        LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                                2131364088);
                                                                        if (upcomingLayout != null) {
                                                                            id = 2131364090;
                                                                            TextView upcomingText = (TextView) ViewFinder.findChildViewById(view,
                                                                                    2131364090);
                                                                            if (upcomingText != null) {
                                                                                id = 2131364178;
                                                                                LinearLayout pdfButton = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                                        2131364178);
                                                                                if (pdfButton != null) {
                                                                                    binding = new TestTitleBinding(cardView, actionButton, actionLabel,
                                                                                            scoreView, logoView, overlayView, cardView, marksView,
                                                                                            durationView, titleView, questionsView, attemptView,
                                                                                            detailsButton, pdfView, subtitleView, statusView,
                                                                                            upcomingLayout, upcomingText, pdfButton);
                                                                                    // Returning here skips the exception, which is
                                                                                    // reached only when a lookup fails.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holds the layout for null entries, with no views bound.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for a non-null item; any other type gets the
        // placeholder layout.
        if (viewType == 0) {
            View view = android.support.v4.media.b_2.d(parent, 2131558744, parent, false);
            return new TestTitleViewHolder(view);
        } else {
            View view = android.support.v4.media.b_2.d(parent, 2131558954, parent, false);
            return new PlaceholderViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // Null entries count as rows too.
        return items.size();
    }

    // A null entry is shown with the placeholder layout.
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }
}
