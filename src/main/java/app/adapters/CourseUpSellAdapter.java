/*
 * Lists upsell courses, each with a check box, and reports ticks to the listener. Items live in an
 * AsyncListDiffer, so callers update the list through it, and RecyclerView gets change events
 * worked out by CourseUpSellDiffCallback. Whether selectedIds is empty decides both the layout
 * made in onCreateViewHolder and the holder type cast in onBindViewHolder. In either layout the
 * box is ticked when the item's id is a key in selectedIds, and the check listener receives this
 * adapter and the item.
 */
package app.adapters;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import app.views.ViewBindings;

import app.ui.binding.ItemLayoutHolder;
import app.ui.binding.OptionItemBinding;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;
import app.form.AppUtils;

import java.util.Map;

public final class CourseUpSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public final OnItemCheckListener listener;
    public final CourseModel courseModel;
    /**
     * The adapter keeps this map reference and reads it on every create and bind, so changes the
     * caller makes to the map appear at the next bind.
     */
    public final Map<String, String> selectedIds;
    /**
     * Built in the field initializer with this adapter as its update target, so list changes reach
     * the adapter once diffing finishes.
     */
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, new CourseUpSellDiffCallback());

    public interface OnItemCheckListener {
        void onItemChecked(CourseUpSellModel item, boolean isChecked, CourseModel course);
    }

    public CourseUpSellAdapter(
            OnItemCheckListener listener,
            CourseModel courseModel,
            Map<String, String> selectedIds) {
        this.listener = listener;
        this.courseModel = courseModel;
        this.selectedIds = selectedIds;
        new ArrayMap<>();
    }

    @Override
    public int getItemCount() {
        // Counts only the list the differ has committed, which can lag behind a newly submitted
        // list while the diff runs.
        return differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so every holder has the same type. Whether
        // selectedIds is empty must therefore be the same when a holder is created and when it is
        // bound, or the cast in onBindViewHolder fails.
        if (AppUtils.isMapEmpty(selectedIds)) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_check_course_item, parent, false);
            return new CourseCheckViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.courseupselllist, parent, false);
            return new CourseViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseUpSellModel item = differ.getCurrentList().get(position);
        if (AppUtils.isMapEmpty(selectedIds)) {
            CourseCheckViewHolder v = (CourseCheckViewHolder) holder;
            // The original price gets paint flag 16, which is STRIKE_THRU_TEXT_FLAG, so it is
            // drawn struck through. The check listener is cleared before setChecked, so restoring
            // a recycled box's state does not fire the listener for the previous item.
            OptionItemBinding b = v.binding;
            ((TextView) b.title).setText(item.getTitle());
            Glide.with(b.getRoot().getContext()).load(item.getImage()).into((ImageView) b.image);
            ((TextView) b.discountPrice).setText("₹ " + item.getDiscountPrice());
            ((TextView) b.price).setText("₹ " + item.getPrice());
            ((TextView) b.price).setPaintFlags(((TextView) b.price).getPaintFlags() | 16);
            ((CheckBox) b.checkBox).setOnCheckedChangeListener(null);
            ((CheckBox) b.checkBox).setChecked(selectedIds.containsKey(item.getId()));
            ((CheckBox) b.checkBox).setOnCheckedChangeListener(new CourseUpSellCheckListener(this, item));
        } else {
            CourseViewHolder v = (CourseViewHolder) holder;
            // Follows the same steps on the ItemLayoutHolder slots: sixth gets the title, fifth
            // the image, third the discounted price, fourth the struck-through price, and second
            // is the check box, with the second listener type handling its changes.
            ItemLayoutHolder b = v.binding;
            ((TextView) b.sixth).setText(item.getTitle());
            Glide.with(((CardView) b.first).getContext()).load(item.getImage()).into((ImageView) b.fifth);
            ((TextView) b.third).setText("₹ " + item.getDiscountPrice());
            ((TextView) b.fourth).setText("₹ " + item.getPrice());
            ((TextView) b.fourth).setPaintFlags(((TextView) b.fourth).getPaintFlags() | 16);
            ((CheckBox) b.second).setOnCheckedChangeListener(null);
            ((CheckBox) b.second).setChecked(selectedIds.containsKey(item.getId()));
            ((CheckBox) b.second).setOnCheckedChangeListener(new CourseUpSellCheckListener2(this, item));
        }
    }

    /**
     * Binds the layout_check_course_item row, whose root must be a RelativeLayout.
     */
    public final class CourseCheckViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public CourseCheckViewHolder(View itemView) {
            super(itemView);
            // id follows each lookup in turn (check box, discounted price, image, price, title),
            // so the exception names the first required child that is missing.
            int id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, id);
            if (checkBox != null) {
                id = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(itemView, id);
                if (discountPrice != null) {
                    id = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, id);
                    if (image != null) {
                        id = R.id.price;
                        TextView price = (TextView) ViewBindings.findChildViewById(itemView, id);
                        if (price != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(itemView, id);
                            if (title != null) {
                                binding = new OptionItemBinding(
                                        (RelativeLayout) itemView,
                                        checkBox,
                                        discountPrice,
                                        image,
                                        price,
                                        title,
                                        9
                                );
                                // Ends the constructor once binding is set; reaching the throw
                                // below means one of the lookups failed.
                                return;
                            }
                        }
                    }
                }
            }
            String missingId = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * Runs the same lookup chain for the courseupselllist row, whose root must be a CardView. Only
     * the binding type built here differs.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ItemLayoutHolder binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            int id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, id);
            if (checkBox != null) {
                id = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(itemView, id);
                if (discountPrice != null) {
                    id = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, id);
                    if (image != null) {
                        id = R.id.price;
                        TextView price = (TextView) ViewBindings.findChildViewById(itemView, id);
                        if (price != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(itemView, id);
                            if (title != null) {
                                binding = new ItemLayoutHolder(
                                        (CardView) itemView,
                                        checkBox,
                                        discountPrice,
                                        image,
                                        price,
                                        title
                                );
                                return;
                            }
                        }
                    }
                }
            }
            String missingId = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
