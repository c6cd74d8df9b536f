/*
 * Shows one test question in a solution view: its number, text, up to three images and answer
 * options. It also shows the solution as HTML or math markup with up to two images, plus previous,
 * next, video and report controls. The five-argument constructor supplies the question, its
 * solution, the full question list, this question's index and all solutions; the no-argument
 * constructor leaves question null. onCreateView finds every required view and builds the binding,
 * or throws naming the first view not found. onViewCreated sets up listeners and web view
 * settings, then calls bindQuestion only when a question is present; bindQuestion fills every view
 * from question and solution and sets navigation visibility from currentIndex against the size of
 * questions.
 */
package app.ui;

import com.appx.core.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TestOptionAdapter2;
import app.form.AppUtils;
import app.listeners.QuestionLongClickListener;
import app.listeners.SwitchLongClickListener;
import app.logging.Logger;
import app.ui.binding.TestQuestionBinding;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.bumptech.glide.Glide;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import app.listeners.ButtonClickListener;

public class TestQuestionFragment extends PurchaseDialogFragment {
    /**
     * Index of the first question; at it the previous button is hidden.
     */
    public static final int START_INDEX = 0;
    public TestQuestionBinding binding;
    public TestViewModel testViewModel;
    public List<TestQuestionModel> questions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    /**
     * Position of question within questions; together with questions.size() it decides which
     * navigation buttons show.
     */
    public int currentIndex = 0;

    public TestQuestionModel question;

    /**
     * Used when the framework recreates the fragment; question stays null then, so onViewCreated
     * skips bindQuestion and the views stay unfilled.
     */
    public TestQuestionFragment() {}

    public TestQuestionFragment(TestQuestionModel question, TestQuestionSolutionModel solution, List<TestQuestionModel> questions, int currentIndex, ArrayList<TestQuestionSolutionModel> solutions){
        this.question = question;
        // A null solution becomes a new model so bindQuestion can call solution getters without
        // checking solution itself for null.
        this.solution = solution == null ? new TestQuestionSolutionModel() : solution;
        this.questions = questions;
        this.currentIndex = currentIndex;
        this.solutions = solutions;
    }

    public final void bindQuestion() {
        // Hide all optional views by default
        binding.image1.setVisibility(View.GONE);
        binding.image2.setVisibility(View.GONE);
        binding.image3.setVisibility(View.GONE);
        binding.solutionImage1.setVisibility(View.GONE);
        binding.solutionImage2.setVisibility(View.GONE);

        // Clearing drawables keeps an image from a previous question from showing again when the
        // new one has fewer image links.
        binding.image1.setImageDrawable(null);
        binding.image2.setImageDrawable(null);
        binding.image3.setImageDrawable(null);
        binding.solutionImage1.setImageDrawable(null);
        binding.solutionImage2.setImageDrawable(null);

        // For question number 7 the header reads "Question 7".
        binding.questionNumberText.setText("Question " + question.getQuestionNumber());

        // Bind images from the question's image links
        if (!AppUtils.isNullOrEmpty(question.getImageLink1())) {
            binding.image1.setVisibility(View.VISIBLE);
            // Glide.with(this) ties each load to this fragment's lifecycle, so loads stop when the
            // fragment is destroyed.
            Glide.with(this).load(question.getImageLink1()).into(binding.image1);
        }

        if (!AppUtils.isNullOrEmpty(question.getImageLink2())) {
            binding.image2.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink2()).into(binding.image2);
        }


        if (!AppUtils.isNullOrEmpty(question.getImageLink3())) {
            binding.image3.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink3()).into(binding.image3);
        }

        // Bind solution images from the solution model
        if (!AppUtils.isNullOrEmpty(solution.getSolution_image_1())) {
            binding.solutionImage1.setVisibility(View.VISIBLE);
            Glide.with(this).load(solution.getSolution_image_1()).into(binding.solutionImage1);
        }

        if (!AppUtils.isNullOrEmpty(solution.getSolution_image_2())) {
            binding.solutionImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(solution.getSolution_image_2()).into(binding.solutionImage2);
        }

        // The answer is comma-separated integers. "1,3" and "1, 3" give [1, 3]. An empty answer
        // gives no answers.
        String[] intAnswers = question.getAnswer().split(",");
        ArrayList<Integer> answers = new ArrayList<>();

        // Blank pieces, as in "1,,3", are skipped; a piece that is not an integer, such as "A",
        // makes Integer.parseInt throw NumberFormatException and binding stops there.
        for (String element : intAnswers) {
            if (!element.trim().isEmpty()) {
                answers.add(Integer.parseInt(element.trim()));
            }
        }

        // The options are copied into a new list, so the adapter does not share the model's own
        // list.
        ArrayList items = new ArrayList<>(question.getTestOptionModelArrayList());
        TestOptionAdapter2 adapter = new TestOptionAdapter2(items, getContext(), answers);

        binding.optionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.optionsList.setAdapter(adapter);

        // Parts are joined with "<br/>" only between non-empty pieces: heading "Q1", no directive
        // and text "2+2?" give "Q1<br/>2+2?", while a lone text part gets no break.
        String questionText1 = "";
        if (!AppUtils.isNullOrEmpty(question.getQuestionHeading())){
            questionText1 = question.getQuestionHeading();
        }
        if (!AppUtils.isNullOrEmpty(question.getDirective())){ //add html
            if (!AppUtils.isNullOrEmpty(questionText1)){
                questionText1 += "<br/>";
            }
            questionText1 += question.getDirective();
        }
        if (!AppUtils.isNullOrEmpty(question.getQuestion())){
            if (!AppUtils.isNullOrEmpty(questionText1)){
                questionText1 += "<br/>";
            }
            questionText1 += question.getQuestion();
        }
        // questionText1 starts as "" and is only appended to, so the question text always goes to
        // the web view here, with the math view hidden.
        if (question != null && questionText1 != null){
            binding.questionWebView.setVisibility(View.VISIBLE);
            binding.questionMathView.setVisibility(View.GONE);
            binding.questionWebView.c(questionText1);
            binding.questionWebView.setOnLongClickListener(SwitchLongClickListener.DEFAULT_HANDLER);
        }

        Logger.debug("Solution : "+solution.toString());
        // Solution text holding a closing math tag is rendered by the MathView; anything else goes
        // to the web view, and each view gets its own long-click handler.
        if (solution.getSolutionText().contains("</math>")){
            binding.solutionWebView.setVisibility(View.GONE);
            binding.solutionMathView.setVisibility(View.VISIBLE);
            binding.solutionMathView.setText(solution.getSolutionText());
            binding.solutionMathView.setOnLongClickListener(QuestionLongClickListener.INSTANCE);
        }else {
            binding.solutionWebView.setVisibility(View.VISIBLE);
            binding.solutionMathView.setVisibility(View.GONE);
            binding.solutionWebView.c(solution.getSolutionText());
            binding.solutionWebView.setOnLongClickListener(LongClickHandler.firstInstance);
        }

        // The video button is shown only when the solution carries a video link.
        if (AppUtils.isNullOrEmpty(solution.getSolutionVideo())){
            binding.videoButton.setVisibility(View.GONE);
        }else {
            binding.videoButton.setVisibility(View.VISIBLE);
        }

        if (currentIndex == START_INDEX) {
            binding.previousButton.setVisibility(View.GONE);
        }else {
            binding.previousButton.setVisibility(View.VISIBLE);
        }

        // With 10 questions the next button hides at index 9; with a single question both previous
        // and next are hidden.
        if (currentIndex == questions.size() - 1) {
            binding.nextButton.setVisibility(View.GONE);
        }else {
            binding.nextButton.setVisibility(View.VISIBLE);
        }
        // Only the report listener is set here; the navigation and video listeners are set once in
        // onViewCreated.
        binding.reportButton.setOnClickListener( new MultiActionClickListener(this,0) );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the fragment's container.
        View view = inflater.inflate(R.layout.test_question_layout, null, false);

        // i1 always holds the ID of the lookup in progress, so the exception at the end names the
        // first view that was not found.
        int i1 = 2131362617;
        if ((TextView) l5.f_2.J(view, 2131362617) != null) {
            i1 = R.id.next_button;
            TextView next = (TextView) l5.f_2.J(view, R.id.next_button);
            if (next != null) {
                i1 = R.id.previous_button;
                TextView previous = (TextView) l5.f_2.J(view, R.id.previous_button);
                if (previous != null) {
                    i1 = R.id.question_3;
                    ImageView image1 = (ImageView) l5.f_2.J(view, R.id.question_3);
                    if (image1 != null) {
                        i1 = R.id.question_4;
                        ImageView image2 = (ImageView) l5.f_2.J(view, R.id.question_4);
                        if (image2 != null) {
                            i1 = R.id.question_5;
                            ImageView image3 = (ImageView) l5.f_2.J(view, R.id.question_5);
                            if (image3 != null) {
                                i1 = R.id.question_number_text;
                                TextView questionNumberText = (TextView) l5.f_2.J(view, R.id.question_number_text);
                                if (questionNumberText != null) {
                                    i1 = R.id.question_web_view;
                                    AdvancedWebView questionWebView = (AdvancedWebView) l5.f_2.J(view, R.id.question_web_view);
                                    if (questionWebView != null) {
                                        i1 = R.id.question_math_view;
                                        MathView questionMathView = (MathView) l5.f_2.J(view, R.id.question_math_view);
                                        if (questionMathView != null) {
                                            i1 = R.id.solution_image_1;
                                            ImageView solutionImage1 = (ImageView) l5.f_2.J(view, R.id.solution_image_1);
                                            if (solutionImage1 != null) {
                                                i1 = R.id.solution_image_2;
                                                ImageView solutionImage2 = (ImageView) l5.f_2.J(view, R.id.solution_image_2);
                                                if (solutionImage2 != null) {
                                                    i1 = R.id.solution_web_view;
                                                    AdvancedWebView solutionWebView = (AdvancedWebView) l5.f_2.J(view, R.id.solution_web_view);
                                                    if (solutionWebView != null) {
                                                        i1 = R.id.solution_math_view;
                                                        MathView solutionMathView = (MathView) l5.f_2.J(view, R.id.solution_math_view);
                                                        if (solutionMathView != null) {
                                                            i1 = R.id.options_list;
                                                            RecyclerView optionsList = (RecyclerView) l5.f_2.J(view, R.id.options_list);
                                                            if (optionsList != null) {
                                                                i1 = R.id.report_button;
                                                                ImageView reportIcon = (ImageView) l5.f_2.J(view, R.id.report_button);
                                                                if (reportIcon != null) {
                                                                    i1 = R.id.video_button;
                                                                    TextView videoButton = (TextView) l5.f_2.J(view, R.id.video_button);
                                                                    if (videoButton != null) {
                                                                        // The layout's root view must be a NestedScrollView
                                                                        // or this cast throws ClassCastException.
                                                                        NestedScrollView root = (NestedScrollView) view;
                                                                        this.binding = new TestQuestionBinding(root, next, previous, image1, image2, image3, questionNumberText, questionWebView, questionMathView, solutionImage1, solutionImage2, solutionWebView, solutionMathView, optionsList, reportIcon, videoButton);
                                                                        return root;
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
        // Reached only when a lookup returned null; for example, a missing options_list puts the
        // resource name of R.id.options_list in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i1)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment through ViewModelProvider(this).
        this.testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // Each listener receives this fragment and an integer that selects its action.
        this.binding.previousButton.setOnClickListener( new ClickDispatcher(this,9) );
        this.binding.nextButton.setOnClickListener( new ClickActionListener(this,7) );
        this.binding.videoButton.setOnClickListener( new ButtonClickListener(this,4) );
        this.binding.solutionMathView.a();
        this.binding.questionMathView.a();
        // Both web views get the same fixed mobile Chrome user agent and a wide-viewport setting
        // taken from e.x1().
        this.binding.questionWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        this.binding.questionWebView.getSettings().setUseWideViewPort(com.paytm.pgsdk.e.x1());
        this.binding.solutionWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        this.binding.solutionWebView.getSettings().setUseWideViewPort(com.paytm.pgsdk.e.x1());
        // When e.y1() is false the report button is always shown; when true, its visibility
        // follows s2.o_2.e applied to "1" and the test setting SHOW_REPORT_IN_FULL_SOLUTION.
        this.binding.reportButton.setVisibility((com.paytm.pgsdk.e.y1() ? s2.o_2.e("1", com.paytm.pgsdk.e.y().getTest().getSHOW_REPORT_IN_FULL_SOLUTION()) : true) ? View.VISIBLE : View.GONE);
        // question is null after the no-argument constructor, so nothing is bound in that case.
        if (question != null) {
            bindQuestion();
        }

    }

}
