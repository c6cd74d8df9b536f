/*
 * Shows a per-section summary of a test result. For each section it shows the name, four time
 * totals (overall, correct, wrong and unattempted) and three question counts (correct, incorrect
 * and unattempted). formatDuration turns each second total into short readable text. Rows are
 * always created as SectionViewHolder, whose constructor checks that the layout holds all eight
 * text views before building its binding.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PagerBinding;
import com.appx.core.model.SectionOverviewEntity;
import com.razorpay.R;

import java.util.ArrayList;

public final class SectionOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference; the row count follows this list's size.
     */
    public final ArrayList<SectionOverviewEntity> sections;

    public SectionOverviewAdapter(ArrayList<SectionOverviewEntity> arrayList) {
        this.sections = arrayList;
    }

    /**
     * Splits a second count by integer division. For 3725, hours is 1 and the remainder is 125,
     * which gives 2 minutes and 5 seconds, so the text is "1 hr 2 min 5 sec". 125 alone gives "2
     * min 5 sec". Once hours are present, minutes are always shown even at zero: 3605 gives "1 hr
     * 0 min 5 sec".
     */
    public String formatDuration(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        } else {
            // Under a minute only seconds remain. Zero and negative totals also land here, because
            // they pass neither earlier test, e.g. -5 gives 0 hours and 0 minutes.
            return androidx.appcompat.widget.a_2.d(seconds, " sec");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SectionOverviewEntity sectionOverviewEntity = this.sections.get(position);
        if (!(holder instanceof SectionViewHolder)) {
            EmptySectionViewHolder emptySectionViewHolder = (EmptySectionViewHolder) holder;
            int correct = sectionOverviewEntity.correct;
            int viewType = EmptySectionViewHolder.EMPTY_VIEW_TYPE;
            throw null;
        }
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        ((TextView) sectionViewHolder.binding.bannerLayout).setText(sectionOverviewEntity.getSectionName());
        ((TextView) sectionViewHolder.binding.payload).setText(formatDuration(sectionOverviewEntity.getTotalTimeConsumed()));
        sectionViewHolder.binding.subtitleText.setText(formatDuration(sectionOverviewEntity.getCorrectAnswerTimeConsumed()));
        ((TextView) sectionViewHolder.binding.frameView).setText(formatDuration(sectionOverviewEntity.getWrongAnswerTimeConsumed()));
        ((TextView) sectionViewHolder.binding.viewPager).setText(formatDuration(sectionOverviewEntity.getUnAttemptedAnswerTimeConsumed()));
        // The counts are joined with an empty string because setText with a bare int would be read
        // as a string resource ID, not as the number.
        sectionViewHolder.binding.titleText.setText("" + sectionOverviewEntity.getCorrect());
        ((TextView) sectionViewHolder.binding.sliderAdapter).setText("" + sectionOverviewEntity.getIncorrect());
        ((TextView) sectionViewHolder.binding.tabView).setText("" + sectionOverviewEntity.getUnattempted());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only the section row layout is ever inflated, whatever viewType is passed.
        return new SectionViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131558735, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set only on the fully successful path. Any missing child makes the constructor throw, so
         * every built holder has all eight views bound.
         */
        public final PagerBinding binding;

        public SectionViewHolder(View view) {
            super(view);
            // Each required child is looked up in turn; the first missing one is reported by its ID
            int id = 2131362178;
            TextView correctCount = (TextView) l5.f_2.J(view, 2131362178);
            if (correctCount != null) {
                id = 2131362179;
                TextView correctTime = (TextView) l5.f_2.J(view, 2131362179);
                if (correctTime != null) {
                    id = 2131362728;
                    TextView wrongTime = (TextView) l5.f_2.J(view, 2131362728);
                    if (wrongTime != null) {
                        id = 2131363580;
                        TextView totalTime = (TextView) l5.f_2.J(view, 2131363580);
                        if (totalTime != null) {
                            // This lookup uses a named ID constant from the imported R class
                            // instead of a literal, but it is checked the same way as the rest.
                            id = R.id.title;
                            TextView sectionTitle = (TextView) l5.f_2.J(view, R.id.title);
                            if (sectionTitle != null) {
                                id = 2131364075;
                                TextView unattemptedCount = (TextView) l5.f_2.J(view, 2131364075);
                                if (unattemptedCount != null) {
                                    id = 2131364076;
                                    TextView unattemptedTime = (TextView) l5.f_2.J(view, 2131364076);
                                    if (unattemptedTime != null) {
                                        id = 2131364236;
                                        TextView incorrectCount = (TextView) l5.f_2.J(view, 2131364236);
                                        if (incorrectCount != null) {
                                            // The root is cast to LinearLayout, so the row
                                            // layout's root must be a LinearLayout or construction
                                            // throws ClassCastException.
                                            this.binding = new PagerBinding((LinearLayout) view, correctCount, correctTime,
                                                    wrongTime, totalTime, sectionTitle, unattemptedCount, unattemptedTime,
                                                    incorrectCount);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id was set just before the lookup that failed. For example, if only the
            // unattempted-time view is absent, id holds that view's ID, and its resource name goes
            // into the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class EmptySectionViewHolder extends RecyclerView.ViewHolder {
        public static final int EMPTY_VIEW_TYPE = 0;

        protected EmptySectionViewHolder() {
            super(null);
        }
    }
}
