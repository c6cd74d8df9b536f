/*
 * Shows MatchedQuestion items held by an AsyncListDiffer, which works out list changes on a
 * background thread and sends item-level updates to this adapter instead of a full reload. Each
 * row shows the OCR text in a MathView, the chapter after "From ", and the subject, with
 * alternating background colors. A row click goes to a ViewClickDispatcher built with this adapter
 * and the question. The diff callback comes from a lazy holder seeded with DiffCallbackFactory.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.KotlinIntrinsics;
import app.compat.ColorCompat;
import app.util.LazyValue;
import app.util.LazyFactory;
import app.listeners.ViewClickDispatcher;
import app.ui.binding.ActionBarBinding;
import app.views.ViewLookup;
import com.appx.core.model.MatchedQuestion;
import com.razorpay.R;

import io.github.kexanie.library.MathView;

public final class MatchedQuestionAdapter extends RecyclerView.Adapter {
    /**
     * Lazy holder for the diff callback; the constructor reads its value, so the callback is
     * created during construction.
     */
    public final LazyValue diffCallbackHolder;
    /**
     * Owns the current list. getItemCount and onBindViewHolder both read getCurrentList, so new
     * items must be submitted through the differ.
     */
    public final AsyncListDiffer<MatchedQuestion> differ;
    public final QuestionClickListener listener;

    public interface QuestionClickListener {
        void onQuestionClick(MatchedQuestion question);
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final ActionBarBinding binding;

        public QuestionViewHolder(View view) {
            super(view);
            // Looks up every required child view; throws naming the first missing one.
            int missingId = 2131362082;
            TextView firstText = (TextView) ViewLookup.findChild(view, 2131362082);
            if (firstText != null) {
                missingId = 2131363367;
                MathView ocrMathView = (MathView) ViewLookup.findChild(view, 2131363367);
                if (ocrMathView != null) {
                    missingId = 2131363763;
                    TextView secondText = (TextView) ViewLookup.findChild(view, 2131363763);
                    if (secondText != null) {
                        // The root cast requires the inflated layout's root to be a LinearLayout.
                        this.binding = new ActionBarBinding((LinearLayout) view, firstText, ocrMathView, secondText, 6);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public MatchedQuestionAdapter(QuestionClickListener questionClickListener) {
        KotlinIntrinsics.checkNotNullParameter(questionClickListener, "listener");
        this.listener = questionClickListener;
        this.diffCallbackHolder = (LazyValue) LazyFactory.lazy(DiffCallbackFactory.INSTANCE);
        // getValue forces the lazy holder, so the callback exists before the differ is built
        // around this adapter.
        this.differ = new AsyncListDiffer<>(this, (MatchedQuestionDiffCallback) this.diffCallbackHolder.getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
        // position indexes the differ's current list, the same list getItemCount counts, so the
        // two stay in step.
        MatchedQuestion matchedQuestion = this.differ.getCurrentList().get(position);
        ActionBarBinding actionBarBinding = questionViewHolder.binding;
        // Even rows use one color resource and odd rows use colorWhite. Example: position 0 gets
        // the first color and position 1 gets white.
        if (position % 2 == 0) {
            actionBarBinding.getRoot().setBackgroundColor(ColorCompat.getColor(actionBarBinding.getRoot().getContext(), 2131100889));
        } else {
            actionBarBinding.getRoot().setBackgroundColor(ColorCompat.getColor(actionBarBinding.getRoot().getContext(), R.color.colorWhite));
        }
        MathView mathView = (MathView) actionBarBinding.ocrView;
        String ocrText = matchedQuestion.getOcrText();
        mathView.setText(ocrText);
        ((TextView) actionBarBinding.chapterView).setText(new StringBuilder("From ").append(matchedQuestion.getChapter()).toString());
        ((TextView) actionBarBinding.subjectView).setText(matchedQuestion.getSubject());
        // Each bind sets a new listener carrying this row's question, replacing the one a reused
        // root had before.
        actionBarBinding.getRoot().setOnClickListener(new ViewClickDispatcher(this, matchedQuestion, 26));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated unattached; RecyclerView adds the row to the parent itself.
        return new QuestionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.action_bar_layout, viewGroup, false));
    }
}
