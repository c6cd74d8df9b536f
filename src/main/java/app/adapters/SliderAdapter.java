/*
 * Feeds slider models to an image slider view. Each page loads its model's image, scales it
 * according to whether the device is a tablet, and forwards taps together with the model. The host
 * must be a MainActivity, because the constructor casts it.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.listeners.ClickDispatcher;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.SliderModel;

import java.util.List;

import com.smarteist.autoimageslider.SliderViewAdapter;
import app.form.AppUtils;

public final class SliderAdapter extends SliderViewAdapter {
    public final MainActivity activity;
    public final boolean enableCrop;
    public final List<SliderModel> sliders;

    public SliderAdapter(Activity activity2, List<SliderModel> list, boolean enableCrop) {
        // Passing any other Activity fails here with a ClassCastException.
        this.activity = (MainActivity) activity2;
        this.sliders = list;
        this.enableCrop = enableCrop;
    }

    @Override
    public int getCount() {
        return this.sliders.size();
    }

    @Override
    public SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new SliderViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131558940, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder holder, int position) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
        SliderModel sliderModel = this.sliders.get(position);
        AppUtils.loadImage(sliderViewHolder.rootView.getContext(), sliderViewHolder.sliderImage, sliderModel.getImage());
        // Tablets use CENTER_INSIDE, which shows the whole image at its own aspect ratio. Phones
        // use FIT_XY, which stretches the image to fill the page.
        if (AppUtils.isTablet(this.activity)) {
            sliderViewHolder.sliderImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            sliderViewHolder.sliderImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // A new listener is made on each bind so it captures this page's model.
        sliderViewHolder.rootView.setOnClickListener(new ClickDispatcher(this, sliderModel, 24));
    }

    public final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageView sliderImage;
        public View rootView;

        public SliderViewHolder(View view) {
            super(view);
            this.sliderImage = (ImageView) view.findViewById(2131362770);
            ImageView unusedImage = (ImageView) view.findViewById(2131362775);
            this.rootView = view;
        }
    }
}
