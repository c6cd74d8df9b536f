/*
 * Shows a copy of a list of quiz questions. Each question is rendered in either a MathView or an
 * AdvancedWebView and labelled with its id. Every row's id background is tinted from the single
 * AttemptType the adapter was built with, so one adapter shows one attempt category. Each holder
 * connects its option button to a SwitchClickListener and sends touches on its web view to a
 * ViewTouchListener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SwitchClickListener;

import com.appx.core.model.AttemptType;
import com.appx.core.model.QuizQuestionsModel;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class QuizQuestionAdapter extends RecyclerView.Adapter {
    public ArrayList questions;
    public Context context;

    public int count;

    public AttemptType attemptType;

    public QuizQuestionAdapter(Context context, List<QuizQuestionsModel> questions, AttemptType attemptType, int count) {
        this.context = context;
        // The list is copied, so later changes to the caller's list do not reach the adapter. A
        // null list makes the ArrayList copy constructor throw.
        this.questions = new ArrayList<>(questions);
        this.attemptType = attemptType;
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return this.questions != null ? this.questions.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
        QuizQuestionsModel question = (QuizQuestionsModel) questions.get(position);

        // A question containing a closing math tag goes to the MathView, and anything else goes to
        // the web view. The unused view is hidden each time, so a recycled row never shows both.
        if (question.getQuestion().contains("</math>")) {
            questionViewHolder.webView.setVisibility(View.GONE);
            questionViewHolder.mathView.setVisibility(View.VISIBLE);
            questionViewHolder.mathView.setText(question.getQuestion());
        } else {
            questionViewHolder.webView.setVisibility(View.VISIBLE);
            questionViewHolder.mathView.setVisibility(View.GONE);
            questionViewHolder.webView.c(question.getQuestion());
        }

        // Set the ID in the TextView
        questionViewHolder.idText.setText(question.getId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(2131559087, parent, false);
        return new QuestionViewHolder(view);
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final QuizQuestionAdapter adapter = QuizQuestionAdapter.this;
        public MathView mathView;
        public AdvancedWebView webView;
        public Button optionButton;
        public TextView idText;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            idText = (TextView) itemView.findViewById(2131361927);
            webView = (AdvancedWebView) itemView.findViewById(2131363374);
            mathView = (MathView) itemView.findViewById(2131363375);
            optionButton = (Button) itemView.findViewById(2131362617);

            // Tint the ID background based on attempt type
            switch (attemptType) {
                // The tint is set once when the holder is created, not on bind, so it depends only
                // on the adapter's attemptType. A value with no case here keeps the layout's own
                // background, and a null attemptType makes the switch throw.
                case correct:
                    idText.setBackgroundTintList(d0.a_2.c(context, 2131100005));
                    break;
                case wrong:
                    idText.setBackgroundTintList(d0.a_2.c(context, 2131100781));
                    break;
                case unattempted:
                    idText.setBackgroundTintList(d0.a_2.c(context, 2131100023));
                    break;
            }

            // Both listeners are attached once per holder, not per bind, so they stay in place
            // when the holder is rebound to another question.
            optionButton.setOnClickListener(new SwitchClickListener(this, 8));

            webView.setOnTouchListener(new ViewTouchListener(this, 0));
        }
    }

}
