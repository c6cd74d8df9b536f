/*
 * Tells RecyclerView's list diffing how to match course rows. Two models are the same row when
 * their ids are equal, and a row needs no rebind only when the whole models compare equal.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.CourseModel;

import org.jetbrains.annotations.NotNull;

import app.runtime.KotlinIntrinsics;

public final class CourseDiffCallback extends DiffUtil.ItemCallback<CourseModel> {

    @Override
    public final boolean areItemsTheSame(@NotNull CourseModel oldItem, @NotNull CourseModel newItem) {
        return KotlinIntrinsics.isEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(@NotNull CourseModel oldItem, @NotNull CourseModel newItem) {
        return KotlinIntrinsics.isEqual(oldItem, newItem);
    }
}
