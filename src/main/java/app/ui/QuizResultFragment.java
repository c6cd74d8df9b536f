/*
 * Shows a quiz result screen. The constructor works out the score and maximum marks from the
 * attempts grouped by AttemptType. onCreateView binds the layout, and onViewCreated fills it with
 * a pass or fail image, the score, and optional accuracy, top-scorer, solutions and rank sections
 * switched by remote quiz settings. onViewCreated also creates the progress dialog, popup dialog
 * and Random that the other methods use, then asks QuizMainViewModel for the rank and for popups,
 * passing this fragment as the QuizResultCallback. The pause, stop and destroy callbacks close
 * those dialogs again.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.ClickDispatcher;
import app.callback.QuizResultCallback;
import app.compat.ColorCompat;
import app.form.AppUtils;
import app.json.JsonParser;
import app.runtime.KotlinIntrinsics;
import app.logging.Logger;
import app.navigation.FragmentNavigator;
import app.ui.binding.FormBinding;
import app.ui.binding.FreeCoursesBinding;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.AttemptType;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TilesModel;
import com.appx.core.model.TopScorerItem;
import com.appx.core.viewmodel.QuizLiveViewModel;
import com.appx.core.viewmodel.QuizMainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class QuizResultFragment extends PaymentFragment implements QuizResultCallback {
    public static final int INITIAL_INDEX = 0;
    public FormBinding binding;
    public int containerId;
    /**
     * Holds the score, not only a count. With marks-based scoring it is the sum of correct scores
     * minus the wrong-answer deductions, so it can be negative.
     */
    public int correctCount;
    /**
     * Questions grouped by how they were attempted. The constructor and the accuracy line read the
     * AttemptType.correct list, and the marks-based score also reads AttemptType.wrong.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptMap;
    public Dialog dialog;
    public String examName;
    public int totalMarks;
    public QuizResultFragment selfRef;
    public Random random;
    public int questionCount;
    public QuizTitleModel quizTitle;
    public boolean showSolutions;
    public QuizMainViewModel viewModel;
    public FragmentActivity activity;
    public FreeCoursesBinding popupBinding;
    public int quizId;
    public ProgressDialog progressDialog4;

    public QuizResultFragment(QuizTitleModel quizTitleModel, int questionCount, boolean showSolutions, int containerId, HashMap<AttemptType, List<QuizQuestionsModel>> hashMap) {
        this.quizTitle = quizTitleModel;
        this.attemptMap = hashMap;
        int score = 0;
        // When G0() is true, the maximum comes from the quiz's marks field and each question
        // carries its own score. Otherwise every question is worth one mark and the maximum is the
        // question count.
        this.totalMarks = com.paytm.pgsdk.e.G0() ? Integer.parseInt(quizTitleModel.getMarks()) : questionCount;
        if (com.paytm.pgsdk.e.G0()) {
            if (!AppUtils.isListEmpty(this.attemptMap.get(AttemptType.correct))) {
                Iterator<QuizQuestionsModel> it = this.attemptMap.get(AttemptType.correct).iterator();
                while (it.hasNext()) {
                    // Each correct answer adds its correct score and each wrong answer subtracts
                    // the same field. For example, correct scores of 2, 2 and 3 with one wrong
                    // answer scored 2 give 2+2+3-2 = 5. A non-numeric score throws
                    // NumberFormatException.
                    score += Integer.parseInt(it.next().getCorrectScore());
                }
            }
            if (!AppUtils.isListEmpty(this.attemptMap.get(AttemptType.wrong))) {
                Iterator<QuizQuestionsModel> it2 = this.attemptMap.get(AttemptType.wrong).iterator();
                while (it2.hasNext()) {
                    score -= Integer.parseInt(it2.next().getCorrectScore());
                }
            }
        } else {
            // Without marks-based scoring, the score is the size of the correct list, so the map
            // must contain that list.
            score = hashMap.get(AttemptType.correct).size();
        }
        this.correctCount = score;
        this.examName = quizTitleModel.getExam();
        this.showSolutions = showSolutions;
        // The quiz id must be numeric; it is sent later with the rank request.
        this.quizId = Integer.parseInt(quizTitleModel.getId());
        this.containerId = containerId;
        this.questionCount = questionCount;
    }

    /**
     * Shows the progress dialog when z is true and hides it otherwise. The hide path tolerates a
     * dialog that was never created or is already hidden, so onDestroy can call it
     * unconditionally. The show path needs progressDialog4, which is created in onViewCreated.
     */
    public final void showRankingProgress(boolean z) {
        if (z) {
            this.progressDialog4.setMessage("Calculating Rank...");
            this.progressDialog4.show();
            return;
        }
        Dialog dialog = this.progressDialog4;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog4.dismiss();
        }
    }

    /**
     * Inside MainActivity, the home screen is chosen from the TILES_CONFIG JSON in
     * secondaryPreferences. If no config object results, or its isActive is not 1, ContentFragment
     * is loaded; an active config loads HomeFragment2. In any other activity, the activity is
     * finished instead.
     */
    public final void openHome() {
        Activity activity = this.activity;
        if (activity instanceof MainActivity) {
            SharedPreferences sharedPreferences = this.secondaryPreferences;
            KotlinIntrinsics.checkNotNullParameter(sharedPreferences, "tilePreferences");
            TilesModel tilesModel = new JsonParser().parse(sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
            if ((tilesModel == null) || tilesModel.isActive() != 1) {
                FragmentNavigator.replaceFragment(this.context, com.razorpay.R.id.content, new ContentFragment(), "HomeFragment");
                return;
            } else {
                FragmentNavigator.replaceFragment(this.context, com.razorpay.R.id.content, new HomeFragment2(), HomeFragment2.class.getSimpleName());
                return;
            }
        }
        activity.finish();
    }

    /** The back button of the result screen. */
    public final void onButtonClick() {
        this.activity.onBackPressed();
    }

    /**
     * Closes the popup dialog only when it exists and is showing. This guard lets the pause, stop
     * and destroy callbacks all call it, whether or not the popup was ever created or shown.
     */
    public final void dismissPopup() {
        Dialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        this.dialog.dismiss();
    }

    public final void showPopup(ArrayList<PopUpModel> arrayList) {
        if (AppUtils.isListEmpty(arrayList)) {
            return;
        }
        // Picks one popup at random, using a uniform index from 0 to size-1. The random field is
        // created in onViewCreated.
        PopUpModel popUpModel = arrayList.get(this.random.nextInt(arrayList.size()));
        // The dialog is shown only when both title and image link are non-empty, but the close and
        // action listeners below are attached either way. When context is null the image is not
        // loaded, yet the dialog is still shown with the title.
        if (!popUpModel.getTitle().isEmpty() && !popUpModel.getImageLink().isEmpty()) {
            ((TextView) this.popupBinding.titleText).setText(popUpModel.getTitle());
            Context context = this.context;
            if (context != null) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(popUpModel.getImageLink()).diskCacheStrategy(p3.l_2.a)).into((ImageView) this.popupBinding.imageView);
            }
            this.dialog.show();
        }
        ((ImageView) this.popupBinding.closeButton).setOnClickListener(new ShareClickListener(this, 0));
        ((CardView) this.popupBinding.actionCard).setOnClickListener(new ClickDispatcher(this, popUpModel, 21));
    }

    /**
     * Opens the leaderboard for this quiz with the received scorers in containerId, tagged
     * QuizTopScorerFragment.
     */
    public final void showTopScorers(List<TopScorerItem> list) {
        Logger.debug(list.toString());
        FragmentNavigator.addFragment(this.context, this.containerId, new QuizLeaderboardFragment(this.quizTitle, list), "QuizTopScorerFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Looks up each required view in turn. i always holds the id of the view being checked, so
        // when a lookup returns null, the exception at the end names that view.
        View inflate = layoutInflater.inflate(2131558862, viewGroup, false);
        int i = 2131361848;
        TextView textView = (TextView) l5.f_2.J(inflate, 2131361848);
        if (textView != null) {
            i = 2131361849;
            LinearLayout linearLayout = (LinearLayout) l5.f_2.J(inflate, 2131361849);
            if (linearLayout != null) {
                i = 2131361922;
                RelativeLayout relativeLayout = (RelativeLayout) l5.f_2.J(inflate, 2131361922);
                if (relativeLayout != null) {
                    i = 2131361951;
                    RelativeLayout relativeLayout2 = (RelativeLayout) l5.f_2.J(inflate, 2131361951);
                    if (relativeLayout2 != null) {
                        i = 2131361970;
                        RelativeLayout relativeLayout3 = (RelativeLayout) l5.f_2.J(inflate, 2131361970);
                        if (relativeLayout3 != null) {
                            i = 2131362691;
                            ImageView imageView = (ImageView) l5.f_2.J(inflate, 2131362691);
                            if (imageView != null) {
                                i = 2131362879;
                                RelativeLayout relativeLayout4 = (RelativeLayout) l5.f_2.J(inflate, 2131362879);
                                if (relativeLayout4 != null) {
                                    i = 2131363214;
                                    ImageView imageView2 = (ImageView) l5.f_2.J(inflate, 2131363214);
                                    if (imageView2 != null) {
                                        i = 2131363405;
                                        TextView textView2 = (TextView) l5.f_2.J(inflate, 2131363405);
                                        if (textView2 != null) {
                                            i = 2131363406;
                                            LinearLayout linearLayout2 = (LinearLayout) l5.f_2.J(inflate, 2131363406);
                                            if (linearLayout2 != null) {
                                                i = 2131363495;
                                                TextView textView3 = (TextView) l5.f_2.J(inflate, 2131363495);
                                                if (textView3 != null) {
                                                    i = 2131363531;
                                                    TextView textView4 = (TextView) l5.f_2.J(inflate, 2131363531);
                                                    if (textView4 != null) {
                                                        i = 2131363628;
                                                        LinearLayout linearLayout3 = (LinearLayout) l5.f_2.J(inflate, 2131363628);
                                                        if (linearLayout3 != null) {
                                                            i = 2131363852;
                                                            if (((TextView) l5.f_2.J(inflate, 2131363852)) != null) {
                                                                i = 2131363853;
                                                                if (((LinearLayout) l5.f_2.J(inflate, 2131363853)) != null) {
                                                                    i = 2131363893;
                                                                    LinearLayout linearLayout4 = (LinearLayout) l5.f_2.J(inflate, 2131363893);
                                                                    if (linearLayout4 != null) {
                                                                        i = 2131364013;
                                                                        LinearLayout linearLayout5 = (LinearLayout) l5.f_2.J(inflate, 2131364013);
                                                                        if (linearLayout5 != null) {
                                                                            i = 2131364182;
                                                                            LinearLayout linearLayout6 = (LinearLayout) l5.f_2.J(inflate, 2131364182);
                                                                            if (linearLayout6 != null) {
                                                                                i = 2131364241;
                                                                                TextView textView5 = (TextView) l5.f_2.J(inflate, 2131364241);
                                                                                if (textView5 != null) {
                                                                                    i = 2131364242;
                                                                                    TextView textView6 = (TextView) l5.f_2.J(inflate, 2131364242);
                                                                                    if (textView6 != null) {
                                                                                        this.binding = new FormBinding((FrameLayout) inflate, textView, linearLayout, relativeLayout, relativeLayout2, relativeLayout3, imageView, relativeLayout4, imageView2, textView2, linearLayout2, textView3, textView4, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView5, textView6);
                                                                                        return inflate;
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
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Closes the popup and hides any rank progress, so neither dialog is left showing after
        // the fragment is destroyed.
        super.onDestroy();
        dismissPopup();
        showRankingProgress(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The popup is closed as soon as the fragment pauses. onStop repeats the call, which the
        // guard in dismissPopup turns into a no-op.
        dismissPopup();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissPopup();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // These are created before the view model requests at the end, because showPopup and
        // showRankingProgress depend on random and the two dialogs.
        this.activity = getActivity();
        this.selfRef = this;
        this.random = new Random();
        QuizLiveViewModel quizLiveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        this.viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        this.progressDialog4 = new ProgressDialog(this.context);
        this.dialog = new Dialog(this.context);
        this.popupBinding = FreeCoursesBinding.inflate(getLayoutInflater());
        // The window feature must be requested before setContentView below, since Android rejects
        // feature requests once content has been set.
        this.dialog.requestWindowFeature(1);
        Window window = this.dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(-1));
        this.dialog.setContentView(this.popupBinding.getRoot());
        ((RelativeLayout) this.binding.overlayView).setOnClickListener(new app.ui.ClickDispatcher(this, 6));
        this.binding.headerLayout.setOnClickListener(new ResultActionClickListener(this, 0));
        this.binding.centerRow.setOnClickListener(new QuizSolutionsClickListener(this, 0));
        // The pass/fail threshold is half the maximum with integer division. With 10 marks, a
        // score of 5 still shows the first image, colour and message, and 6 shows the second. With
        // 7 marks the threshold is 3, so 4 already counts as above it. Negative scores always take
        // the first branch.
        int i = this.totalMarks / 2;
        if (this.correctCount <= i) {
            this.binding.imageView.setImageResource(2131231550);
            this.binding.counterText.setTextColor(ColorCompat.getColor(this.context, 2131100781));
            this.binding.hintText.setText(this.context.getResources().getString(2132017269));
        } else {
            this.binding.imageView.setImageResource(2131231114);
            this.binding.counterText.setTextColor(ColorCompat.getColor(this.context, 2131100003));
            this.binding.hintText.setText(this.context.getResources().getString(2132017713));
        }
        // Shown as score over maximum, for example 5/10. With marks-based scoring both numbers are
        // marks, not question counts.
        this.binding.counterText.setText(this.correctCount + "/" + this.totalMarks);
        // Each section below reads a remote quiz setting only when y1() is true. When it is false,
        // accuracy, top scorers and rank are hidden.
        if (com.paytm.pgsdk.e.y1() ? KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getQuiz().getQUIZ_SHOW_ACCURACY()) : false) {
            this.binding.inputRow.setVisibility(View.VISIBLE);
            // Accuracy uses the count of correct questions, not the marks score, with integer
            // division: 7 correct out of 9 gives 700/9 = 77%. questionCount must be non-zero here.
            this.binding.accuracyText.setText(this.attemptMap.get(AttemptType.correct).size() * 100 / this.questionCount + "%");
        } else {
            this.binding.inputRow.setVisibility(View.GONE);
        }
        if (com.paytm.pgsdk.e.y1() ? KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getQuiz().getQUIZ_TOP_SCORER()) : false) {
            this.binding.rightRow.setVisibility(View.VISIBLE);
            this.binding.rightRow.setOnClickListener(new ResultActionClickListener(this, 1));
        } else {
            this.binding.rightRow.setVisibility(View.GONE);
        }
        // Unlike the other sections, solutions default to visible when y1() is false.
        if (com.paytm.pgsdk.e.y1() ? KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getQuiz().getQUIZ_SOLUTIONS_ENABLED()) : true) {
            ((LinearLayout) this.binding.footerContainer).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) this.binding.footerContainer).setVisibility(View.GONE);
        }
        ((LinearLayout) this.binding.footerContainer).setOnClickListener(new QuizSolutionsClickListener(this, 1));
        this.binding.leftRow.setOnClickListener(new ShareClickListener(this, 1));
        ((RelativeLayout) this.binding.listContainer).setOnClickListener(null);
        // This setting only controls the rank views. The rank is requested below whether or not
        // they are visible.
        if (com.paytm.pgsdk.e.y1() ? KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getQuiz().getQUIZ_RANK_ENABLED()) : false) {
            ((TextView) this.binding.emptyView).setVisibility(View.VISIBLE);
            this.binding.subtitleText.setVisibility(View.VISIBLE);
            Logger.debug("Total : %s", this.totalMarks);
        } else {
            ((TextView) this.binding.emptyView).setVisibility(View.GONE);
            this.binding.subtitleText.setVisibility(View.GONE);
        }
        // Sends the quiz id, the current user id, the score and the maximum, with this fragment as
        // the callback. Popups are requested right after.
        this.viewModel.getQuizRank(this.quizId, PricingPlanAdapter.getUserId(), this.correctCount, this.totalMarks, this);
        this.viewModel.getPopups(this);
    }
}
