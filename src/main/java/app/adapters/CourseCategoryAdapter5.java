/*
 * Shows course categories in a RecyclerView, one card per item, with a circular logo and the exam
 * category name. The list and listener are stored by reference as passed in. The row count always
 * follows that list's current size, so changes to the list only appear after an adapter notify
 * call.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher3;
import com.appx.core.model.CourseCategoryItem;

import java.util.List;

public final class CourseCategoryAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    public final List<CourseCategoryItem> categories;
    @NonNull
    public final CourseCategoryAdapter5.CourseCategoryListener listener;

    public CourseCategoryAdapter5(@NonNull List<CourseCategoryItem> list, @NonNull CourseCategoryAdapter5.CourseCategoryListener courseCategoryListener) {
        this.categories = list;
        this.listener = courseCategoryListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        CourseCategoryItem item = (CourseCategoryItem) this.categories.get(i);
        // The logo is circle-cropped, and one drawable serves both as the placeholder while
        // loading and as the image shown when loading fails, so a bad logo still leaves a round
        // image in place.
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(item.getLogo()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(2131230861).error(2131230861)).diskCacheStrategy(p3.l_2.a).into(holder.imageView);
        holder.titleText.setText(item.getExamCategory());
        // A new click handler is built on every bind and tied to this row's item, so a recycled
        // card never keeps the previous item's handler.
        holder.cardView.setOnClickListener(new ClickDispatcher3(this, item, 9));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // There is only one row type, so viewType is ignored.
        return new CategoryViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131558717, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * It declares no methods here and serves only as the type of the stored listener.
     */
    public interface CourseCategoryListener {
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;

        public final ImageView imageView;

        public final TextView titleText;

        public CategoryViewHolder(@NonNull View view) {
            super(view);
            // findViewById returns null when the inflated layout lacks an ID. A mismatch therefore
            // shows up later, as a NullPointerException in onBindViewHolder, not here.
            this.cardView = (CardView) view.findViewById(2131364023);
            this.titleText = (TextView) view.findViewById(2131363974);
            this.imageView = (ImageView) view.findViewById(2131362864);
        }
    }
}
