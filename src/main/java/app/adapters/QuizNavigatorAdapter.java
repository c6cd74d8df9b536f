/*
 * Builds the numbered grid of a quiz's questions, one cell for each question, showing its 1-based
 * number. A cell's look depends on two things: whether the question has a response with an option
 * other than "0", and whether it is currentQuestion. When the current question has been answered,
 * binding calls back into the listener, cast to QuizFragment, to highlight the chosen option. A
 * tap on a cell hands the question and its position to CategoryClickListener kind 1.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;
import app.ui.QuizFragment;
import app.ui.binding.PaymentSheetHolder;
import com.appx.core.model.QuizQuestionResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import app.callbacks.QuizListener;
import app.views.ViewFinder;

import java.util.Iterator;
import java.util.List;

public final class QuizNavigatorAdapter extends RecyclerView.Adapter<QuizNavigatorAdapter.QuizQuestionViewHolder> {
    public List<QuizQuestionsModel> questions;
    public List<QuizQuestionResponseModel> responses;
    public Activity activity;
    public QuizListener listener;
    public QuizQuestionsModel currentQuestion;

    public QuizNavigatorAdapter(Activity activity, QuizListener listener, List<QuizQuestionsModel> questions, List<QuizQuestionResponseModel> responses, QuizQuestionsModel currentQuestion) {
        this.questions = questions;
        this.activity = activity;
        this.listener = listener;
        this.responses = responses;
        this.currentQuestion = currentQuestion;
    }

    @Override
    public final void onBindViewHolder(QuizQuestionViewHolder viewHolder, int position) {
        QuizQuestionsModel question = this.questions.get(position);

        // the last response matching this question wins
        QuizQuestionResponseModel attempt = null;
        // Scanning keeps the last match. attempt2 holds the match found so far, and a response
        // with another qid puts it back. For responses for q5 (option 2), q7, and q5 (option 3),
        // question q5 ends with the option 3 response; with no match, attempt stays null.
        Iterator<QuizQuestionResponseModel> iterator = this.responses.iterator();

        while (true) {
            QuizQuestionResponseModel attempt2 = attempt;
            if (!iterator.hasNext()) {
                attempt = attempt2;
                break;
            }
            attempt = iterator.next();
            if (question.getId().equals(attempt.getQid())) {
                Logger.debug("Attempt : " + attempt.toString());
            } else {
                attempt = attempt2;
            }
        }

        // Position 0 is shown as "1".
        int pos = position + 1;
        ((TextView) viewHolder.binding.extraSecond).setText(String.valueOf(pos));

        // A missing response and a response with option "0" are both shown as unanswered.
        if (attempt == null || "0".equals(attempt.getOption())) {
            ((TextView) viewHolder.binding.extraSecond).setBackgroundResource(this.currentQuestion.getId().equals(question.getId()) ? 2131231944 : 2131231945);
            TextView textView = (TextView) viewHolder.binding.extraSecond;

            // The current question's number is black; the number of any other unanswered question
            // is grey.
            String selectedFontColor = "#000000";
            String attemptedFontColor = "#818080";
            if (!this.currentQuestion.getId().equals(question.getId())) {
                selectedFontColor = attemptedFontColor;
            }
            textView.setTextColor(Color.parseColor(selectedFontColor));
        } else {
            ((TextView) viewHolder.binding.extraSecond).setBackgroundResource(this.currentQuestion.getId().equals(question.getId()) ? 2131230867 : 2131230868);
            ((TextView) viewHolder.binding.extraSecond).setTextColor(Color.parseColor("#FFFFFF"));
            // The listener must be a QuizFragment and the option numeric text, or the cast or
            // parseInt throws during binding.
            if (this.currentQuestion.getId().equals(question.getId())) {
                ((QuizFragment) this.listener).highlightAnswer(Integer.parseInt(attempt.getOption()));
            }
        }

        TextView textView2 = (TextView) viewHolder.binding.extraSecond;
        // Other cells are reset to the default typeface, so a recycled cell does not stay bold
        // after the current question moves.
        if (this.currentQuestion.getId().equals(question.getId())) {
            textView2.setTypeface(textView2.getTypeface(), Typeface.BOLD);
        } else {
            textView2.setTypeface(null);
        }
        ((RelativeLayout) viewHolder.binding.extra).setOnClickListener(new CategoryClickListener(this, question, position, 1));
    }

    @Override
    public final QuizQuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(2131558732, viewGroup, false);
        RelativeLayout layout = (RelativeLayout) view;
        // The number view is required; its absence throws with the resource's name.
        TextView numberView = (TextView) ViewFinder.findChildViewById(view, 2131363372);
        if (numberView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131363372));
            throw new NullPointerException(message);
        }
        // onBindViewHolder reads the root layout from this holder as extra and the number view as
        // extraSecond.
        PaymentSheetHolder binding = new PaymentSheetHolder(layout, layout, numberView, 4);
        return new QuizQuestionViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    public static final class QuizQuestionViewHolder extends RecyclerView.ViewHolder {
        public PaymentSheetHolder binding;

        public QuizQuestionViewHolder(PaymentSheetHolder binding) {
            super(binding.asRelativeLayout());
            this.binding = binding;
        }
    }
}
