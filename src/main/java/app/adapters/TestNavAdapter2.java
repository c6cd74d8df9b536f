/*
 * Builds the question navigator for a TestActivity. Each row shows a 1-based question number and
 * the question text, and colors the number according to the TestNavModel's state. Tapping a row
 * passes the adapter and that row's position to an ItemClickListener with action code 8. The items
 * list is read by position on every bind, so a state change appears only after the row is rebound.
 */
package app.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestNavModel;

import java.util.List;

public final class TestNavAdapter2 extends RecyclerView.Adapter {
    /**
     * Held by reference; states are read from it on each bind rather than cached in the holder.
     */
    public List<TestNavModel> items;
    public TestActivity activity;

    public TestNavAdapter2(List<TestNavModel> items, TestActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558738, parent, false);
        return new NavViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavViewHolder navViewHolder = (NavViewHolder) holder;

        // The defaults are applied before the state checks because holders are recycled. States
        // other than 1, 2 and 3 keep these defaults, including a hidden stateIcon.
        navViewHolder.numberText.setText(String.valueOf(position + 1));
        navViewHolder.numberText.setTextColor(Color.parseColor("#FFFFFF"));
        navViewHolder.numberText.setBackgroundResource(2131231852);
        navViewHolder.stateIcon.setVisibility(View.GONE);
        navViewHolder.questionText.setText(items.get(position).getQuestion());
        // The listener captures the position at bind time. Inserting or removing items without
        // rebinding leaves it pointing at the old index.
        navViewHolder.cardLayout.setOnClickListener(new ItemClickListener(this, position, 8));
        // States 2 and 3 share one background and white text and differ only in whether stateIcon
        // shows; state 1 uses a different background. For example, position 4 with state 3 shows
        // "5" on the shared background with the icon visible.
        if (items.get(position).getState() == 2) {
            navViewHolder.numberText.setBackgroundResource(2131230868);
            navViewHolder.numberText.setTextColor(Color.WHITE);
            navViewHolder.stateIcon.setVisibility(View.GONE);
        } else if (items.get(position).getState() == 3) {
            navViewHolder.numberText.setBackgroundResource(2131230868);
            navViewHolder.numberText.setTextColor(Color.WHITE);
            navViewHolder.stateIcon.setVisibility(View.VISIBLE);
        } else if (items.get(position).getState() == 1) {
            navViewHolder.numberText.setBackgroundResource(2131231945);
            navViewHolder.numberText.setTextColor(Color.WHITE);
            navViewHolder.stateIcon.setVisibility(View.GONE);
        }
    }


    public int getItemCount() {
        return this.items.size();
    }

    public final class NavViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public TextView numberText;
        public ConstraintLayout cardLayout;
        public ImageView stateIcon;

        /**
         * Views are resolved once when the holder is created, and every bind reuses these fields.
         */
        public NavViewHolder(View view) {
            super(view);
            questionText = (TextView) view.findViewById(2131363861);
            numberText = (TextView) view.findViewById(2131363859);
            cardLayout = (ConstraintLayout) view.findViewById(2131363854);
            stateIcon = (ImageView) view.findViewById(2131363862);
        }
    }
}
