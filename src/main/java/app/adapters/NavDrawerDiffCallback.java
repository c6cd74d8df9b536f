package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.runtime.KotlinIntrinsics;
import com.appx.core.model.NavDrawerModel;

/**
 * Callback over NavDrawerModel items. Method a compares whole models, while b compares only
 * getType.
 */
public final class NavDrawerDiffCallback extends DiffUtil.ItemCallback
{
    @Override
    public final boolean a(final Object oldItem, final Object newItem) {
        return KotlinIntrinsics.areEqual((NavDrawerModel)oldItem, (NavDrawerModel)newItem);
    }
    
    @Override
    public final boolean b(final Object oldItem, final Object newItem) {
        final NavDrawerModel navDrawerModel = (NavDrawerModel)oldItem;
        final NavDrawerModel navDrawerModel2 = (NavDrawerModel)newItem;
        // Two models with the same type match here even when their other fields differ.
        return KotlinIntrinsics.areEqual(navDrawerModel.getType(), navDrawerModel2.getType());
    }
}
