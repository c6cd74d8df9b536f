/*
 * Runs a multiple-choice quiz screen. onCreateView looks up each required child view into a
 * binding. onViewCreated wires the view models, the three option lists, the click listeners and an
 * optional countdown, then requests the questions with this fragment as the listener.
 * onQuestionsLoaded reveals the content and asks the live view model for the next question.
 * showQuestion fills up to five options and rebuilds the question navigator. Picking an option
 * locks input, highlights it and posts a delayed submit task, and submitQuiz pops this screen and
 * opens the result screen.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.QuizQuestionResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizSolutionModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizLiveViewModel;
import com.appx.core.viewmodel.QuizMainViewModel;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapters.ActionClickListener2;
import app.adapters.QuizNavigatorAdapter;
import app.callbacks.QuizListener;
import app.compat.ColorCompat;
import app.form.AppUtils;
import app.json.JsonConverter;
import app.listeners.ActionClickListener3;
import app.listeners.ButtonClickListener;
import app.listeners.CategoryObserver;
import app.listeners.ChatObserver;
import app.listeners.ClickDispatcher2;
import app.listeners.DispatchClickListener;
import app.logging.Logger;
import app.navigation.FragmentNavigator;
import app.ui.binding.QuizFragmentBinding;
import app.views.ViewFinder;

/**
 * Option numbers passed between methods and listeners are 1-based (1 to 5), while the three option
 * lists are indexed 0 to 4, so option n lives at index n - 1.
 */
public class QuizFragment extends BaseFragment implements QuizListener {

    public static final int DEFAULT_STATE = 0;

    public QuizFragmentBinding binding;
    public QuizFragment self;
    public QuizLiveViewModel liveViewModel;
    public QuizMainViewModel mainViewModel;
    public QuizNavigatorAdapter optionAdapter;

    /**
     * Scratch values that showQuestion overwrites for each option index before pushing them into
     * that option's views; they carry no meaning between calls.
     */
    public String optionText = "", optionImage = "";

    /**
     * Loaded from R.drawable.od in onViewCreated; resetOptionBackground compares against this
     * exact object by reference, not by content.
     */
    public Drawable unansweredBackground;

    public QuizQuestionsModel currentQuestion;

    public List<QuizQuestionsModel> questionList;

    /**
     * Starts as the quiz time in seconds times 1000 (a time of "90" gives 90000), is updated on
     * every timer tick, and is set to 0 when the timer finishes; a value of 0 or less means no
     * timer is shown.
     */
    public long timeLeftMillis;

    /**
     * Set by selectOption and cleared only by showQuestion, so each displayed question accepts a
     * single selection until the next question is shown.
     */
    public boolean isAnswerLocked;
    /**
     * True only when the quiz title's show-solutions flag is exactly "1"; it decides whether
     * highlightAnswer marks right and wrong answers or only the chosen one.
     */
    public boolean showSolutions;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that built the
     * fragment; submit tasks queued by selectOption run there.
     */
    public final Handler handler = new Handler();

    /**
     * Recomputed on every setupQuestionNavigator call from the id of currentQuestion, so the value
     * set here is only a starting point.
     */
    public int currentIndex = 0;

    public int quizId;

    /**
     * Filled in onViewCreated in the order option1 to option5; the same index in all three lists
     * refers to the same option.
     */
    public final ArrayList<MathView> optionViews = new ArrayList<>();
    public final ArrayList<LinearLayout> optionLayouts = new ArrayList<>();
    public final ArrayList<ImageView> optionImageViews = new ArrayList<>();
    public String examName;
    public int quizPosition;
    public boolean hasOverview;

    public QuizTitleModel quizTitle;
    public CountDownTimer countDownTimer;

    public QuizFragment() {
    }

    /**
     * Returns at once while locked, so a second tap before the next question is ignored. The
     * submit task is posted with a 1000 ms delay when com.paytm.pgsdk.e.F0() is true and with no
     * delay otherwise; the highlight is applied first so it is visible during that delay.
     */
    public final void selectOption( final int option) {
        if(isAnswerLocked) return;
        isAnswerLocked = true;
        highlightAnswer( option);
        this.handler.postDelayed(new ResponseSubmitTask(this, option),
                com.paytm.pgsdk.e.F0() ? 1000L : 0L);
    }


    /**
     * option must be 1 to 5. All backgrounds are reset first, then the stored answer is parsed as
     * a 1-based number; a non-numeric answer throws NumberFormatException even when solutions are
     * hidden. Example: answer "3", option 2, solutions shown, gives rd on layout index 2 and wr on
     * index 1. With solutions hidden, only index 1 gets ud.
     */
    public final void highlightAnswer(final int option) {
        for (int index = 0; index < optionViews.size(); index++) {
            resetOptionBackground(index);
        }
        int answerIndex = Integer.parseInt(currentQuestion.getAnswer());
        if (showSolutions) {
            optionLayouts.get(answerIndex - 1).setBackgroundResource(R.drawable.rd);
            if(option != answerIndex) {
                optionLayouts.get(option - 1).setBackgroundResource(R.drawable.wr);
            }
        } else {
            optionLayouts.get(option - 1).setBackgroundResource(R.drawable.ud);
        }
    }

    /**
     * Unlocks selection and repaints the whole question. setupQuestionNavigator reads the
     * currentQuestion field rather than this parameter, so that field must already hold the
     * question being shown.
     */
    public final void showQuestion(final QuizQuestionsModel question) {
        isAnswerLocked = false;
        binding.questionText.setText(question.getQuestion());
        binding.solutionText.setText(question.getSolutionText());
        // Any response whose option is not the string "0" counts as answered: responses with
        // options "2", "0" and "4" set the progress bar to 2.
        int answeredQuestions = 0;
        for (QuizQuestionResponseModel model : liveViewModel.getAnswers()) {
            if (!"0".equals(model.getOption()))
                answeredQuestions++;
        }
        binding.answeredProgress.setProgress(answeredQuestions);
        for (int index = 0; index < optionViews.size(); index++) {
            optionViews.get(index).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            optionViews.get(index).setClickable(true);
            resetOptionBackground(index);
            // optionViews holds exactly five entries, so indexes 0 to 4 each map to one of option1
            // to option5.
            switch (index) {
                case 0:
                    optionText = question.getOption1();
                    optionImage = question.getOptionImage1();
                    break;
                case 1:
                    optionText = question.getOption2();
                    optionImage = question.getOptionImage2();
                    break;
                case 2:
                    optionText = question.getOption3();
                    optionImage = question.getOptionImage3();
                    break;
                case 3:
                    optionText = question.getOption4();
                    optionImage = question.getOptionImage4();
                    break;
                case 4:
                    optionText = question.getOption5();
                    optionImage = question.getOptionImage5();
                    break;
            }
            optionViews.get(index).setText(optionText);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).load(optionImage).diskCacheStrategy(p3.l_2.a)).into(optionImageViews.get(index));
            // The image view is shown only for a non-null, non-empty image URL, and is hidden
            // otherwise so an empty slot takes no space.
            if(!AppUtils.isNullOrEmpty(optionImage)){
                optionImageViews.get(index).setVisibility(View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).load(optionImage).diskCacheStrategy(p3.l_2.a)).into(optionImageViews.get(index));
            }else {
                optionImageViews.get(index).setVisibility(View.GONE);
            }
            // An option with null or empty text hides its whole layout, including any image inside
            // it.
            if(!AppUtils.isNullOrEmpty(optionText)){
                optionLayouts.get(index).setVisibility(View.VISIBLE);
            }else {
                optionLayouts.get(index).setVisibility(View.GONE);
            }
        }
        // Runs after the options are filled, because it re-applies highlightAnswer for an already
        // answered question and that would otherwise be cleared by the resets above.
        setupQuestionNavigator(questionList);
        if (!AppUtils.isNullOrEmpty(question.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).load(question.getQuestionImage()).diskCacheStrategy(p3.l_2.a)).into(binding.questionImage);
        } else {
            binding.questionImage.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the background with R.drawable.od unless the layout's current background is the
     * very same object as unansweredBackground.
     */
    public final void resetOptionBackground(int index) {
        if (!(optionLayouts.get(index).getBackground() == unansweredBackground))
            optionLayouts.get(index).setBackgroundResource(R.drawable.od);
    }

    /**
     * A null body only disables the loading progress and does nothing else. For a non-null body,
     * this screen is popped through the activity's fragment manager. If getContext() yields null,
     * the resulting NullPointerException sends the pop to the parent fragment manager instead.
     * Then the solution is processed, the question list is saved as JSON under
     * "CURRENT_QUIZ_DATA", and the result screen is shown.
     */
    public final void submitQuiz(QuizSolutionModel body) {
        binding.loadingProgress.setEnabled(false);
        boolean isSolved = body == null;
        if (!isSolved) {
            try {
                ((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();
            }catch (NullPointerException e){
                getParentFragmentManager().popBackStack();
            }
            // Runs before attemptResponses is read for the result screen below, so whatever it
            // stores in the view model is visible there.
            liveViewModel.processSolutionResponse(body);
            sharedPreferences.edit().putString("CURRENT_QUIZ_DATA", new JsonConverter().toJson(questionList)).apply();
            FragmentNavigator.showFragment(getContext(), quizPosition,
                    new QuizResultFragment(quizTitle, questionList.size(), hasOverview, quizPosition,
                            liveViewModel.attemptResponses),
                    "QuizOverviewFragment");
        }
    }

    /**
     * Both the id and the time must be numeric strings, or Integer.parseInt throws
     * NumberFormatException. The time is taken as seconds: "600" becomes 600000 ms. A null
     * quizTitle fails on the first line.
     */
    public QuizFragment(QuizTitleModel quizTitle, int position, boolean viewOverview) {
        Logger.debug(quizTitle.toString());
        quizId = Integer.parseInt(quizTitle.getId());
        examName = quizTitle.getExam();
        quizPosition = position;
        hasOverview = viewOverview;

        // A missing flag and any value other than "1" both leave solutions hidden.
        if (quizTitle.getShowSolutions() != null){
            showSolutions = quizTitle.getShowSolutions().equals("1");
        }else {
            showSolutions = false;
        }
        timeLeftMillis = Integer.parseInt(quizTitle.getTime())*1000L;
        this.quizTitle = quizTitle;
    }

    /**
     * Only forwards to the live view model; nothing on this fragment changes here.
     */
    public final void setCurrentQuestion(QuizQuestionsModel currentQuestion, int currentIndex) {
        liveViewModel.setCurrentQuestion(currentQuestion, currentIndex);
    }

    /**
     * Finds the position of currentQuestion by id, so a later duplicate id wins and an unknown id
     * leaves index 0. The header shows only "N / " because the total sits in totalQuestions.
     * Clear-attempt and explanation start hidden and are revealed only when a stored response
     * matches this question. The adapter is rebuilt on every call.
     */
    public final void setupQuestionNavigator(List<QuizQuestionsModel> quizQuestionList) {
        currentIndex = 0;
        for (int questionIndex = 0; questionIndex < quizQuestionList.size(); questionIndex++) {
            if (currentQuestion.getId().equals(quizQuestionList.get(questionIndex).getId()))
                currentIndex = questionIndex;
        }
        binding.questionNumber.setText(getActivity().getResources().getString(R.string.question)+" "+ (currentIndex + 1) +" / ");
        binding.clearAttempt.setVisibility(View.GONE);
        binding.explanationView.setVisibility(View.GONE);
        // When com.paytm.pgsdk.e.y1() is true, the skip button shows only if the quiz config's
        // skip flag is "1"; otherwise it always shows.
        binding.skipButton.setVisibility(com.paytm.pgsdk.e.y1() ?
                "1".equals(com.paytm.pgsdk.e.y().getQuiz().getSHOW_QUIZ_SKIP_BUTTON()) ? View.VISIBLE : View.GONE
                : View.VISIBLE);
        QuizQuestionResponseModel attemptedQuestion = null;
        for (QuizQuestionResponseModel responseModel : liveViewModel.getAnswers()) {
            if (responseModel.getQid().equals(currentQuestion.getId())) {
                // When y1() is false, clear-attempt is shown for every answered question; when it
                // is true, it is shown only if the config flag is "1".
                if(com.paytm.pgsdk.e.y1() ? "1".equals(com.paytm.pgsdk.e.y().getQuiz().getSHOW_CLEAR_ATTEMPT()) : true)
                    binding.clearAttempt.setVisibility(View.VISIBLE);
                // An option of "0" is a response with no choice, so it is not highlighted; any
                // other value must parse as a 1-based option number.
                if (!"0".equals(responseModel.getOption()))
                    highlightAnswer(Integer.parseInt(responseModel.getOption()));
                if ("1".equals(quizTitle.getShowExplanation())) {
                    binding.explanationView.setVisibility(View.VISIBLE);
                }
                binding.skipButton.setVisibility(View.GONE);
                attemptedQuestion = responseModel;
                break;
            }
        }
        // INVISIBLE keeps the button's space in the layout while hiding it. With 10 questions,
        // index 9 hides Next. When F0() is true, Next is hidden on every question.
        if (currentIndex == quizQuestionList.size() - 1 || com.paytm.pgsdk.e.F0()) {
            binding.nextButton.setVisibility(View.INVISIBLE);
        } else {
            // An unanswered question hides Next only when y1() is true and the mandatory-selection
            // flag is "1"; in every other case Next stays visible.
            if (attemptedQuestion == null && (com.paytm.pgsdk.e.y1() ? "1".equals(com.paytm.pgsdk.e.y().getQuiz().getMANDATORY_QUIZ_SELECTION()) : false)) {
                binding.nextButton.setVisibility(View.GONE);
            } else {
                binding.nextButton.setVisibility(View.VISIBLE);
            }
        }

        // The previous button is only toggled when Y0() is true; otherwise it keeps the visibility
        // set in onViewCreated.
        if (com.paytm.pgsdk.e.Y0()) {
            if (currentIndex == 0) {
                binding.previousButton.setVisibility(View.INVISIBLE);
            } else {
                binding.previousButton.setVisibility(View.VISIBLE);
            }
        }

        optionAdapter = new QuizNavigatorAdapter(getActivity(), self, quizQuestionList,
                liveViewModel.getAnswers(), currentQuestion);

        binding.questionNavigator.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.questionNavigator.setAdapter(optionAdapter);
        // scrollToPosition is called only past the fourth question, with the index three back: index 7 passes 4.
        if (currentIndex > 3) {
            binding.questionNavigator.scrollToPosition(currentIndex - 3);
        }
        optionAdapter.notifyDataSetChanged();
    }


    /**
     * The unchecked cast stores the incoming list as the field that showQuestion and
     * setupQuestionNavigator later read. The view model's current position is reset to -1 before
     * loadNextQuestion runs. The progress maximum equals the question count, so answering all
     * questions fills the bar.
     */
    public final void onQuestionsLoaded(final List<? extends QuizQuestionsModel> questions) {
        binding.loadingProgress.setVisibility(View.GONE);
        binding.contentScroll.setVisibility(View.VISIBLE);
        questionList = (List<QuizQuestionsModel>) questions;
        liveViewModel.currentQuestion = -1;
        binding.totalQuestions.setText(String.valueOf(questions.size()));
        binding.answeredProgress.setProgress(0);
        binding.answeredProgress.setMax(questions.size());
        binding.examTitle.setText(examName);
        liveViewModel.loadNextQuestion((List) questions);
        setContentVisible(true);
    }

    /**
     * Affects the option text views but not the option layouts or option images, which
     * showQuestion controls per option.
     */
    public final void setContentVisible(boolean visible){
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.answeredProgress.setVisibility(visibility);
        binding.examTitle.setVisibility(visibility);
        binding.questionImage.setVisibility(visibility);
        for(final MathView view : optionViews){
            view.setVisibility(visibility);
        }
        binding.questionText.setVisibility(visibility);
        binding.questionNumber.setVisibility(visibility);
        binding.totalQuestions.setVisibility(visibility);
    }


    /**
     * The layout is inflated with no parent and not attached. Each child is looked up in turn, and
     * id always holds the id of the lookup just attempted. All lookups must succeed before the
     * binding is built.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558871, null, false);
        int id;
        // Each required child view is looked up; the first missing one is reported below.
        missingView:
        {
            id = 2131362490;
            MathView explanationView = (MathView) ViewFinder.findChildView(view, id);
            if (explanationView == null) break missingView;
            id = 2131362824;
            RecyclerView questionNavigator = (RecyclerView) ViewFinder.findChildView(view, id);
            if (questionNavigator == null) break missingView;
            id = 2131362859;
            ProgressBar loadingProgress = (ProgressBar) ViewFinder.findChildView(view, id);
            if (loadingProgress == null) break missingView;
            id = 2131363082;
            ImageView nextButton = (ImageView) ViewFinder.findChildView(view, id);
            if (nextButton == null) break missingView;
            id = 2131363171;
            MathView option1 = (MathView) ViewFinder.findChildView(view, id);
            if (option1 == null) break missingView;
            id = 2131363172;
            MathView option2 = (MathView) ViewFinder.findChildView(view, id);
            if (option2 == null) break missingView;
            id = 2131363173;
            MathView option3 = (MathView) ViewFinder.findChildView(view, id);
            if (option3 == null) break missingView;
            id = 2131363174;
            MathView option4 = (MathView) ViewFinder.findChildView(view, id);
            if (option4 == null) break missingView;
            id = 2131363175;
            MathView option5 = (MathView) ViewFinder.findChildView(view, id);
            if (option5 == null) break missingView;
            id = 2131363176;
            LinearLayout optionLayout1 = (LinearLayout) ViewFinder.findChildView(view, id);
            if (optionLayout1 == null) break missingView;
            id = 2131363177;
            LinearLayout optionLayout2 = (LinearLayout) ViewFinder.findChildView(view, id);
            if (optionLayout2 == null) break missingView;
            id = 2131363178;
            LinearLayout optionLayout3 = (LinearLayout) ViewFinder.findChildView(view, id);
            if (optionLayout3 == null) break missingView;
            id = 2131363179;
            LinearLayout optionLayout4 = (LinearLayout) ViewFinder.findChildView(view, id);
            if (optionLayout4 == null) break missingView;
            id = 2131363180;
            LinearLayout optionLayout5 = (LinearLayout) ViewFinder.findChildView(view, id);
            if (optionLayout5 == null) break missingView;
            id = 2131363181;
            ImageView optionImage1 = (ImageView) ViewFinder.findChildView(view, id);
            if (optionImage1 == null) break missingView;
            id = 2131363182;
            ImageView optionImage2 = (ImageView) ViewFinder.findChildView(view, id);
            if (optionImage2 == null) break missingView;
            id = 2131363183;
            ImageView optionImage3 = (ImageView) ViewFinder.findChildView(view, id);
            if (optionImage3 == null) break missingView;
            id = 2131363184;
            ImageView optionImage4 = (ImageView) ViewFinder.findChildView(view, id);
            if (optionImage4 == null) break missingView;
            id = 2131363185;
            ImageView optionImage5 = (ImageView) ViewFinder.findChildView(view, id);
            if (optionImage5 == null) break missingView;
            id = 2131363189;
            // This view and the one at the second unstored lookup must exist, but neither is kept
            // in the binding.
            if ((LinearLayout) ViewFinder.findChildView(view, id) == null) break missingView;
            id = 2131363322;
            ImageView previousButton = (ImageView) ViewFinder.findChildView(view, id);
            if (previousButton == null) break missingView;
            id = 2131363368;
            ImageView questionImage = (ImageView) ViewFinder.findChildView(view, id);
            if (questionImage == null) break missingView;
            id = 2131363372;
            TextView questionNumber = (TextView) ViewFinder.findChildView(view, id);
            if (questionNumber == null) break missingView;
            id = 2131363373;
            if ((LinearLayout) ViewFinder.findChildView(view, id) == null) break missingView;
            id = 2131363376;
            MathView questionText = (MathView) ViewFinder.findChildView(view, id);
            if (questionText == null) break missingView;
            id = 2131363389;
            ProgressBar answeredProgress = (ProgressBar) ViewFinder.findChildView(view, id);
            if (answeredProgress == null) break missingView;
            id = 2131363395;
            TextView examTitle = (TextView) ViewFinder.findChildView(view, id);
            if (examTitle == null) break missingView;
            id = 2131363461;
            TextView clearAttempt = (TextView) ViewFinder.findChildView(view, id);
            if (clearAttempt == null) break missingView;
            id = 2131363537;
            ScrollView contentScroll = (ScrollView) ViewFinder.findChildView(view, id);
            if (contentScroll == null) break missingView;
            id = 2131363649;
            TextView skipButton = (TextView) ViewFinder.findChildView(view, id);
            if (skipButton == null) break missingView;
            id = 2131363671;
            MathView solutionText = (MathView) ViewFinder.findChildView(view, id);
            if (solutionText == null) break missingView;
            id = 2131363676;
            LinearLayout solutionLayout = (LinearLayout) ViewFinder.findChildView(view, id);
            if (solutionLayout == null) break missingView;
            id = 2131363769;
            TextView submitButton = (TextView) ViewFinder.findChildView(view, id);
            if (submitButton == null) break missingView;
            id = com.razorpay.R.id.time;
            TextView timerText = (TextView) ViewFinder.findChildView(view, id);
            if (timerText == null) break missingView;
            id = 2131364031;
            TextView totalQuestions = (TextView) ViewFinder.findChildView(view, id);
            if (totalQuestions == null) break missingView;
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            binding = new QuizFragmentBinding(root, explanationView, questionNavigator, loadingProgress,
                    nextButton, option1, option2, option3, option4,
                    option5, optionLayout1, optionLayout2, optionLayout3,
                    optionLayout4, optionLayout5, optionImage1, optionImage2, optionImage3,
                    optionImage4, optionImage5, previousButton, questionImage, questionNumber,
                    questionText, answeredProgress, examTitle, clearAttempt, contentScroll,
                    skipButton, solutionText, solutionLayout, submitButton, timerText,
                    totalQuestions);
            return root;
        }
        // id still holds the id whose lookup failed, so the message names that resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Depends on binding from onCreateView. The option lists are cleared before being refilled, so
     * a recreated view does not keep stale entries from an earlier one. Loading is shown and
     * content hidden until onQuestionsLoaded runs. Observers are tied to the view lifecycle, so
     * they stop when the view is destroyed.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept so listeners and the navigator adapter built later receive this fragment.
        this.self = this;

        this.liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        this.mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        this.liveViewModel.init();
        this.optionViews.clear();
        this.optionLayouts.clear();
        this.optionImageViews.clear();
        this.optionViews.add(binding.option1);
        this.optionViews.add(binding.option2);
        this.optionViews.add(binding.option3);
        this.optionViews.add(binding.option4);
        this.optionViews.add(binding.option5);

        this.optionLayouts.add(binding.optionLayout1);
        this.optionLayouts.add(binding.optionLayout2);
        this.optionLayouts.add(binding.optionLayout3);
        this.optionLayouts.add(binding.optionLayout4);
        this.optionLayouts.add(binding.optionLayout5);
        this.optionImageViews.add(binding.optionImage1);
        this.optionImageViews.add(binding.optionImage2);
        this.optionImageViews.add(binding.optionImage3);
        this.optionImageViews.add(binding.optionImage4);
        this.optionImageViews.add(binding.optionImage5);

        // Must be set before any question is shown, since resetOptionBackground compares against
        // it.
        this.unansweredBackground = ColorCompat.ContextCompatHelper.getDrawable(this.getContext(), R.drawable.od);

        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.contentScroll.setVisibility(View.GONE);
        setContentVisible(false);
        this.liveViewModel.getCurrentQuestion().observe(this.getViewLifecycleOwner(), new ChatObserver(this, 2));
        this.liveViewModel.isQuizComplete().observe(this.getViewLifecycleOwner(), new CategoryObserver(this, 2));
        // Passes this fragment as the QuizListener that receives the loaded questions.
        this.mainViewModel.getQuizQuestions(this.liveViewModel.startIndex, this.quizId, this);
        // Each listener gets index + 1, matching the 1-based option numbers that selectOption and
        // highlightAnswer expect; the trailing number is passed through unchanged to the listener.
        for (int index = 0; index < this.optionLayouts.size(); ++index) {
            int i;
            this.optionLayouts.get(index).setOnClickListener(new DispatchClickListener(this, i = index + 1, 9));
        }
        for (int index2 = 0; index2 < this.optionImageViews.size(); ++index2) {
            int i2;
            this.optionImageViews.get(index2).setOnClickListener(new ButtonClickListener(this, i2 = index2 + 1, 6));
        }
        for (int index3 = 0; index3 < this.optionViews.size(); ++index3) {
            int i3;
            this.optionViews.get(index3).setOnClickListener(new ActionClickListener3(this, i3 = index3 + 1, 10));
        }
        this.binding.skipButton.setOnClickListener(new app.ui.ActionClickListener3(this, 0));
        this.binding.nextButton.setOnClickListener(new QuizFragmentActionListener(this, 0));
        this.binding.previousButton.setOnClickListener(new IndexedClickListener(this, 2));
        this.binding.clearAttempt.setOnClickListener(new ClickDispatcher2(this, 26));
        this.binding.submitButton.setOnClickListener(new app.ui.ActionClickListener3(this, 1));
        this.binding.explanationView.setOnClickListener(new QuizFragmentActionListener(this, 1));


        Logger.debug("timerLength : %s", this.timeLeftMillis);
        // A countdown is started only for a positive time; it ticks every 1000 ms from the
        // remaining time.
        if (this.timeLeftMillis > 0L) {
            this.binding.timerText.setVisibility(View.VISIBLE);
            this.countDownTimer = new CountDownTimer(this.timeLeftMillis, 1000L) {
                @Override
                public void onTick( long l) {
                    timeLeftMillis = l;
                    // Example: 3725000 ms gives 1 hour, 3725000 / 60000 = 62, then 62 % 60 = 2
                    // minutes, and 3725 % 60 = 5 seconds, shown as "01:02:05"; 125000 ms has no
                    // hours and shows "02:05".
                    long hours = l / 3600000L;
                    long minutes = l / 60000L % 60L;
                    long seconds = l / 1000L % 60L;
                    if (hours > 0L) {
                        binding.timerText.setText((CharSequence) String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
                    } else {
                        binding.timerText.setText((CharSequence) String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
                    }
                }
                @Override
                public void onFinish() {
                    QuizFragment quiz = QuizFragment.this;
                    timeLeftMillis = 0L;
                    final CountDownTimer countDownTimer1 = countDownTimer;
                    if (countDownTimer1 != null) {
                        countDownTimer1.cancel();
                    }
                    final FragmentActivity activity;
                    if ((activity = quiz.getActivity()) != null) {
                        final Dialog dialog = new Dialog((Context) activity);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.purchase_coupon_dialog);
                        ((TextView) dialog.findViewById(R.id.validity_time)).setText((CharSequence) QuizFragment.this.getResources().getString(R.string.quiz_ended));
                        Button button;
                        (button = dialog.findViewById(R.id.continue_to_home)).setText((CharSequence) QuizFragment.this.getResources().getString(R.string.continue_to_home));
                        button.setOnClickListener(new ActionClickListener2(QuizFragment.this, dialog, 23));
                        dialog.show();
                    }
                }
            }.start();
        } else {
            this.binding.timerText.setVisibility(View.GONE);
        }
        TextView b2 = this.binding.skipButton;
        b2.setPaintFlags(b2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView b3 = this.binding.clearAttempt;
        b3.setPaintFlags(b3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // When F0() is true, submit and next are hidden for the whole quiz; setupQuestionNavigator
        // also keeps Next hidden in that case.
        if (com.paytm.pgsdk.e.F0()) {
            this.binding.submitButton.setVisibility(View.GONE);
            this.binding.nextButton.setVisibility(View.GONE);
        } else {
            this.binding.submitButton.setVisibility(View.VISIBLE);
            this.binding.nextButton.setVisibility(View.VISIBLE);
        }
        // Y0() alone decides whether the previous button and the horizontal question navigator are
        // shown at all.
        if (com.paytm.pgsdk.e.Y0()) {
            this.binding.previousButton.setVisibility(View.VISIBLE);
            this.binding.questionNavigator.setVisibility(View.VISIBLE);
        } else {
            this.binding.previousButton.setVisibility(View.GONE);
            this.binding.questionNavigator.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels the countdown before the view goes away so later ticks or onFinish do not touch a
     * destroyed binding; clearing the field keeps a later cancel from acting on this timer.
     */
    @Override
    public void onDestroyView() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        super.onDestroyView();
    }
}
