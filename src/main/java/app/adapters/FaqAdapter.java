/*
 * Shows FAQ entries as rows with two text views for a question and its answer. The entries come
 * from a list that grows only through addItems.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleSubtitleHolder;

import com.appx.core.model.FAQDataModel;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {
    public ArrayList<FAQDataModel> items = new ArrayList<>();

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TitleSubtitleHolder binding;

        public FaqViewHolder(View view) {
            super(view);
            // Each required view is looked up in turn, and id is updated before each lookup, so
            // when a lookup returns null the exception names the first missing view.
            int id = R.id.questionTitle;
            TextView textView = (TextView) l5.f_2.J(view, R.id.questionTitle);
            if (textView != null) {
                id = R.id.questionTv;
                TextView textView2 = (TextView) l5.f_2.J(view, R.id.questionTv);
                if (textView2 != null) {
                    // The root view must be a LinearLayout for this cast to succeed.
                    this.binding = new TitleSubtitleHolder((LinearLayout) view, textView, textView2);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /**
     * Appends without removing duplicates and without notifying the RecyclerView, so callers must
     * call a notify method afterwards; a null list makes addAll throw NullPointerException.
     */
    public final void addItems(List<FAQDataModel> list) {
        this.items.addAll(list);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position comes from the RecyclerView and stays below items.size(), the count that
        // getItemCount reports.
        Object obj = this.items.get(position);
        FAQDataModel fAQDataModel = (FAQDataModel) obj;
        TitleSubtitleHolder titleSubtitleHolder = ((FaqViewHolder) holder).binding;
        titleSubtitleHolder.subtitleView.setText(fAQDataModel.getQuestion());
        titleSubtitleHolder.titleView.setText(fAQDataModel.getAnswer());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = androidx.appcompat.widget.b_2.a(viewGroup, R.layout.nested_accordion_item_layout, viewGroup, false, "from(parent.context).inf\u2026em_layout, parent, false)");
        return new FaqViewHolder(view);
    }
}
