/*
 * Shows testimonials with a photo, name, text and star rating, reading rows from an
 * AsyncListDiffer whose item callback comes from a lazy built with TestimonialsDiffFactory.
 * TestimonialViewHolder looks up its seven child views once by ID and throws if any is missing.
 * onBindViewHolder fills them from the model at that position, using a default icon when the image
 * is empty and zero stars when the rating is empty.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.ui.binding.ItemBinding;
import app.runtime.KotlinIntrinsics;
import app.util.LazyFactory;
import app.util.LazyValue;
import app.views.ViewFinder;
import com.appx.core.model.TestimonialsDataModel;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.razorpay.R;

/**
 * Rows come from differ.getCurrentList(). Item count and binding both read that list.
 */
public final class TestimonialsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must stay declared above differ: field initializers run in order, and differ's initializer
     * reads this lazy, which would still be null if the two were swapped.
     */
    public final LazyValue dataLazy = (LazyValue) LazyFactory.lazy(TestimonialsDiffFactory.INSTANCE);

    /**
     * Tied to this adapter, so a list submitted to the differ updates these rows.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<TestimonialsDataModel> differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (TestimonialsDiffCallback) dataLazy.getValue());

    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public TestimonialViewHolder(View itemView) {
            super(itemView);
            // i tracks the ID being looked up, and lookups stop at the first null, so the
            // exception below names the first missing view.
            int i = R.id.image;
            CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildViewById(itemView, R.id.image);
            if (circularImageView != null) {
                i = R.id.message_sent_checkmark;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, R.id.message_sent_checkmark);
                if (imageView != null) {
                    i = R.id.newPrice;
                    TextView textView = (TextView) ViewFinder.findChildViewById(itemView, R.id.newPrice);
                    if (textView != null) {
                        i = R.id.otp_verify_button;
                        RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(itemView, R.id.otp_verify_button);
                        if (ratingBar != null) {
                            i = R.id.resentOtp;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.resentOtp);
                            if (textView2 != null) {
                                i = R.id.viewPager;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.viewPager);
                                if (relativeLayout != null) {
                                    i = R.id.written_solution;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.written_solution);
                                    if (imageView2 != null) {
                                        // The item view is cast to LinearLayout here, so the
                                        // layout's root must be one or this throws
                                        // ClassCastException.
                                        this.binding = new ItemBinding((LinearLayout) itemView, circularImageView, imageView, textView, ratingBar, textView2, relativeLayout, imageView2);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestimonialViewHolder viewHolder = (TestimonialViewHolder) holder;
        TestimonialsDataModel item = this.differ.getCurrentList().get(position);
        // className holds the photo, events the name, graph the testimonial and errors the rating.
        // A null or empty rating shows 0 stars; otherwise "4.5" gives 4.5f, and a non-numeric
        // string makes parseFloat throw NumberFormatException.
        ItemBinding binding = viewHolder.binding;
        CircularImageView circularImageView = (CircularImageView) binding.className;
        // A null or empty image loads ic_person_icon instead, so a recycled holder never keeps the
        // previous person's photo.
        if (!AppUtils.isNullOrEmpty(item.getImage())) {
            com.bumptech.glide.Glide.with(binding.getRoot().getContext()).load(item.getImage()).into(circularImageView);
        } else {
            com.bumptech.glide.Glide.with(binding.getRoot().getContext()).load(R.drawable.ic_person_icon).into(circularImageView);
        }
        ((TextView) binding.events).setText(item.getName());
        ((TextView) binding.graph).setText(item.getTestimonial());
        ((RatingBar) binding.errors).setRating(AppUtils.isNullOrEmpty(item.getRating()) ? 0f : Float.parseFloat(item.getRating()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        // The inflated list_item_layout must contain every ID the holder looks up, or its
        // constructor throws.
        return new TestimonialViewHolder(androidx.appcompat.widget.b_2.a(parent, R.layout.list_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }
}
