/*
 * Binds a list of GridModel entries into RecyclerView rows. Each row shows the entry's name, has
 * its image loaded by Glide, and gets a click listener built from this adapter and the entry.
 * GridHolder checks when it is created that the row holds the icon and text views, and later binds
 * reuse the binding it builds.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.GridModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import java.util.List;

import app.runtime.KotlinIntrinsics;

public final class GridAdapter2 extends RecyclerView.Adapter {

    public final ItemClickListener listener;
    public final List<GridModel> items;

    public GridAdapter2(ItemClickListener listener, List<? extends GridModel> items) {
        super();
        KotlinIntrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The caller's list is stored without copying, so any later change to it needs the
        // matching notify call before the rows show it.
        this.items = (List<GridModel>) items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridHolder gridHolder = (GridHolder) holder;
        // The position stays in range because getItemCount reports the size of this same list.
        GridModel model = items.get(position);
        androidx.fragment.app.g0_2 binding = gridHolder.binding;
        ((TextView) binding.y).setText(model.getName());
        Glide.with((CardView) binding.w).load(model.getImage()).into((ImageView) binding.x);
        ((CardView) binding.w).setOnClickListener(new ClickActionListener(this, model, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        return new GridHolder(androidx.appcompat.widget.b_2.a(parent, 2131559122, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public final class GridHolder extends RecyclerView.ViewHolder {

        public final androidx.fragment.app.g0_2 binding;

        public GridHolder(View view) {
            super(view);
            // Tracks the id being looked up so a missing view can be reported by name
            int i = R.id.icon;
            ImageView imageView = (ImageView) l5.f_2.J(view, R.id.icon);
            if (imageView != null) {
                // This is updated before the second lookup, so the message below names the text id
                // when only that lookup returned null.
                i = R.id.text;
                TextView textView = (TextView) l5.f_2.J(view, R.id.text);
                if (textView != null) {
                    this.binding = new androidx.fragment.app.g0_2((CardView) view, imageView, textView, 7);
                    return;
                }
            }
            // This is reached only when a lookup returned null, and getResourceName turns the
            // stored id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
