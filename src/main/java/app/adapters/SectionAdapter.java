/*
 * Shows a list of sections, each with a label and its own two-column grid of items drawn by
 * ExamListAdapter.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SectionModel;
import com.razorpay.R;

import java.util.ArrayList;

public final class SectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<SectionModel> sections;

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RecyclerView sectionList;

        /**
         * Views are found once per inflated row; both ids must exist in section_item, or the later
         * calls on these fields throw NullPointerException.
         */
        public SectionViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.title);
            this.sectionList = (RecyclerView) view.findViewById(R.id.sectionList);
        }
    }

    public SectionAdapter(Context context, ArrayList<SectionModel> arrayList) {
        this.context = context;
        this.sections = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        SectionModel sectionModel = this.sections.get(position);
        sectionViewHolder.title.setText(sectionModel.getSectionLabel());
        // The inner list is set up again on every bind, including a new layout manager and a new
        // adapter, so a recycled row shows this section's items rather than the previous
        // section's.
        sectionViewHolder.sectionList.setHasFixedSize(true);
        // With nested scrolling off, the inner grid does not take scroll gestures away from the
        // outer list.
        sectionViewHolder.sectionList.setNestedScrollingEnabled(false);
        sectionViewHolder.sectionList.setLayoutManager(new GridLayoutManager(this.context, 2));
        sectionViewHolder.sectionList.setAdapter(new ExamListAdapter(this.context, sectionModel.getItemArrayList()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SectionViewHolder(android.support.v4.media.b_2.d(viewGroup, R.layout.section_item, viewGroup, false));
    }
}
