/*
 * Tells DiffUtil how to compare testimonials. Both checks apply Objects.equals to the whole model,
 * so an item whose content changes is treated as removed and re-added rather than updated in
 * place.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.TestimonialsDataModel;

import java.util.Objects;

public final class TestimonialsDiffCallback extends DiffUtil.ItemCallback<TestimonialsDataModel> {
    @Override
    public final boolean areContentsTheSame(TestimonialsDataModel oldItem, TestimonialsDataModel newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(TestimonialsDataModel oldItem, TestimonialsDataModel newItem) {
        TestimonialsDataModel first = oldItem;
        TestimonialsDataModel second = newItem;

        return Objects.equals(first, second);
    }
}
