/*
 * Binds course categories into card rows: each row gets a logo loaded through Glide, an optional
 * animated GIF badge, the category name and a click handler. The logo style depends on a static
 * check: when com.paytm.pgsdk.e.y1() is true, a course setting of exactly "1" picks a circular
 * crop with placeholder, and any other value picks a plain load with only an error image. When the
 * check is false, the circular crop is always used. The context, list and listener are set once in
 * the constructor and read on every bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.form.AppUtils;
import app.listeners.ViewClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class CourseCategoryAdapter3 extends RecyclerView.Adapter {
	/**
	 * Held by reference as passed in. getItemCount and onBindViewHolder read it directly, so the
	 * owner must call a notify method after changing it.
	 */
	public List<CourseCategoryItem> categories;
    public Context context;
    public CategoryClickListener clickListener;

	public static final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView logoImage;
        public ImageView gifImage;
        public CardView card;

        public CourseCategoryViewHolder(View view) {
			super(view);
            // Child views are looked up once per holder, so each later bind reuses them without
            // calling findViewById again.
            card = view.findViewById(2131364023);
            nameText = view.findViewById(2131363974);
            logoImage = view.findViewById(2131362864);
            gifImage = view.findViewById(2131363079);
		}
	}

    public CourseCategoryAdapter3(Context context, List<CourseCategoryItem> categories, CategoryClickListener clickListener) {
        this.context = context;
        this.categories = categories;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
        // layout params set next force full width and content height, whatever the XML declares.
        View view = LayoutInflater.from(context).inflate(2131558603, parent, false);
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new CourseCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseCategoryViewHolder vh = (CourseCategoryViewHolder) holder;
        CourseCategoryItem category = categories.get(position);
        if(com.paytm.pgsdk.e.y1()) {
            // Intrinsics.areEqual is null-safe, so a null setting goes to the plain, non-cropped
            // branch instead of throwing.
            if(Intrinsics.areEqual("1", com.paytm.pgsdk.e.y().getCourse().getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES()))
                Glide.with(context)
                .load(category.getLogo())
                .apply(RequestOptions.circleCropTransform().placeholder(2131230861).error(2131230861))
                .diskCacheStrategy(p3.l_2.a)
                .into(vh.logoImage);
            else
                Glide.with(context)
                .load(category.getLogo())
                .error(2131230861)
                .diskCacheStrategy(p3.l_2.a)
                .into(vh.logoImage);
        } else {
            Glide.with(context)
            .load(category.getLogo())
            .apply(RequestOptions.circleCropTransform().placeholder(2131230861).error(2131230861))
            .diskCacheStrategy(p3.l_2.a)
            .into(vh.logoImage);
        }
        // The badge shows only when the flag is exactly "1". Setting GONE otherwise matters
        // because a recycled holder may still show the badge from an earlier row.
        if (!AppUtils.isNullOrEmpty(category.getGifDisplay()) && category.getGifDisplay().equals("1")) {
            vh.gifImage.setVisibility(View.VISIBLE);
            Glide.with(context).asGif().load(2131231793).into(vh.gifImage);
        } else {
            vh.gifImage.setVisibility(View.GONE);
        }
        vh.nameText.setText(category.getExamCategory());
        // A new dispatcher is installed on each bind, carrying this adapter, the bound category
        // and the fixed code 7, so a click acts on the row's current item.
        vh.card.setOnClickListener(new ViewClickDispatcher(this, category, 7));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface CategoryClickListener {
    }
}
