/*
 * Binds an ExamSpecialModel into a list row's three text views using dirty flags. Bit 1 is set
 * when a model is assigned and bit 2 by the constructor. g1 takes and clears the flags under the
 * object lock and, if either bit is set, pushes the model's title, view count and date through
 * TextBindingAdapters. i1 reports whether a rebind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;

import com.appx.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ExamSpecialItemBinding extends ExamSpecialBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Each entry maps a resource id to a slot of the eight-entry bindings array cast in the
      // private constructor; these fill slots 4 to 7.
      VIEW_IDS.put(2131362917, 4);
      VIEW_IDS.put(2131361998, 5);
      VIEW_IDS.put(2131362778, 6);
      VIEW_IDS.put(2131363277, 7);
   }

   public ExamSpecialItemBinding(View root) {
      // The root is resolved into an eight-entry array, and the private constructor casts its
      // entries by index, so the count must match the highest slot plus one.
      this(root, ViewDataBinding.l1(root, 8, VIEW_IDS));
   }

   private ExamSpecialItemBinding(View root, Object[] bindings) {
      super(root, (ImageView)bindings[6], (MaterialCardView)bindings[4], (ImageButton)bindings[7], (MaterialTextView)bindings[3], (MaterialTextView)bindings[2], (MaterialTextView)bindings[1]);
      this.mDirtyFlags = -1L;
      RelativeLayout layout = (RelativeLayout)bindings[5];
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag(null);
      titleText.setTag(null);
      subtitleText.setTag(null);
      dateText.setTag(null);
      root.setTag(2131362258, this);
      synchronized(this) {
         // Bit 2 marks the initial bind, so the first g1 pass writes the texts even before a model
         // is set; with no model, all three views receive null text.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void g1() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // The flags are copied and cleared in one locked step, so a setExamSpecialModel call made
         // during the pass sets a fresh bit for the next pass instead of being lost.
         this.mDirtyFlags = 0L;
      }

      String title = null;
      String date = null;
      String views = null;
      ExamSpecialModel item = examSpecialModel;
      // Example: flags 2 with no model leave title, date and views null; flags 1 with a model read
      // its three strings.
      if ((dirtyFlags & 3L) != 0L && item != null) {
         title = item.getTitle();
         date = item.getDateAndTime();
         views = item.getViews();
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextBindingAdapters.setText(titleText, title);
         // The subtitle view receives the model's view count.
         TextBindingAdapters.setText(subtitleText, views);
         TextBindingAdapters.setText(dateText, date);
      }

   }

   @Override
   public final boolean i1() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void setExamSpecialModel(ExamSpecialModel Model) {
      examSpecialModel = Model;
      synchronized(this) {
         // Only bit 1 is added here; g1 treats it the same as the initial-bind bit.
         this.mDirtyFlags |= 1L;
      }

      this.j0();
      this.requestRebind();
   }
}
