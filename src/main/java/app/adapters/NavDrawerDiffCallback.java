/*
 * Supplies the row-identity and content checks that DiffUtil uses to update a list of navigation
 * drawer models. Because identity rests on type alone, two entries that share a type are treated
 * as one row that moved or changed.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.runtime.KotlinIntrinsics;
import com.appx.core.model.NavDrawerModel;

/**
 * Callback over NavDrawerModel items. areContentsTheSame compares whole models, while areItemsTheSame compares only
 * getType.
 */
public final class NavDrawerDiffCallback extends DiffUtil.ItemCallback
{
    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        // DiffUtil calls this only for pairs that areItemsTheSame has already matched.
        return KotlinIntrinsics.areEqual((NavDrawerModel)oldItem, (NavDrawerModel)newItem);
    }
    
    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        final NavDrawerModel navDrawerModel = (NavDrawerModel)oldItem;
        final NavDrawerModel navDrawerModel2 = (NavDrawerModel)newItem;
        return KotlinIntrinsics.areEqual(navDrawerModel.getType(), navDrawerModel2.getType());
    }
}
