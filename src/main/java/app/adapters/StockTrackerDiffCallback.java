/*
 * Tells DiffUtil when two stock tracker rows are the same entry, by id, and whether a matched
 * entry has changed, by comparing the whole models.
 */
package app.adapters;

import com.appx.core.model.StockTrackerDataModel;

import app.runtime.KotlinIntrinsics;

public final class StockTrackerDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
   // whole-object equality
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return KotlinIntrinsics.areEqual((StockTrackerDataModel) oldItem, (StockTrackerDataModel) newItem);
   }

   // same id
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      StockTrackerDataModel oldModel = (StockTrackerDataModel) oldItem;
      StockTrackerDataModel newModel = (StockTrackerDataModel) newItem;
      // An id match with changed fields still counts as the same row, so it is updated in place
      // rather than removed and re-added.
      return KotlinIntrinsics.areEqual(oldModel.getId(), newModel.getId());
   }
}
