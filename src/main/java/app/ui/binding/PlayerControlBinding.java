/*
 * Data binding for a view with a label and a MaterialButton. setLabelText stores a new label and
 * sets bit 0 of dirtyFlags. g1 later takes and clears the flags under the object lock, then writes
 * the label to textView when bit 0 or 1 is set. i1 reports whether any flag is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapters;

public final class PlayerControlBinding extends ButtonBinding {
   /**
    * Maps two layout resource ids to slots 2 and 3 of the views array that the constructor reads.
    */
   public static final SparseIntArray VIEW_ID_MAP;
   public long dirtyFlags;
   public final TextView textView;

   static {
      SparseIntArray idMap = new SparseIntArray();
      VIEW_ID_MAP = idMap;
      idMap.put(2131361989, 2);
      VIEW_ID_MAP.put(2131363345, 3);
   }

   public PlayerControlBinding(View rootView) {
      this(rootView, ViewDataBinding.l1(rootView, 4, VIEW_ID_MAP));
   }

   private PlayerControlBinding(View rootView, Object[] views) {
      super(rootView, (MaterialButton)views[2]);
      this.dirtyFlags = -1L;
      ProgressBar progressBar = (ProgressBar)views[3];
      FrameLayout frameLayout = (FrameLayout)views[0];
      frameLayout.setTag(null);
      TextView label = (TextView)views[1];
      this.textView = label;
      label.setTag(null);
      // Stores this binding on the root view under a keyed tag.
      rootView.setTag(2131362258, this);
      synchronized(this) {
         // Replaces the initial all-ones value with bit 1 alone, so the first g1 pass sees 2,
         // passes the 3L mask test and writes labelText even if setLabelText was never called.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean i1() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void setLabelText(String text) {
      this.labelText = text;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.j0();
      this.requestRebind();
   }

   @Override
   public final void g1() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         // Taking and zeroing the flags in one locked step means a setLabelText that arrives
         // during the rest of the pass sets bit 0 again and is applied on the next pass.
         this.dirtyFlags = 0L;
      }

      String text = this.labelText;
      // Bit 0 marks a changed label, bit 1 the initial bind.
      if ((3L & flags) != 0L) {
         TextBindingAdapters.setText(this.textView, text);
      }

   }
}
