/*
 * Reuses the compact course card for combos, showing only the rupee price and the Buy Now button.
 * items is a copy of the list given, so the rows are fixed when the adapter is built. One
 * listener, ClickDispatcher kind 7 with the adapter and the combo, serves both the button and the
 * whole card, so either tap acts the same.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ClickDispatcher;
import app.ui.binding.CompactCourseItemBinding;
import com.appx.core.R;
import com.appx.core.model.ComboModel;
import java.util.ArrayList;
import java.util.List;

/** Course combos: each card shows the combo's price; Buy Now (or the card) starts its checkout. */
public class ComboAdapter extends RecyclerView.Adapter<ComboAdapter.ComboHolder> {
    public List items = new ArrayList();
    public Activity activity;

    public ComboAdapter(Activity activity, List<ComboModel> combos) {
        this.activity = activity;
        // A copy: changes to the caller's list don't show here, and a null list throws.
        this.items = new ArrayList(combos);
    }

    @NonNull
    @Override
    public ComboHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ComboHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_compact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ComboHolder holder, int position) {
        CompactCourseItemBinding binding = holder.binding;
        ComboModel combo = (ComboModel) items.get(position);
        // For example a combo priced 1999 shows "₹ 1999".
        binding.priceView.setText("\u20B9 " + combo.getPrice());
        // Title, thumbnail and every button but Buy Now are hidden, so a combo card carries no
        // name or picture.
        for (View unused : new View[] {binding.titleView, binding.thumbnailView, binding.gifImage, binding.mrpView,
                binding.discountView, binding.detailsButton, binding.viewCourseButton, binding.emiButton,
                binding.extraPayButton, binding.shareButton, binding.freeButton, binding.optionButton, binding.extraButton,
                binding.hiddenLayout}) {
            unused.setVisibility(View.GONE);
        }
        // A new listener per bind keeps a recycled card from acting on the combo it showed before.
        View.OnClickListener buy = new ClickDispatcher(this, combo, 7);
        binding.buyButton.setOnClickListener(buy);
        binding.rootLayout.setOnClickListener(buy);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A combo card. */
    public static class ComboHolder extends RecyclerView.ViewHolder {
        public final CompactCourseItemBinding binding;

        public ComboHolder(@NonNull View itemView) {
            super(itemView);
            binding = CompactCourseItemBinding.bind(itemView);
        }
    }
}
