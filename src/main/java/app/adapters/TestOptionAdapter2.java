/*
 * Shows a test question's answer options. Each row gets a label derived from the option number,
 * the option text, an optional image and a background that marks the option. Text containing a
 * closing math tag is shown in a MathView, and other text goes to a web view. A finger lifted on
 * the web view becomes a click on the row's option layout through ViewTouchListener kind 1. The
 * options are copied at construction, while the selected-position list is kept by reference.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestOptionModel;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import app.form.AppUtils;
import app.listeners.QuestionLongClickListener;
import app.listeners.SwitchLongClickListener;
import app.ui.binding.OptionItemBinding;

public final class TestOptionAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public ArrayList options;
    /**
     * Holds 1-based option positions to highlight. It is kept by reference, so the caller's
     * changes take effect the next time the rows are bound.
     */
    public List<Integer> selectedPositions;

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public OptionItemBinding binding;
        /**
         * Holds the option layout's background as it was inflated. It is captured once, so a
         * recycled row can be reset to it after being highlighted.
         */
        private final Drawable defaultBackground;

        public OptionViewHolder(OptionItemBinding optionItemBinding) {
            super(optionItemBinding.getRoot());
            this.binding = optionItemBinding;
            this.defaultBackground = ((LinearLayout) optionItemBinding.optionLayout).getBackground();
        }
    }

    public TestOptionAdapter2(List<TestOptionModel> list, Context context, List<Integer> list2) {
        this.options = new ArrayList<>(list);
        this.context = context;
        this.selectedPositions = list2;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.options;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
        TestOptionModel testOptionModel = (TestOptionModel) this.options.get(position);
        ((TextView) optionViewHolder.binding.optionNumberText).setText(AppUtils.getOptionLabel(testOptionModel.getOptionNumber()));
        ((MathView) optionViewHolder.binding.mathView).setOnLongClickListener(SwitchLongClickListener.NOOP_THREE);
        ((AdvancedWebView) optionViewHolder.binding.webView).setOnLongClickListener(QuestionLongClickListener.WEB_VIEW_LONG_CLICK);
        // Any option text containing "</math>" is rendered by the MathView. Everything else, plain
        // text included, goes to the web view, and only one of the two is visible at a time.
        if (testOptionModel.getOption().contains("</math>")) {
            ((MathView) optionViewHolder.binding.mathView).setVisibility(View.VISIBLE);
            ((AdvancedWebView) optionViewHolder.binding.webView).setVisibility(View.GONE);
            ((MathView) optionViewHolder.binding.mathView).setText(testOptionModel.getOption());
        } else {
            ((MathView) optionViewHolder.binding.mathView).setVisibility(View.GONE);
            ((AdvancedWebView) optionViewHolder.binding.webView).setVisibility(View.VISIBLE);
            ((AdvancedWebView) optionViewHolder.binding.webView).c(testOptionModel.getOption());
        }
        // selectedPositions holds 1-based positions, so position 0 matches 1. That match wins over
        // the model's isSelected. When neither applies, the holder's original background is restored.
        if (this.selectedPositions.contains(Integer.valueOf(position + 1))) {
            ((LinearLayout) optionViewHolder.binding.optionLayout).setBackground(this.context.getResources().getDrawable(2131231871));
        } else if (testOptionModel.isSelected()) {
            ((LinearLayout) optionViewHolder.binding.optionLayout).setBackground(this.context.getResources().getDrawable(2131231875));
        } else {
            ((LinearLayout) optionViewHolder.binding.optionLayout).setBackground(optionViewHolder.defaultBackground);
        }
        ((LinearLayout) optionViewHolder.binding.optionLayout).setPadding(10, 10, 10, 10);
        // An empty image field and the value "0" are both treated as no image, and the image view
        // is hidden.
        if (testOptionModel.getOptionImage().isEmpty() || testOptionModel.getOptionImage().equals("0")) {
            ((ImageView) optionViewHolder.binding.optionImage).setVisibility(View.GONE);
        } else {
            AppUtils.loadImage(this.context, (ImageView) optionViewHolder.binding.optionImage, testOptionModel.getOptionImage());
            ((ImageView) optionViewHolder.binding.optionImage).setVisibility(View.VISIBLE);
        }
        ((AdvancedWebView) optionViewHolder.binding.webView).setOnTouchListener(new ViewTouchListener(optionViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        return new OptionViewHolder(OptionItemBinding.inflate(inflater, viewGroup));
    }
}
