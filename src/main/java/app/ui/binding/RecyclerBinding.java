/*
 * Holds a list screen's root LinearLayout, a RecyclerView and an EmptyStateBinding. The two
 * constructors take these in different orders and record which one ran as variant 0 or 1.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;

public final class RecyclerBinding {
   public final RecyclerView recyclerView;
   public final EmptyStateBinding itemAdapter;
   public final LinearLayout rootLayout;
   public final int variant;

   public RecyclerBinding(LinearLayout rootLayout, EmptyStateBinding itemAdapter, RecyclerView recyclerView) {
      this.variant = 0;
      this.rootLayout = rootLayout;
      this.itemAdapter = itemAdapter;
      this.recyclerView = recyclerView;
   }

   public RecyclerBinding(LinearLayout rootLayout, RecyclerView recyclerView, EmptyStateBinding itemAdapter) {
      this.variant = 1;
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
      this.itemAdapter = itemAdapter;
   }
}
