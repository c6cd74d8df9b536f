/*
 * Pages through current affair byte images, inflating one item_bytes page per position and loading
 * its image URL with Glide. When the last page is created, it asks the host fragment's view model
 * for more items and passes the current item count, unless the fragment reports that everything is
 * loaded. refresh then makes the pager re-read the count.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.appx.core.model.CurrentAffairBytesModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import app.ui.CurrentAffairsBytesFragment;
import app.callbacks.BytesCallbackContract;

import java.util.List;

public class CurrentAffairBytesPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public List<CurrentAffairBytesModel> imageUrls;
    public LayoutInflater inflater;
    public Activity activity;
    public BytesCallbackContract listener;
    /**
     * currentView and imageView are overwritten on each instantiateItem call, so they hold the
     * most recently created page, which need not be the one on screen.
     */
    public View currentView;
    public ImageView imageView;

    public CurrentAffairBytesPagerAdapter(Activity activity, BytesCallbackContract listener, List imageUrls) {
        this.activity = activity;
        this.listener = listener;
        this.imageUrls = imageUrls;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return this.imageUrls.size();
    }

    /** Redraws the pages after the list grew. */
    public void refresh() {
        // With the default getItemPosition, pages already created are kept and only the count is
        // re-read.
        notifyDataSetChanged();
    }

    /**
     * Each page is keyed by its own root view, which is what instantiateItem returns.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        this.currentView = inflater.inflate(R.layout.item_bytes, container, false);
        final CardView imageLayout = (CardView) this.currentView.findViewById(R.id.rowRootView);
        this.imageView = (ImageView) this.currentView.findViewById(R.id.image);

        Glide.with(this.activity)
                .load(this.imageUrls.get(position).getImageUrl())
                .diskCacheStrategy(p3.l_2.a)
                .into(this.imageView);

        container.addView(this.currentView);
        // Reaching the last page asks the fragment for more items unless everything is already loaded
        if (this.imageUrls.size() - position == 1) {
            int size = this.imageUrls.size();
            // The cast requires the listener to be a CurrentAffairsBytesFragment; any other
            // implementation throws ClassCastException here.
            CurrentAffairsBytesFragment fragment = (CurrentAffairsBytesFragment) this.listener;
            if (!fragment.allLoaded) {
                // Example: with 10 items at position 9, currentPosition becomes 8 and the request
                // passes 10.
                fragment.currentPosition = position - 1;
                fragment.viewModel.currentAffairBytes(fragment.self, size);
            }
        }

        return this.currentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page root returned by instantiateItem, so this cast requires the
        // item_bytes root to be a CardView.
        container.removeView((CardView) object);
    }
}
