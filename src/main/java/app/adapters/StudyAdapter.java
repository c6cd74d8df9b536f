/*
 * Lists study materials. Each row shows a title, an optional image, a demo button that appears
 * only when a demo PDF is set, and one main button. The main button either offers the item for
 * sale with its price or, when the item is free or already bought, gets a label chosen by whether
 * its PDF link ends in ".pdf". onCreateViewHolder looks up four children and throws with the name
 * of the first missing one; the activity supplies both the inflater and the string resources.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobile.client.R;
import com.appx.core.model.StudyModel;

import java.util.List;

import app.form.AppUtils;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.CourseActionClickListener;
import app.ui.binding.ItemLayoutHolder;

public final class StudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<StudyModel> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder)viewHolder;
        final StudyModel item = this.items.get(position);
        // The view in binding.sixth first gets a default label, which every branch below then
        // overwrites.
        String text = this.activity.getResources().getString(2132017624);
        ((TextView)holder.binding.sixth).setText(text);
        ((TextView) holder.binding.third).setText(item.getTitle());
        // Hides the image for a missing or empty image value, so a recycled row never keeps
        // another item's picture visible.
        if (AppUtils.isNullOrEmpty(item.getImage())) {
            ((ImageView)holder.binding.fourth).setVisibility(View.GONE);
        } else {
            ((ImageView)holder.binding.fourth).setVisibility(View.VISIBLE);
            AppUtils.loadImage(this.activity, (ImageView)holder.binding.fourth, item.getImage());
        }

        // Visibility follows getDemoPdf, but the click listener on the demo button is attached
        // either way.
        if (AppUtils.isNullOrEmpty(item.getDemoPdf())) {
            ((Button)holder.binding.second).setVisibility(View.GONE);
        } else {
            ((Button)holder.binding.second).setVisibility(View.VISIBLE);
        }

        ((Button)holder.binding.second).setOnClickListener(new ClickDispatcher(this, item, 6));

        // Both statuses are strings parsed with Integer.parseInt, so a null or non-numeric value
        // throws NumberFormatException during binding. For example, a free status of "0" and a
        // purchased status of "0" take the sale branch, which shows a string resource, a space and
        // the price.
        if (Integer.parseInt(item.getFreeStatus()) != 1 && Integer.parseInt(item.getPurchasedStatus()) != 1) {
            text = item.getPrice();
            String label = this.activity.getResources().getString(2132018313);
            ((Button)holder.binding.sixth).setText(label + " " + text);
            ((Button)holder.binding.sixth).setOnClickListener(new ClickDispatcher3(this, item, 6));
        } else {
            Button actionButton;
            // getPdfLink is called with no null check, so every free or purchased item must have a
            // link. A link ending in ".pdf" gets one label and any other link gets the default
            // label.
            if (item.getPdfLink().endsWith(".pdf")) {
                actionButton = (Button)holder.binding.sixth;
                text = this.activity.getResources().getString(2132018571);
                actionButton.setText(text);
            } else {
                actionButton = (Button)holder.binding.sixth;
                text = this.activity.getResources().getString(2132017624);
                actionButton.setText(text);
            }

            ((Button)holder.binding.sixth).setOnClickListener(new CourseActionClickListener(this, item, holder, 12));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View view = inflater.inflate(2131558705, parent, false);
        // id follows each lookup so that the exception can name the child that is missing.
        int id = R.id.button;
        Button button = (Button) l5.f_2.J(view, R.id.button);
        if (button != null) {
            id = 2131362270;
            Button demoButton = (Button) l5.f_2.J(view, 2131362270);
            if (demoButton != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) l5.f_2.J(view, com.razorpay.R.id.image);
                if (image != null) {
                    // The root is cast to ConstraintLayout and passed twice: as the binding's
                    // first field, which becomes itemView, and again as its fifth.
                    ConstraintLayout layout = (ConstraintLayout)view;
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) l5.f_2.J(view, com.razorpay.R.id.title);
                    if (title != null) {
                        ItemLayoutHolder binding = new ItemLayoutHolder(layout, button, demoButton, image, layout, title);
                        return new ViewHolder(binding);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores both references as given; items is not copied.
     */
    public StudyAdapter(@NonNull Activity activity, @NonNull List<StudyModel> items) {
        this.activity = activity;
        this.items = items;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ItemLayoutHolder binding;

        public ViewHolder(ItemLayoutHolder binding) {
            super((View) binding.first);
            this.binding = binding;

        }
    }
}
