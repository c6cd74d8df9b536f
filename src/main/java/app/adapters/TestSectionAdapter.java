/*
 * Shows test questions grouped into sections. Each row is one section title with a progress bar
 * and its own nested question list, which starts hidden. When attemptType is set, questions come
 * from questionsBySection and the bar is tinted for that attempt type. Otherwise the combined maps
 * given at construction are used with AttemptType.combined. The raw maps are optional: if they are
 * null or empty, the nested adapter gets a null raw list. The section-list, questionAdapter and
 * holder fields are overwritten on every bind or create, so they hold only the latest row's
 * values.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback;
import app.compat.ColorCompat;
import app.listeners.MultiActionClickListener;
import app.listeners.QuestionLongClickListener;
import app.ui.QuestionListFragment;
import com.appx.core.model.AttemptType;
import com.appx.core.model.TestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.razorpay.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class TestSectionAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<TestQuestionCombinedModel> combinedQuestions;
    public List<TestQuestionModel> sectionQuestions;
    public List<String> sectionTitles;
    public LinkedHashMap<String, List<TestQuestionModel>> questionsBySection;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedBySection;
    public List<TestQuestionCombinedModel> rawCombinedQuestions;
    public List<TestQuestionModel> rawSectionQuestions;
    public LinkedHashMap<String, List<TestQuestionModel>> rawQuestionsBySection;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> rawCombinedBySection;
    public ActionCallback callback;
    public TestQuestionAdapter questionAdapter;
    /**
     * Indexed by the same position as sectionTitles, so it needs at least as many entries as there
     * are section titles.
     */
    public List<Integer> questionCounts;
    public SectionViewHolder holder;
    /**
     * The constructor leaves this null; a caller that sets it must also set questionsBySection,
     * since bind calls get() on that map without a null check.
     */
    public AttemptType attemptType;
    public QuestionListFragment fragment;
    public TestSectionAdapter(Context context, QuestionListFragment fragment, List<String> sectionTitles, LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedBySection, LinkedHashMap<String, List<TestQuestionCombinedModel>> rawCombinedBySection, ActionCallback callback, List<Integer> questionCounts) {
        this.context = context;
        this.sectionTitles = sectionTitles;
        this.combinedBySection = combinedBySection;
        this.rawCombinedBySection = rawCombinedBySection;
        this.callback = callback;
        this.questionCounts = questionCounts;
        this.fragment = fragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder secHolder = (SectionViewHolder) holder;
        String title = sectionTitles.get(position);
        secHolder.titleText.setText(title);
        secHolder.titleText.setOnLongClickListener(QuestionLongClickListener.INSTANCE);
        if (attemptType != null){
            // Each title must be a key of the map, because sectionQuestions.size() is called just
            // below.
            sectionQuestions = questionsBySection.get(title);
            // Reset on every bind so that a section with no raw entry does not reuse the previous
            // row's raw list.
            rawSectionQuestions = null;
            if (this.rawQuestionsBySection != null && this.rawQuestionsBySection.size() > 0)
                rawSectionQuestions = this.rawQuestionsBySection.get(title);
            // The bar's max is the section's count and its progress is the number of questions
            // shown, so 20 and 7 fill 35% of the bar.
            SectionViewHolder.bindProgress(secHolder,attemptType,questionCounts.get(position),sectionQuestions.size());
            // A new nested adapter is built on every bind, so a section scrolled back into view
            // rebinds its questions from scratch.
            questionAdapter = new TestQuestionAdapter(context, fragment, attemptType, callback, sectionQuestions,rawSectionQuestions);
        }
        else {
            combinedQuestions = combinedBySection.get(title);
            rawCombinedQuestions = null;
            if (this.rawCombinedBySection != null && this.rawCombinedBySection.size() > 0)
                rawCombinedQuestions = this.rawCombinedBySection.get(title);
            // bindProgress tints only correct, wrong and unattempted, so AttemptType.combined
            // leaves the bar's tint as it is.
            SectionViewHolder.bindProgress(secHolder,AttemptType.combined,questionCounts.get(position),combinedQuestions.size());
            questionAdapter = new TestQuestionAdapter(context, fragment, callback, combinedQuestions,rawCombinedQuestions);
        }


        secHolder.questionList.setAdapter(questionAdapter);
        // The number 18 is passed as is, together with the holder whose hidden question list the
        // button sits beside.
        secHolder.expandButton.setOnClickListener(new MultiActionClickListener(secHolder, 18));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_test_section, parent, false);
        // holder keeps only the most recently created view holder, not one per section.
        holder = new SectionViewHolder(view);
        return holder;
    }

    @Override
    public final int getItemCount() {
        return sectionTitles.size();
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public LinearLayout expandButton;
        public ProgressBar progressBar;
        public RecyclerView questionList;

        public SectionViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.section_title);
            expandButton = itemView.findViewById(R.id.button_expand);
            progressBar = itemView.findViewById(R.id.progressBar);
            questionList = itemView.findViewById(R.id.recycler_questions);
            questionList.setVisibility(View.GONE);
            // Each holder gets its own LinearLayoutManager, because one layout manager cannot be
            // attached to two RecyclerViews.
            questionList.setLayoutManager(new LinearLayoutManager(context));
            titleText.setTypeface(null, Typeface.BOLD); // Make text bold
        }

        /**
         * Static, so it reaches the adapter's context through outer(). Note the argument order:
         * the total (max) comes before the presented count (progress).
         */
        public static void bindProgress(SectionViewHolder holder, AttemptType attemptType,int total, int presented) {
            holder.progressBar.setMax(total);
            holder.progressBar.setProgress(presented);
            switch (attemptType) {
                case correct:
                    holder.progressBar.setProgressTintList(ColorCompat.getColorStateList(holder.outer().context, R.color.hint_yellow));
                    break;
                case wrong:
                    holder.progressBar.setProgressTintList(ColorCompat.getColorStateList(holder.outer().context, R.color.pred_3));
                    break;
                case unattempted:
                    holder.progressBar.setProgressTintList(ColorCompat.getColorStateList(holder.outer().context, R.color.pred_2));
                    break;
            }
        }

        private TestSectionAdapter outer() {
            return TestSectionAdapter.this;
        }
    }

}
