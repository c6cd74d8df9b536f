/*
 * Shows a list of course categories as cards, each with a circular logo and a category name. The
 * constructor sets the list and context once. getItemCount and onBindViewHolder read that list by
 * position, so the caller must notify the adapter after changing it. onCreateViewHolder inflates
 * the card and wraps it in CourseCategoryViewHolder, whose views are looked up once and reused on
 * every bind.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;
import com.razorpay.R;

import java.util.List;

public final class CourseCategoryAdapter4 extends RecyclerView.Adapter {
    public Context context;
    public List<CourseCategoryItem> categories;
    public CategoryListener listener;

    /**
     * Holds the card, title and logo views, found once per inflated row, so binding does no view
     * lookups.
     */
    public static final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView titleView;
        public ImageView logoView;

        public CourseCategoryViewHolder(View view) {
            super(view);
            this.cardView = (CardView) view.findViewById(2131364023);
            this.titleView = (TextView) view.findViewById(2131363974);
            this.logoView = (ImageView) view.findViewById(R.id.logo);
        }
    }

    public interface CategoryListener {
    }

    public CourseCategoryAdapter4(Context context, List<CourseCategoryItem> list, CategoryListener categoryListener) {
        this.context = context;
        this.categories = list;
        this.listener = categoryListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseCategoryViewHolder courseCategoryViewHolder = (CourseCategoryViewHolder) holder;
        CourseCategoryItem courseCategoryItem = this.categories.get(position);
        // Glide shows the same drawable while the logo loads and when loading fails, so a null or
        // broken logo URL still leaves an image; the circle crop applies to the loaded logo.
        com.bumptech.glide.RequestBuilder<Drawable> apply = com.bumptech.glide.Glide.with(this.context).load(courseCategoryItem.getLogo()).apply(((com.bumptech.glide.request.RequestOptions) com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(R.drawable.ic_vdo_ex_logo)).error(R.drawable.ic_vdo_ex_logo));
        ((com.bumptech.glide.RequestBuilder) apply.diskCacheStrategy(p3.l_2.a)).into(courseCategoryViewHolder.logoView);
        courseCategoryViewHolder.titleView.setText(courseCategoryItem.getExamCategory());
        courseCategoryViewHolder.cardView.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, courseCategoryItem, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.course_category_item, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the list's full width and
        // is as tall as its content, whatever params the inflated root had.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CourseCategoryViewHolder(inflate);
    }
}
