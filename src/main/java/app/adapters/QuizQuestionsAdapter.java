/*
 * Shows quiz questions with only their correct option. Each row gets the numbered question, an
 * optional question image, the text and image of the option named by the answer, a solution video
 * button, and the solution heading, text and image. Holder creation checks nine required child
 * views in a fixed order and builds a FragmentCourseListBinding from them. Every optional element
 * is shown or hidden on each bind, so recycled rows keep nothing from earlier questions.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.views.ViewBindings;

import com.appx.core.model.QuizQuestionsModel;

import io.github.kexanie.library.MathView;

import java.util.List;

import app.form.AppUtils;
import app.ui.binding.FragmentCourseListBinding;

public final class QuizQuestionsAdapter extends RecyclerView.Adapter {
    public List<QuizQuestionsModel> questions;
    public Context context;

    public QuizQuestionsAdapter(Context context, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    public final class QuizQuestionViewHolder extends RecyclerView.ViewHolder {
        public FragmentCourseListBinding binding;

        public QuizQuestionViewHolder(FragmentCourseListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558959, parent, false);
        // missingId always holds the id about to be looked up. When a lookup returns null, the
        // nested checks stop and the exception names the first missing view.
        int missingId = 2131361896;
        MathView firstMathView = (MathView) ViewBindings.findChildViewById(view, 2131361896);
        if (firstMathView != null) {
            missingId = 2131361899;
            ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131361899);
            if (firstImageView != null) {
                missingId = 2131363367;
                MathView secondMathView = (MathView) ViewBindings.findChildViewById(view, 2131363367);
                if (secondMathView != null) {
                    missingId = 2131363368;
                    ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131363368);
                    if (secondImageView != null) {
                        missingId = 2131363674;
                        MathView thirdMathView = (MathView) ViewBindings.findChildViewById(view, 2131363674);
                        if (thirdMathView != null) {
                            missingId = 2131363675;
                            ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(view, 2131363675);
                            if (thirdImageView != null) {
                                missingId = 2131363676;
                                LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363676);
                                if (innerLayout != null) {
                                    missingId = 2131363677;
                                    MathView fourthMathView = (MathView) ViewBindings.findChildViewById(view, 2131363677);
                                    if (fourthMathView != null) {
                                        missingId = 2131364154;
                                        Button button = (Button) ViewBindings.findChildViewById(view, 2131364154);
                                        if (button != null) {
                                            // The root is cast to LinearLayout, so the row
                                            // layout's top element must be one.
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            FragmentCourseListBinding binding = new FragmentCourseListBinding(rootLayout,
                                                    firstMathView, firstImageView, secondMathView, secondImageView,
                                                    thirdMathView, thirdImageView, innerLayout, fourthMathView, button);
                                            return new QuizQuestionViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuizQuestionViewHolder vh = (QuizQuestionViewHolder) holder;
        QuizQuestionsModel model = questions.get(position);
        // For example, position 0 with the question "What is 2+2?" gives "1) What is 2+2?".
        vh.binding.questionText.setText(String.format("%s) %s", position + 1, model.getQuestion()));
        if (!AppUtils.isNullOrEmpty(model.getQuestionImage())) {
            vh.binding.questionImage.setVisibility(View.VISIBLE);
            AppUtils.loadImage(context, vh.binding.questionImage, model.getQuestionImage());
        } else {
            vh.binding.questionImage.setVisibility(View.GONE);
        }
        String answer = model.getAnswer(); // Get the answer from the model
		String answerText = "";
        String answerImage = "";
        // The answer is matched against the strings "1" to "5", and switching on a null string
        // throws. Any other value leaves both text and image empty, so the option text shows blank
        // and the option image is hidden.
        switch (answer) {
            case "1":
                answerText = model.getOption1();
                answerImage = model.getOptionImage1();
                break;
            case "2":
                answerText = model.getOption2();
                answerImage = model.getOptionImage2();
                break;
            case "3":
                answerText = model.getOption3();
                answerImage = model.getOptionImage3();
                break;
            case "4":
                answerText = model.getOption4();
                answerImage = model.getOptionImage4();
                break;
            case "5":
                answerText = model.getOption5();
                answerImage = model.getOptionImage5();
                break;
            default:
                break;
        }
        // trim is called on the chosen option text, so that getter must not return null.
        vh.binding.optionText.setText(answerText.trim());
        if (!AppUtils.isNullOrEmpty(answerImage)) {
            vh.binding.optionImage.setVisibility(View.VISIBLE);
            AppUtils.loadImage(context, vh.binding.optionImage, answerImage);
        } else {
            vh.binding.optionImage.setVisibility(View.GONE);
        }
        // The button is hidden when the video value is null, empty or "0", compared
        // case-insensitively. Any other non-empty value shows it.
        vh.binding.solutionVideoButton.setVisibility(AppUtils.isNullOrEmpty(model.getSolutionVideo()) || model.getSolutionVideo().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
        // The listener receives the model itself rather than a position, with the code 5.
        vh.binding.solutionVideoButton.setOnClickListener(new ActionClickListener3(this, model, 5));
        // Both getters must return non-null because trim is called directly. Trimming first means
        // text made only of spaces counts as empty and stays hidden.
        String solutionTextValue = model.getSolutionText().trim();
        String solutionHeadingValue = model.getSolutionHeading().trim();
		if (!AppUtils.isNullOrEmpty(solutionHeadingValue)) {
			vh.binding.solutionHeading.setVisibility(View.VISIBLE);
			vh.binding.solutionHeading.setText(solutionHeadingValue);
		} else {
			vh.binding.solutionHeading.setVisibility(View.GONE);
		}
        if (!AppUtils.isNullOrEmpty(solutionTextValue)) {
            vh.binding.solutionText.setVisibility(View.VISIBLE);
            vh.binding.solutionText.setText(solutionTextValue);
        } else {
            vh.binding.solutionText.setVisibility(View.GONE);
        }
        if (!AppUtils.isNullOrEmpty(model.getSolutionImage())) {
            vh.binding.solutionImage.setVisibility(View.VISIBLE);
            AppUtils.loadImage(context, vh.binding.solutionImage, model.getSolutionImage());
        } else {
            vh.binding.solutionImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor.
        return questions.size();
    }

}
