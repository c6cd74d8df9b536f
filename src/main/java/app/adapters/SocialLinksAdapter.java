/*
 * Displays social link icons in a RecyclerView whose contents are held by an AsyncListDiffer.
 * Lists are submitted to the differ, and both item count and binding read its current list. The
 * diff callback comes from a lazily created SocialLinksDiffCallback. Each row shows the model's
 * remote icon, or a bundled drawable named from the link type when there is no icon, and a tap is
 * handled with the model and the binding.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SocialLinksModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.ui.binding.RelativeItemHolder;
import app.runtime.KotlinIntrinsics;
import app.util.LazyValue;
import app.util.LazyFactory;
import app.form.AppUtils;
import app.views.ViewBindings;

import java.util.Locale;

public final class SocialLinksAdapter extends RecyclerView.Adapter {
    /**
     * Owns the displayed list. The differ computes changes between submitted lists off the main
     * thread and then dispatches the updates to this adapter.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<SocialLinksModel> differ;
    /**
     * When false, each row's layout params are replaced on bind so the row wraps its content.
     */
    public boolean fixedSize;
    /**
     * The field initializer runs before the constructor body, so the lazy value exists when the
     * constructor reads it.
     */
    public final LazyValue helperLazy = (LazyValue) LazyFactory.lazy(LazyHelperInitializer.INSTANCE);

    public final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
        public final RelativeItemHolder binding;

        /**
         * Fails immediately with the missing view's resource name instead of building a binding
         * with a null image.
         */
        public SocialLinkViewHolder(View view) {
            super(view);
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362706);
            if (imageView != null) {
                this.binding = new RelativeItemHolder((RelativeLayout) view, imageView, 1);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362706)));
        }
    }

    public SocialLinksAdapter(boolean fixedSize) {
        this.fixedSize = fixedSize;
        // The differ needs its callback at construction, which forces the lazy value to be created
        // here.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (SocialLinksDiffCallback) this.helperLazy.getValue());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialLinkViewHolder socialLinkViewHolder = (SocialLinkViewHolder) holder;
        SocialLinksModel socialLinksModel = this.differ.getCurrentList().get(position);
        RelativeItemHolder relativeItemHolder = socialLinkViewHolder.binding;
        if (!this.fixedSize) {
            // -2 is WRAP_CONTENT for both width and height. requestLayout is needed so the new
            // params take effect on a view that has already been laid out.
            relativeItemHolder.getRelativeLayout().setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
            relativeItemHolder.getRelativeLayout().requestLayout();
        }
        // Without an icon URL, fall back to the bundled "ic_<type>" drawable.
        if (AppUtils.isNullOrEmpty(socialLinksModel.getIcon())) {
            RequestManager requestManager = Glide.with(relativeItemHolder.getRelativeLayout());
            Context context = relativeItemHolder.getRelativeLayout().getContext();
            StringBuilder builder = android.support.v4.media.b_2.l("ic_");
            // Example: type "YouTube" becomes "ic_youtube". Locale.ROOT keeps this lowercasing the
            // same whatever the device language is.
            String lowerCase = socialLinksModel.getType().toLowerCase(Locale.ROOT);
            KotlinIntrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            builder.append(lowerCase);
            // The drawable is resolved by name at runtime, so each type needs a matching bundled
            // resource.
            requestManager.load(AppUtils.getDrawableResId(context, builder.toString())).into(relativeItemHolder.image);
        } else {
            Glide.with(relativeItemHolder.getRelativeLayout()).load(socialLinksModel.getIcon()).into(relativeItemHolder.image);
        }
        // Rebuilt on each bind so the listener captures this row's model.
        relativeItemHolder.getRelativeLayout().setOnClickListener(new ClickDispatcher(socialLinksModel, relativeItemHolder, 6));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SocialLinkViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131559117, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
    }
}
