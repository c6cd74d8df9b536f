/*
 * Shows the review of one quiz question supplied at construction: the question text, the correct
 * option, the chosen option when it differs, the solution text and a solution image loaded with
 * Glide. getOptionText turns stored option numbers into option text, and onViewCreated does all
 * the binding.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.model.QuizQuestionsModel;

public final class QuizReviewFragment extends BaseFragment {
    public TextView answerText;
    public QuizQuestionsModel question;
    public TextView questionText;
    public TextView selectedOptionText;
    public TextView solutionText;
    public ImageView solutionImage;

    public QuizReviewFragment(QuizQuestionsModel quizQuestionsModel) {
        this.question = quizQuestionsModel;
    }

    /**
     * Maps 1 to 4 to the matching option. Any other number, such as 0 or 5, gives "Un-attempted".
     */
    public final String getOptionText(int option) {
        if (option == 1) {
            return this.question.getOption1();
        }
        if (option == 2) {
            return this.question.getOption2();
        }
        if (option == 3) {
            return this.question.getOption3();
        }
        if (option != 4) {
            return "Un-attempted";
        }
        return this.question.getOption4();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558820, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.questionText = (TextView) view.findViewById(2131363376);
        this.solutionText = (TextView) view.findViewById(2131363677);
        this.answerText = (TextView) view.findViewById(2131362177);
        this.selectedOptionText = (TextView) view.findViewById(2131364235);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131364246);
        this.solutionImage = (ImageView) view.findViewById(2131364147);
        this.questionText.setText(this.question.getQuestion());
        // Answer and selection are compared as strings, so the selected line hides only on an
        // exact text match. Otherwise it shows the chosen option's text.
        if (this.question.getAnswer().equals(this.question.getSelectedOption())) {
            this.selectedOptionText.setVisibility(View.GONE);
        } else {
            this.selectedOptionText.setVisibility(View.VISIBLE);
            // Integer.parseInt throws NumberFormatException if the selection is not a plain
            // number. A selection of 0 shows "Un-attempted".
            this.selectedOptionText.setText(Html.fromHtml(getOptionText(Integer.parseInt(this.question.getSelectedOption()))));
        }
        this.answerText.setText(Html.fromHtml(getOptionText(Integer.parseInt(this.question.getAnswer()))));
        this.solutionText.setText(Html.fromHtml(this.question.getSolutionText()));
        // The solution video field is what gets loaded into the solution image view.
        com.bumptech.glide.Glide.with(getContext()).load(this.question.getSolutionVideo()).into(this.solutionImage);
    }
}
