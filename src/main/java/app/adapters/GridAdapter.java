/*
 * Shows GridModel tiles, each with a label, an image loaded by Glide, a background built from the
 * model's colour and horizontal image padding from the model. Tapping a tile's second card sends
 * that tile's item id to the GridListener given at construction. Each view holder looks up its
 * child views by id when it is created, and creation fails at once if any required view is absent.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FourViewHolder;

import com.appx.core.model.GridModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import java.util.List;

public final class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<GridModel> items;
    public final GridListener listener;

    public GridAdapter(Context context, List<GridModel> items, GridListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558721, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GridViewHolder) {
            ((GridViewHolder) holder).binding.label.setText(items.get(position).getName());
            Glide.with(((GridViewHolder) holder).itemView).load(items.get(position).getImage()).into(((GridViewHolder) holder).binding.image);
            Object lock = d0.a_2.a;
            ((GridViewHolder) holder).binding.secondCard.setBackground(d0.a_2.c_2.b(context, items.get(position).getBackgroundColor()));
            ((GridViewHolder) holder).binding.image.setPadding(items.get(position).getPadding(), 0, items.get(position).getPadding(), 0);
            ((GridViewHolder) holder).binding.secondCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the tile's id (GridModel's itemID), the key its screens
                    // are chosen by.
                    listener.onItemSelected(items.get(position).getItemID());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface GridListener {
        /**
         * Despite the parameter name, onBindViewHolder passes the model's item id here, not the
         * adapter position.
         */
        void onItemSelected(int position);
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final FourViewHolder binding;

        public GridViewHolder(View itemView) {
            super(itemView);

            // missingId always names the view currently being checked, so the exception below
            // names the first required view that was not found. For example, if the image is
            // present but the title is absent, missingId ends as R.id.title.
            int missingId = 2131362693;
            // The view under this first id is only checked for presence; it is not stored in the
            // binding.
            if ((LinearLayout) l5.f_2.J(itemView, 2131362693) != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) l5.f_2.J(itemView, R.id.image);
                if (image != null) {
                    // The root item view is itself the card, and it fills both card slots of the
                    // binding.
                    CardView card = (CardView) itemView;
                    TextView title = (TextView) l5.f_2.J(itemView, R.id.title);
                    if (title != null) {
                        binding = new FourViewHolder(card, image, card, title);
                        return;
                    }
                    missingId = R.id.title;
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            // Any missing view makes holder creation fail, so the layout inflated in
            // onCreateViewHolder must contain all three ids.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
