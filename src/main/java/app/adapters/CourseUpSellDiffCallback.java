/*
 * Tells AsyncListDiffer how to compare upsell items. Identity is a null-safe comparison of ids,
 * and content uses the model's own equals, so an item that keeps its id but changes fields is
 * rebound in place.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseUpSellDiffCallback extends DiffUtil.ItemCallback<CourseUpSellModel> {

    @Override
    public boolean areItemsTheSame(CourseUpSellModel oldItem, CourseUpSellModel newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(CourseUpSellModel oldItem, CourseUpSellModel newItem) {
        return oldItem.equals(newItem);
    }
}
