/*
 * Shows social help entries as cards, each with an icon loaded by Glide and the entry type
 * converted to title case. Tapping a card passes the model, its binding and the adapter to an
 * ActionClickListener2 with code 13. The differ's item callback comes from a lazy value that
 * HelperFactory fills on first read.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SocialHelpModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import app.util.LazyValue;
import app.form.AppUtils;
import app.views.ViewFinder;
import app.listeners.ActionClickListener2;
import app.util.LazyFactory;
import app.ui.binding.PaymentSheetHolder;

/**
 * Rows live in an AsyncListDiffer, and both the count and the binding read differ.getCurrentList(). New lists go
 * through the differ, which diffs them off the main thread.
 */
public final class SocialHelpAdapter extends RecyclerView.Adapter {
    /**
     * Must be declared before differ: field initializers run in order, and differ reads this value
     * while it is being built.
     */
    public final LazyValue helperLazy = (LazyValue) LazyFactory.lazy(HelperFactory.instance);
    public final AsyncListDiffer<SocialHelpModel> differ = new AsyncListDiffer<>(this, (SocialHelpDiffCallback) this.helperLazy.getValue());

    @Override
    public final int getItemCount() {
        // Stays zero until a list is submitted to the differ, so an adapter with no submission
        // shows no rows.
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SocialHelpViewHolder socialHelpViewHolder = (SocialHelpViewHolder) holder;
        SocialHelpModel model = differ.getCurrentList().get(i);
        PaymentSheetHolder binding = socialHelpViewHolder.binding;
        // Glide is tied to the card's context, and the image goes into the view the binding stores
        // as extra.
        Glide.with(binding.asCardView().getContext()).load(model.getIcon()).into((ImageView) binding.extra);
        ((TextView) binding.extraSecond).setText(AppUtils.toTitleCase(model.getType().toString()));
        // The listener gets both the model and the binding, so the tap handler can use the row's
        // views as well as its data.
        binding.asCardView().setOnClickListener(new ActionClickListener2(model, binding, this, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent's context inflates the row without attaching it; the string argument only
        // labels a failure.
        return new SocialHelpViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131559116, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    public final class SocialHelpViewHolder extends RecyclerView.ViewHolder {
        public final PaymentSheetHolder binding;

        public SocialHelpViewHolder(View view) {
            super(view);
            // i always holds the ID currently being looked up, so the exception names the first
            // required view that is missing.
            int i = R.id.icon;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                i = R.id.text;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.text);
                if (textView != null) {
                    binding = new PaymentSheetHolder((CardView) view, imageView, textView, 10);
                    return;
                }
            }
            // Reached when either the icon or the text view is absent, so a layout that lacks one
            // fails at creation, not at bind.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
