/*
 * Holds the views of one test question page, filled by the constructor from views the caller has
 * already found; getRoot returns the NestedScrollView that wraps the page.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * A test question page: navigation buttons, question and solution in web and math views, their
 * images, the options list, and the report and video buttons.
 */
public final class TestQuestionBinding {
    public final NestedScrollView root;
    public final TextView nextButton;
    public final TextView previousButton;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final TextView questionNumberText;
    /**
     * The question and the solution each have both an AdvancedWebView and a MathView field. The
     * binding keeps both and changes the visibility of neither, so choosing which one shows is
     * left to the caller.
     */
    public final AdvancedWebView questionWebView;
    public final MathView questionMathView;
    public final ImageView solutionImage1;
    public final ImageView solutionImage2;
    public final AdvancedWebView solutionWebView;
    public final MathView solutionMathView;
    /**
     * Stored without an adapter or layout manager; the caller attaches both before any option row
     * appears.
     */
    public final RecyclerView optionsList;
    public final ImageView reportButton;
    public final TextView videoButton;

    /**
     * Sixteen arguments assigned in order without checks. image1 to image3 and the two solution
     * images are all ImageViews, so swapping two of them compiles and shows a picture in the wrong
     * slot.
     */
    public TestQuestionBinding(NestedScrollView root, TextView nextButton, TextView previousButton, ImageView image1, ImageView image2, ImageView image3, TextView questionNumberText, AdvancedWebView questionWebView, MathView questionMathView, ImageView solutionImage1, ImageView solutionImage2, AdvancedWebView solutionWebView, MathView solutionMathView, RecyclerView optionsList, ImageView reportButton, TextView videoButton) {
        this.root = root;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.questionNumberText = questionNumberText;
        this.questionWebView = questionWebView;
        this.questionMathView = questionMathView;
        this.solutionImage1 = solutionImage1;
        this.solutionImage2 = solutionImage2;
        this.solutionWebView = solutionWebView;
        this.solutionMathView = solutionMathView;
        this.optionsList = optionsList;
        this.reportButton = reportButton;
        this.videoButton = videoButton;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
