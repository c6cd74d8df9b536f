/*
 * Shows one card per CategorizedBookDataModel, with its category text as the title. RecyclerView
 * asks getItemCount for the size, onCreateViewHolder inflates a layout into a CategoryViewHolder,
 * and onBindViewHolder fills the title and wires a DispatchClickListener given this adapter, the
 * row position and the value 2.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;
import app.callbacks.SubCategoryListener;

import com.appx.core.model.CategorizedBookDataModel;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Kept as given, not copied; getItemCount and each bind read it by index, so changes show only
     * after the adapter is notified.
     */
    public final List<CategorizedBookDataModel> categories;
    public final SubCategoryListener listener;

    public CategoryAdapter(List<CategorizedBookDataModel> list, SubCategoryListener subCategoryListener) {
        this.categories = list;
        this.listener = subCategoryListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.titleView.setText(categories.get(i).getCategory());
        // A new listener is set on every bind because holders are reused; the position captured
        // here is the one being bound.
        categoryViewHolder.cardView.setOnClickListener(new DispatchClickListener(this, i, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131558617, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            cardView = (CardView) view.findViewById(2131362057);
            titleView = (TextView) view.findViewById(2131362060);
            ImageView imageView = (ImageView) view.findViewById(2131362058);
        }
    }
}
