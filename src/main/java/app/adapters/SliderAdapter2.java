/*
 * Feeds a slider with one image card per SliderModel. onCreateViewHolder inflates the item layout
 * and the view holder binds the card and its thumbnail. onBindSliderViewHolder loads the model's
 * image into that thumbnail and attaches a click handler that carries the model and binding.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.DialogTestInfoBinding;
import app.ui.slider.BaseSliderAdapter;
import app.views.ViewFinder;
import com.appx.core.model.SliderModel;

import java.util.List;

public final class SliderAdapter2 extends BaseSliderAdapter
{
    /**
     * Kept as passed in; getItemCount and binding read it directly on every call.
     */
    public List<? extends SliderModel> sliders;
    
    public SliderAdapter2(final List<? extends SliderModel> sliders) {
        super();
        KotlinIntrinsics.checkNotNullParameter(sliders, "sliderList");
        this.sliders = sliders;
    }
    
    @Override
    public final int getItemCount() {
        return this.sliders.size();
    }
    
    @Override
    public final void onBindSliderViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final SliderViewHolder sliderViewHolder = (SliderViewHolder)viewHolder;
        final SliderModel sliderModel = this.sliders.get(n);
        final DialogTestInfoBinding binding = sliderViewHolder.binding;
        AppUtils.loadImage(((CardView)binding.cardView).getContext(), (ImageView)binding.thumbnail, sliderModel.getImage());
        ((CardView)binding.cardView).setOnClickListener((View.OnClickListener)new com.amplifyframework.devmenu.b_2(sliderModel, binding, 2));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SliderViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558612, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }
    
    public final class SliderViewHolder extends RecyclerView.ViewHolder
    {
        public final DialogTestInfoBinding binding;
        
        public SliderViewHolder(final View view) {
            super(view);
            // The thumbnail is looked up under the card root; if it is missing, construction fails
            // at once with the view's resource name instead of failing later during a bind.
            final ImageView imageView = (ImageView)ViewFinder.findChildById(view, 2131362721);
            if (imageView == null) {
                final String resourceName = view.getResources().getResourceName(2131362721);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root view itself is used as the card, so the layout root must be a CardView or
            // this cast throws ClassCastException.
            this.binding = new DialogTestInfoBinding((CardView)view, imageView, 1);
        }
    }
}
