/*
 * Renders the options of one test question and keeps the selection that ActionClickListener of
 * kind 1 changes on each tap. question is null until it is assigned from outside, and the click
 * handler reads its type and number. Each row shows the translated option when one exists at that
 * position, otherwise the original. The text appears as math or web content, with an optional
 * image, and the row background reflects isSelected. selectedIndex remembers the selected row so
 * that a single-choice tap can redraw the row that lost its selection.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.QuestionLongClickListener;
import app.listeners.SwitchLongClickListener;
import app.ui.binding.OptionItemBinding;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class TestOptionAdapter extends RecyclerView.Adapter<TestOptionAdapter.OptionViewHolder> {
    public final TestActivity activity;
    /**
     * selectedIndex is -1 until a selected option is bound or tapped. After that it holds the
     * adapter position of the most recent such row.
     */
    public int selectedIndex;
    public List<TestOptionModel> options;
    public TestQuestionModel question;
    public List<TestOptionModel> translatedOptions;

    public TestOptionAdapter(TestActivity activity) {
        this.selectedIndex = -1;
        this.options = new ArrayList<>();
        this.translatedOptions = new ArrayList<>();
        this.activity = activity;
        this.question = null;
    }

    public final OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object inflated = LayoutInflater.from(this.activity);
        inflated = OptionItemBinding.inflate((LayoutInflater) inflated, parent);
        return new OptionViewHolder((OptionItemBinding) inflated);
    }

    public final void onBindViewHolder(OptionViewHolder holder, final int position) {
        // The original option drives the selection background and the click listener even when
        // translated text is shown.
        final TestOptionModel option = (TestOptionModel) this.options.get(position);
        ((AdvancedWebView)holder.binding.webView).setOnLongClickListener(SwitchLongClickListener.NOOP_TWO);
        ((MathView)holder.binding.mathView).setOnLongClickListener(QuestionLongClickListener.NOOP);
        ((TextView)holder.binding.optionNumber).setText(AppUtils.getOptionLabel(option.getOptionNumber()));
        // Binding a selected option records its position. If several options are selected, the
        // last one bound wins; for example, with rows 1 and 3 selected and bound in order,
        // selectedIndex ends as 3.
        if (option.isSelected()) {
            this.selectedIndex = holder.getAdapterPosition();
        }

        // Prefer the translated option text when one is available
        if (!(this.translatedOptions == null)) {
            // translatedOptions starts as an empty list rather than null, so this get needs an
            // entry, possibly null, at every position in options. A null entry falls back to the
            // original option.
            if (!(this.translatedOptions.get(position) == null)) {
                // Text containing a closing math tag goes to the MathView and hides the web view;
                // other text goes to the web view and hides the MathView.
                if((this.translatedOptions.get(position)).getOption().contains("</math>")) {
                    ((MathView)holder.binding.mathView).setVisibility(View.VISIBLE);
                    ((AdvancedWebView)holder.binding.webView).setVisibility(View.GONE);
                    ((MathView)holder.binding.mathView).setText((this.translatedOptions.get(position)).getOption());
                } else {
                    ((MathView)holder.binding.mathView).setVisibility(View.GONE);
                    ((AdvancedWebView)holder.binding.webView).setVisibility(View.VISIBLE);
                    ((AdvancedWebView)holder.binding.webView).c((this.translatedOptions.get(position)).getOption());
                }

                // An image value of "" or "0" hides the image view, and any other value is loaded
                // into it.
                if((this.translatedOptions.get(position)).getOptionImage().isEmpty() || (this.translatedOptions.get(position)).getOptionImage().equals("0")) {
                    ((ImageView)holder.binding.optionImage).setVisibility(View.GONE);
                } else {
                    AppUtils.loadImage(this.activity, (ImageView)holder.binding.optionImage, (this.translatedOptions.get(position)).getOptionImage());
                    ((ImageView)holder.binding.optionImage).setVisibility(View.VISIBLE);
                }
            } else {
                // Same rendering as above, but with the original option because there is no
                // translation at this position.
                if(option.getOption().contains("</math>")) {
                    ((MathView)holder.binding.mathView).setVisibility(View.VISIBLE);
                    ((AdvancedWebView)holder.binding.webView).setVisibility(View.GONE);
                    ((MathView)holder.binding.mathView).setText(option.getOption());
                } else {
                    ((MathView)holder.binding.mathView).setVisibility(View.GONE);
                    ((AdvancedWebView)holder.binding.webView).setVisibility(View.VISIBLE);
                    ((AdvancedWebView)holder.binding.webView).c(option.getOption());
                }

                if(option.getOptionImage().isEmpty() || option.getOptionImage().equals("0")) {
                    ((ImageView)holder.binding.optionImage).setVisibility(View.GONE);
                } else {
                    AppUtils.loadImage(this.activity, (ImageView)holder.binding.optionImage, option.getOptionImage());
                    ((ImageView)holder.binding.optionImage).setVisibility(View.VISIBLE);
                }
            }
        } else {
            // This branch is reached only if translatedOptions has been set to null from outside,
            // since the constructor makes it an empty list.
            if(option.getOption().contains("</math>")) {
                ((MathView)holder.binding.mathView).setVisibility(View.VISIBLE);
                ((AdvancedWebView)holder.binding.webView).setVisibility(View.GONE);
                ((MathView)holder.binding.mathView).setText(option.getOption());
            } else {
                ((MathView)holder.binding.mathView).setVisibility(View.GONE);
                ((AdvancedWebView)holder.binding.webView).setVisibility(View.VISIBLE);
                ((AdvancedWebView)holder.binding.webView).c(option.getOption());
            }

            if(option.getOptionImage().isEmpty() || option.getOptionImage().equals("0")) {
                ((ImageView)holder.binding.optionImage).setVisibility(View.GONE);
            } else {
                AppUtils.loadImage(this.activity, (ImageView)holder.binding.optionImage, option.getOptionImage());
                ((ImageView)holder.binding.optionImage).setVisibility(View.VISIBLE);
            }
        }

        // These two backgrounds are the same ones ActionClickListener swaps on a multi-choice tap,
        // so a rebind keeps the look the tap produced. Every bind attaches a new kind-1
        // ActionClickListener that carries this position and holder.
        if(option.isSelected()) {
            ((LinearLayout)holder.binding.optionLayout).setBackgroundResource(2131231814);
        } else {
            ((LinearLayout)holder.binding.optionLayout).setBackgroundResource(2131231815);
        }

        ((LinearLayout)holder.binding.optionLayout).setOnClickListener(new ActionClickListener(this, option, position, holder, 1));
        ((AdvancedWebView)holder.binding.webView).setOnTouchListener(new TouchClickListener(holder));
    }

    public final int getItemCount() {
        return this.options.size();
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public OptionViewHolder(OptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
