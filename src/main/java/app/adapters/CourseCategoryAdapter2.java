/*
 * Shows exam categories as recycler_category_item cards, each with the category name and logo.
 * Each holder builds its view binding by hand, looking up three child views and throwing with the
 * first missing view's resource name. Binding wires the card and its action button to separate
 * click listeners, and the button's listener receives this adapter and the row's item.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;
import com.razorpay.R;

import app.form.AppUtils;
import app.listeners.ClickDispatcher2;
import app.ui.binding.ExplainBinding;

import java.util.List;

public final class CourseCategoryAdapter2 extends RecyclerView.Adapter {

    public final List<CourseCategoryItem> categories;
    public final Activity activity;

    /**
     * The list is kept by reference without a copy, so later changes to it show only after the
     * adapter is notified.
     */
    public CourseCategoryAdapter2(List<? extends CourseCategoryItem> categories, Activity activity) {
        s2.o_2.m(categories, "categories");
        s2.o_2.m(activity, "activity");
        this.categories = (List<CourseCategoryItem>) categories;
        this.activity = activity;
    }

    // --- Overrides ---------------------------------------------------------------------------

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        s2.o_2.m(parent, "parent");

        final View view = androidx.appcompat.widget.b_2.a(parent, R.layout.recycler_category_item, parent, false, "from(parent.context).inf…gory_item, parent, false)");

        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        final CourseCategoryItem item = categories.get(position);

        categoryViewHolder.bind(item);
    }

    // --- Classes ---------------------------------------------------------------------------

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ExplainBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            // Looks up the item's views and fails with the missing view's name
            CardView card = (CardView) itemView;
            // id is set before each lookup, so when a lookup returns null, id names that view. For
            // example, if the title lookup fails, id is R.id.title and the message names the title
            // view.
            int id = 2131363977;
            ImageView logo = (ImageView) l5.f_2.J(itemView, 2131363977);
            if (logo != null) {
                id = R.id.title;
                TextView title = (TextView) l5.f_2.J(itemView, R.id.title);
                if (title != null) {
                    id = 2131364162;
                    Button button = (Button) l5.f_2.J(itemView, 2131364162);
                    if (button != null) {
                        // The root card fills both the root and card slots of the binding; bind
                        // uses the card slot for row clicks.
                        binding = new ExplainBinding(card, card, logo, title, button);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // --- Binder ---------------------------------------------------------------------------

        public void bind(CourseCategoryItem item) {
            // Set category name with selected state
            binding.title.setText(item.getExamCategory());
            binding.title.setSelected(true);
            // Load category icon
            AppUtils.loadImage(activity, binding.logo, item.getLogo());
            // The card and the action button get separate listeners, so a tap on the clickable
            // button is handled apart from a tap elsewhere on the card.
            binding.card.setOnClickListener(new ClickDispatcher2(binding, 5));
            binding.actionButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(CourseCategoryAdapter2.this, item, 19));
        }
    }
}
