/*
 * Shows test questions in a RecyclerView, with each null entry in questions drawn as a loading
 * row. A second list, aligned by position with the first, supplies alternative question text that
 * replaces the main text when the fragment reports secondary mode enabled. Binding sends text
 * containing a closing math tag to a MathView and all other text to a web view, and tints an
 * indicator by the attempt result. The card is then wired to a QuestionClickListener that receives
 * both models and the position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.EmptyItemBinding;
import app.compat.ColorCompat;
import app.form.AppUtils;
import app.callbacks.ActionCallback;
import app.listeners.MultiActionClickListener;
import app.listeners.SwitchLongClickListener;
import app.text.StringUtils;
import app.ui.SolutionPagerFactory;
import app.ui.binding.ContentLayoutHolder;

import com.appx.core.R;
import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Returned by getItemViewType and checked in onCreateViewHolder; a null list entry maps to the
	 * loading type.
	 */
	private static final int VIEW_TYPE_QUESTION = 0;
	private static final int VIEW_TYPE_LOADING  = 1;
	
	public List<NewTestQuestionCombinedModel> questions;
	/**
	 * Read at the same positions as questions, so when non-empty it must be at least as long, or
	 * binding throws IndexOutOfBoundsException.
	 */
	public ArrayList<NewTestQuestionCombinedModel> secondaryQuestions;
	public final SolutionPagerFactory fragment;
	public final ActionCallback listener;
	
	public QuestionAdapter(@NonNull final ActionCallback listener, final @NonNull SolutionPagerFactory fragment) {
		this.listener = listener;
		this.fragment = fragment;
		this.questions = new ArrayList<>();
		this.secondaryQuestions = new ArrayList<>();
	}
	
	public void addQuestions(@NonNull final List<NewTestQuestionCombinedModel> list, @NonNull final List<NewTestQuestionCombinedModel> secondaryList) {
		// Both lists are appended in order, so their positions stay aligned only if list and
		// secondaryList have equal lengths.
		this.questions.addAll(list);
		if (this.secondaryQuestions != null)
			this.secondaryQuestions.addAll(secondaryList);
		// Rebinds every row, not just the appended range.
		notifyDataSetChanged();
	}
	
	/**
	 * Skips null entries and entries without a question model, so the result can be shorter than
	 * the input and its indexes need not match adapter positions.
	 */
	public List<TestQuestionModel> toQuestionModels(@NonNull final List<NewTestQuestionCombinedModel> list) {
		final List<TestQuestionModel> newList = new ArrayList<>();
		for (NewTestQuestionCombinedModel item : list) {
			if (item != null && item.getQuestionModel() != null)
				newList.add(item.getQuestionModel());
		}
		return newList;
	}
	
	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
		// Loading holders pass through with nothing bound.
		if (holder instanceof QuestionViewHolder) {
			final QuestionViewHolder qHolder = (QuestionViewHolder) holder;
			final NewTestQuestionCombinedModel main = this.questions.get(position);
			assert main != null;
			NewTestQuestionCombinedModel secondary = null;
			// An empty or null secondary list leaves secondary null, so only the main text is
			// used.
			if (!AppUtils.isListEmpty(this.secondaryQuestions)) {
				assert this.secondaryQuestions != null;
				secondary = this.secondaryQuestions.get(position);
			}
			final ContentLayoutHolder binding = qHolder.binding;
			((AdvancedWebView) binding.body).setVisibility(View.GONE);
			((MathView) binding.image).setVisibility(View.GONE);
			/*
			 * Question Number
			 * */
			if (main.getQuestionModel() != null) {
				assert main.getQuestionModel() != null;
				((TextView) binding.title).setText(String.valueOf(main.getQuestionModel().getQuestionNumber()));
				assert main.getQuestionModel() != null;
				String questionText = main.getQuestionModel().getQuestion();
				// Secondary text replaces the main text only when a secondary entry exists and the
				// fragment enables it; the question number always comes from main.
				if (secondary != null && fragment.isSecondaryEnabled()) {
					assert secondary.getQuestionModel() != null;
					questionText = secondary.getQuestionModel().getQuestion();
				}
				/*
				 * Question Body
				 * */
				if (!AppUtils.isNullOrEmpty(questionText)) {
					assert questionText != null;
					// Text containing a closing math tag goes to the MathView, other text to the
					// web view; empty text leaves both hidden by the reset above.
					if (StringUtils.contains(questionText, "</math>", false)) {
						((AdvancedWebView) binding.body).setVisibility(View.GONE);
						((MathView) binding.image).setVisibility(View.VISIBLE);
						((MathView) binding.image).setText(questionText);
					}
					else {
						((AdvancedWebView) binding.body).setVisibility(View.VISIBLE);
						((MathView) binding.image).setVisibility(View.GONE);
						((AdvancedWebView) binding.body).c(questionText);
					}
				}
			}
			((AdvancedWebView) binding.body).setOnLongClickListener(ConsumeLongClickListener.instance);
			((MathView) binding.image).setOnLongClickListener(SwitchLongClickListener.DEFAULT_HANDLER);
			
			// The section card is shown only for a non-empty section name and is hidden otherwise,
			// so recycled rows do not keep an old section.
			if (!AppUtils.isNullOrEmpty(main.getSection())) {
				((CardView) binding.extra).setVisibility(View.VISIBLE);
				((TextView) binding.subtitle).setText(main.getSection());
			}
			else {
				((CardView) binding.extra).setVisibility(View.GONE);
			}
			
			final AttemptType type = main.getType();
			// Only correct and wrong get their own colors; unattempted, any other value and a null
			// type all fall back to gray.
			if (type != null) {
				switch (type) {
				case correct:
					binding.pager.setBackgroundTintList(ColorCompat.getColorStateList(binding.getCardView().getContext(), R.color.correct));
					break;
				case wrong:
					binding.pager.setBackgroundTintList(ColorCompat.getColorStateList(binding.getCardView().getContext(), R.color.wrong));
					break;
				case unattempted:
					binding.pager.setBackgroundTintList(ColorCompat.getColorStateList(binding.getCardView().getContext(), R.color.gray));
					break;
				default:
					binding.pager.setBackgroundTintList(ColorCompat.getColorStateList(binding.getCardView().getContext(), R.color.gray));
					break;
				}
			}
			else {
				binding.pager.setBackgroundTintList(ColorCompat.getColorStateList(binding.getCardView().getContext(), R.color.gray));
			}
			// A new listener is made on each bind, capturing this position and both models.
			binding.getCardView().setOnClickListener(new QuestionClickListener(this, secondary, main, position));
			((Button) binding.action).setOnClickListener(new MultiActionClickListener(binding, 0xf));
		}
	}
	
	@Override
	public int getItemCount() {
		return this.questions.size();
	}
	
	public final class QuestionViewHolder extends RecyclerView.ViewHolder {
		public final ContentLayoutHolder binding;
		
		public QuestionViewHolder(@NonNull final View view) {
			// Looks up seven child views in a fixed order; missingId always holds the ID currently
			// being checked, so the exception names the first view not found, and binding is
			// assigned only when all seven exist.
			super(view);
			// id reported when a required child view is missing
			int missingId = 2131362617;
			Button button = (Button) l5.f_2.J(view, 2131362617);
			if (button != null) {
				missingId = 2131363130;
				TextView questionNumber = (TextView) l5.f_2.J(view, 2131363130);
				if (questionNumber != null) {
					missingId = 2131363374;
					AdvancedWebView webView = (AdvancedWebView) l5.f_2.J(view, 2131363374);
					if (webView != null) {
						missingId = 2131363375;
						MathView mathView = (MathView) l5.f_2.J(view, 2131363375);
						if (mathView != null) {
							missingId = 2131363559;
							TextView sectionName = (TextView) l5.f_2.J(view, 2131363559);
							if (sectionName != null) {
								missingId = 2131363560;
								CardView sectionCard = (CardView) l5.f_2.J(view, 2131363560);
								if (sectionCard != null) {
									missingId = 2131364073;
									View attemptIndicator = l5.f_2.J(view, 2131364073);
									if (attemptIndicator != null) {
										binding = new ContentLayoutHolder((CardView) view, button, questionNumber, webView,
												mathView, sectionName, sectionCard, attemptIndicator);
										return;
									}
								}
							}
						}
					}
				}
			}
			// Turns the numeric ID into its resource name for the exception message.
			String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}
	
	public final class LoadingViewHolder extends RecyclerView.ViewHolder {
		
		public LoadingViewHolder(@NonNull final View view) {
			super(view);
			EmptyItemBinding.bind(view);
		}
	}
	
	@Override
	public int getItemViewType(int position) {
		// A null entry yields the loading row, any other entry a question row.
		return questions.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_QUESTION;
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		// Question rows inflate item_layout; loading rows inflate item_loading.
		return viewType == VIEW_TYPE_QUESTION
		       ? new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false))
		       : new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
	}
}
