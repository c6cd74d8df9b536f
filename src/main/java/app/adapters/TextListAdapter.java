/*
 * Shows a list of strings and puts a check icon on the item at selectedIndex. All rows share one
 * layout and binding class. The useSecondViewType flag switches every row to the selected holder
 * type, and the two holder types differ only in which click listener they attach. The selection is
 * fixed at construction, so changing it means creating a new adapter.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.runtime.KotlinIntrinsics;

import java.util.List;

import app.ui.binding.PricingPlansBinding;

public final class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not checked for null, unlike items.
     */
    public final SelectionListener callback;
    public final List<String> items;
    /**
     * Index of the checked row. A value outside 0 to size minus 1 leaves every row unchecked.
     */
    public final int selectedIndex;
    /**
     * Always 1; this is the view type returned when useSecondViewType is true.
     */
    public final int selectedViewType;
    public final boolean useSecondViewType;

    public interface SelectionListener {
    }

    public final class SelectedItemViewHolder extends RecyclerView.ViewHolder {
        public final PricingPlansBinding binding;

        public SelectedItemViewHolder(View view) {
            super(view);
            this.binding = PricingPlansBinding.bind(view);
        }
    }

    public final class TextItemViewHolder extends RecyclerView.ViewHolder {
        public final PricingPlansBinding binding;

        public TextItemViewHolder(View view) {
            super(view);
            this.binding = PricingPlansBinding.bind(view);
        }
    }

    public TextListAdapter(List<String> list, int selectedIndex, boolean useSecondViewType, SelectionListener selectionListener) {
        KotlinIntrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.useSecondViewType = useSecondViewType;
        this.callback = selectionListener;
        this.selectedViewType = 1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The flag applies to every position, so one adapter never mixes the two row kinds.
        if (this.useSecondViewType) {
            return this.selectedViewType;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        if (holder instanceof SelectedItemViewHolder) {
            SelectedItemViewHolder selectedItemViewHolder = (SelectedItemViewHolder) holder;
            str = this.items.get(position);
            PricingPlansBinding binding = selectedItemViewHolder.binding;
            // Only the row at selectedIndex loads the check image. Other rows clear it, which also
            // removes a check left on a reused holder. Example: with selectedIndex 2, row 2 is
            // checked and rows 0, 1 and 3 are cleared.
            if (this.selectedIndex == position) {
                Glide.with(binding.getRoot().getContext()).load(Integer.valueOf(2131231648)).into((ImageView) binding.checkImage);
            } else {
                ((ImageView) binding.checkImage).setImageDrawable(null);
            }
            ((TextView) binding.titleText).setText(str);
            // The listener captures the item text rather than its position.
            binding.getRoot().setOnClickListener(new ActionClickListener2(this, str, 7));
            return;
        }
        TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
        str = this.items.get(position);
        PricingPlansBinding binding2 = textItemViewHolder.binding;
        if (this.selectedIndex == position) {
            Glide.with(binding2.getRoot().getContext()).load(Integer.valueOf(2131231648)).into((ImageView) binding2.checkImage);
        } else {
            ((ImageView) binding2.checkImage).setImageDrawable(null);
        }
        ((TextView) binding2.titleText).setText(str);
        // Plain rows attach a different listener class but capture the same item text.
        binding2.getRoot().setOnClickListener(new ActionClickListener3(this, str, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only viewType 1 yields the selected holder; any other value yields a plain one. Both
        // inflate the same layout.
        if (viewType == this.selectedViewType) {
            viewHolder = new SelectedItemViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131559078, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
        } else {
            viewHolder = new TextItemViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131559078, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
        }
        return viewHolder;
    }
}
