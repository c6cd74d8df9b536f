/*
 * Shows sub-categories as clickable card rows with a name. onCreateViewHolder inflates the row
 * layout at full width, and the holder looks up the card and the name. onBindViewHolder then sets
 * the name from the item at the position and gives the card a listener built with the adapter and
 * that position. The listener field is stored from the constructor.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SubCategoryListener;
import app.listeners.ActionClickListener3;
import com.appx.core.R;
import com.appx.core.model.SubCategoryDataModel;

import java.util.List;

public final class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryHolder> {
    public List<SubCategoryDataModel> subCategories;
    public SubCategoryListener listener;

    public final class SubCategoryHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView subCategoryName;

        public SubCategoryHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.card);
            this.subCategoryName = (TextView) view.findViewById(R.id.sub_category_name);
            ImageView courseIcon = (ImageView) view.findViewById(R.id.course_icon);
        }
    }

    public SubCategoryAdapter(List<SubCategoryDataModel> list, SubCategoryListener subCategoryListener) {
        this.subCategories = list;
        this.listener = subCategoryListener;
    }

    @Override
    public final void onBindViewHolder(SubCategoryHolder subCategoryHolder, int i) {
        subCategoryHolder.subCategoryName.setText(this.subCategories.get(i).getSubCategory());
        // A fresh listener per bind keeps a recycled card tied to the position it now shows.
        subCategoryHolder.card.setOnClickListener(new ActionClickListener3(this, i, 8));
    }

    @Override
    public final SubCategoryHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = android.support.v4.media.b_2.d(viewGroup, R.layout.row_sub_category, viewGroup, false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and these replace whatever
        // layout params inflation produced.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new SubCategoryHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        // The passed list is held as is, so its current size is the row count.
        return this.subCategories.size();
    }
}
