/*
 * Compares strings for AsyncListDiffer with null-safe equality in both checks. A changed string
 * therefore counts as one item removed and another inserted, never as a content change in place.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StringDiffCallback extends DiffUtil.ItemCallback<String> {

    @Override
    public boolean areItemsTheSame(String oldItem, String newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(String oldItem, String newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
