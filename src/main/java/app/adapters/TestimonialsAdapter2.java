/*
 * Fills a slider with testimonial cards showing an image, name, text and star count. The list
 * starts empty and is replaced as a whole through setTestimonials, which refreshes all rows. Each
 * holder checks seven child views in order, throws with the name of the first missing one, and
 * otherwise wraps them in a ContentLayoutHolder. onBindSliderViewHolder, overridden from
 * BaseSliderAdapter, fills a card from that holder's fields.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.views.ViewBindings;

import com.appx.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.List;

import app.form.AppUtils;
import app.ui.binding.ContentLayoutHolder;
import app.ui.slider.BaseSliderAdapter;

public final class TestimonialsAdapter2 extends BaseSliderAdapter {
	/**
	 * Starts as an empty list, so getItemCount returns 0 before any data is set.
	 */
	public List<TestimonialsDataModel> testimonials = new ArrayList<>();
	
	public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
		public final ContentLayoutHolder binding;

		public TestimonialViewHolder(View view) {
			super(view);
			// missingId is updated before each lookup, so the exception names exactly the view
			// that was absent.
			int missingId = R.id.image;
			CircularImageView circularImage = (CircularImageView) ViewBindings.findChildViewById(view, R.id.image);
			if (circularImage != null) {
				missingId = 2131362871;
				ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362871);
				if (imageView != null) {
					missingId = 2131363026;
					TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363026);
					if (textView != null) {
						missingId = 2131363410;
						RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, 2131363410);
						if (ratingBar != null) {
							missingId = 2131363930;
							TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131363930);
							if (secondTextView != null) {
								missingId = 2131364012;
								FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131364012);
								if (frameLayout != null) {
									missingId = 2131364100;
									ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131364100);
									if (secondImageView != null) {
										// The root is cast to CardView, so the row layout's top
										// element must be one. When all seven views are found, the
										// constructor ends here through return.
										binding = new ContentLayoutHolder((CardView) view, circularImage, imageView, textView,
												ratingBar, secondTextView, frameLayout, secondImageView);
										return;
									}
								}
							}
						}
					}
				}
			}
			// Reached only when one of the lookups returned null.
			String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}


	public void setTestimonials(List<TestimonialsDataModel> testimonials) {
		// The passed list becomes the backing list through a Kotlin cast helper.
		// notifyDataSetChanged then redraws every row, since no finer change is reported.
		this.testimonials = kotlin.jvm.internal.TypeIntrinsics.asMutableList(testimonials);
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new TestimonialViewHolder(
			LayoutInflater.from(parent.getContext()).inflate(2131559134, parent, false)
		);
	}

	@Override
	public void onBindSliderViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		TestimonialViewHolder vh = (TestimonialViewHolder) holder;
		TestimonialsDataModel item = testimonials.get(position);
		ContentLayoutHolder binding = vh.binding;
		// A null or empty image falls back to a bundled drawable, so a recycled card never keeps
		// the previous person's photo.
		if (!AppUtils.isNullOrEmpty(item.getImage())) {
			Glide.with(binding.getCardView().getContext())
				.load(item.getImage())
				.into((ImageView) binding.action);
		}
		else {
			Glide.with(binding.getCardView().getContext())
				.load(2131231265)
				.into((ImageView) binding.action);
		}
		((TextView) binding.title).setText(item.getName());
		((TextView) binding.subtitle).setText(item.getTestimonial());
		// The rating must be a whole number; a null or empty one draws no stars. A value like "4.5"
		// makes Integer.parseInt throw NumberFormatException. It sets how many stars are drawn.
		((RatingBar) binding.body).setNumStars(AppUtils.isNullOrEmpty(item.getRating()) ? 0 : Integer.parseInt(item.getRating()));
		// This listener receives the binding and the item with the code 15, rather than the
		// adapter.
		binding.getCardView().setOnClickListener(new ActionClickListener2(binding, item, 15));
	}

	@Override
	public int getItemCount() {
		return testimonials.size();
	}

}
