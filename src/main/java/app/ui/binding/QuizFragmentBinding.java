/*
 * Holds the views of the quiz screen in final fields: the question and its five options, the
 * solution area, the navigation, skip, clear and submit controls, the timer and two progress bars.
 * Instances come only from the public constructor. It hands its arguments on to the private one
 * and fills the last field, loadingView, with the same bar it received as loadingProgress. The
 * question, options, solution and explanation are MathView fields from the kexanie library rather
 * than TextViews.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.kexanie.library.MathView;

/**
 * The quiz screen: question, five options with their layouts and images, the solution, navigation
 * and progress. loadingView is the loading progress bar.
 */
public final class QuizFragmentBinding {
    public final LinearLayout root;
    public final MathView explanationView;
    /**
     * Stored as given. No adapter or layout manager is set on it here, so the caller must set both
     * before it shows any rows.
     */
    public final RecyclerView questionNavigator;
    /**
     * Same object as loadingView in every instance, so showing or hiding either one changes a
     * single bar on screen.
     */
    public final ProgressBar loadingProgress;
    public final ImageView nextButton;
    /**
     * The five option views, their five layouts and their five images sit in separate numbered
     * fields, not arrays. Code that handles one option must pick the matching field from each
     * group itself, for example option3 with optionLayout3 and optionImage3.
     */
    public final MathView option1;
    public final MathView option2;
    public final MathView option3;
    public final MathView option4;
    public final MathView option5;
    public final LinearLayout optionLayout1;
    public final LinearLayout optionLayout2;
    public final LinearLayout optionLayout3;
    public final LinearLayout optionLayout4;
    public final LinearLayout optionLayout5;
    public final ImageView optionImage1;
    public final ImageView optionImage2;
    public final ImageView optionImage3;
    public final ImageView optionImage4;
    public final ImageView optionImage5;
    public final ImageView previousButton;
    public final ImageView questionImage;
    public final TextView questionNumber;
    public final MathView questionText;
    /**
     * A second ProgressBar, separate from loadingProgress. The public constructor never copies it
     * into loadingView.
     */
    public final ProgressBar answeredProgress;
    public final TextView examTitle;
    public final TextView clearAttempt;
    public final ScrollView contentScroll;
    public final TextView skipButton;
    public final MathView solutionText;
    public final LinearLayout solutionLayout;
    public final TextView submitButton;
    public final TextView timerText;
    public final TextView totalQuestions;
    /**
     * Has no parameter in the public constructor, so it is always the loadingProgress bar.
     */
    public final ProgressBar loadingView;

    /**
     * Takes loadingView as its own last argument. Because it is private, it is reached only from
     * the constructor below, which always passes loadingProgress there.
     */
    private QuizFragmentBinding(LinearLayout root, MathView explanationView, RecyclerView questionNavigator, ProgressBar loadingProgress, ImageView nextButton, MathView option1, MathView option2, MathView option3, MathView option4, MathView option5, LinearLayout optionLayout1, LinearLayout optionLayout2, LinearLayout optionLayout3, LinearLayout optionLayout4, LinearLayout optionLayout5, ImageView optionImage1, ImageView optionImage2, ImageView optionImage3, ImageView optionImage4, ImageView optionImage5, ImageView previousButton, ImageView questionImage, TextView questionNumber, MathView questionText, ProgressBar answeredProgress, TextView examTitle, TextView clearAttempt, ScrollView contentScroll, TextView skipButton, MathView solutionText, LinearLayout solutionLayout, TextView submitButton, TextView timerText, TextView totalQuestions, ProgressBar loadingView) {
        this.root = root;
        this.explanationView = explanationView;
        this.questionNavigator = questionNavigator;
        this.loadingProgress = loadingProgress;
        this.nextButton = nextButton;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.optionLayout5 = optionLayout5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.previousButton = previousButton;
        this.questionImage = questionImage;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.answeredProgress = answeredProgress;
        this.examTitle = examTitle;
        this.clearAttempt = clearAttempt;
        this.contentScroll = contentScroll;
        this.skipButton = skipButton;
        this.solutionText = solutionText;
        this.solutionLayout = solutionLayout;
        this.submitButton = submitButton;
        this.timerText = timerText;
        this.totalQuestions = totalQuestions;
        this.loadingView = loadingView;
    }

    /**
     * Takes thirty-four views, one fewer than there are fields, and delegates with loadingProgress
     * repeated as the thirty-fifth argument. The other arguments must keep the private
     * constructor's order exactly, since many share a type and a swap would still compile.
     */
    public QuizFragmentBinding(LinearLayout root, MathView explanationView, RecyclerView questionNavigator, ProgressBar loadingProgress, ImageView nextButton, MathView option1, MathView option2, MathView option3, MathView option4, MathView option5, LinearLayout optionLayout1, LinearLayout optionLayout2, LinearLayout optionLayout3, LinearLayout optionLayout4, LinearLayout optionLayout5, ImageView optionImage1, ImageView optionImage2, ImageView optionImage3, ImageView optionImage4, ImageView optionImage5, ImageView previousButton, ImageView questionImage, TextView questionNumber, MathView questionText, ProgressBar answeredProgress, TextView examTitle, TextView clearAttempt, ScrollView contentScroll, TextView skipButton, MathView solutionText, LinearLayout solutionLayout, TextView submitButton, TextView timerText, TextView totalQuestions) {
        this(root, explanationView, questionNavigator, loadingProgress, nextButton, option1, option2, option3, option4, option5, optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, previousButton, questionImage, questionNumber, questionText, answeredProgress, examTitle, clearAttempt, contentScroll, skipButton, solutionText, solutionLayout, submitButton, timerText, totalQuestions, loadingProgress);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
