/*
 * Shows instructors in a RecyclerView, one row per item of the list given to the constructor. Each
 * bound row loads the picture with Glide, shows the name, and stores the id in a hidden text view.
 * Clicks on the row container go to a ClickDispatcher created with action 10. The selectable flag
 * is read only when a view holder is built, so it sets the selection image's visibility for
 * holders created after it changes.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.InstructorDataItem;
import com.razorpay.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class InstructorListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<InstructorDataItem> instructors;
    /**
     * Starts false in the constructor. Holders that already exist keep the image visibility they
     * got when they were created.
     */
    public boolean selectable;

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView image;
        public TextView name;
        public TextView phone;
        public CircleImageView picture;

        public InstructorViewHolder(View view) {
            super(view);
            this.container = (LinearLayout) view.findViewById(2131362879);
            this.picture = (CircleImageView) view.findViewById(R.id.image);
            this.name = (TextView) view.findViewById(2131363026);
            this.phone = (TextView) view.findViewById(2131362525);
            this.image = (ImageView) view.findViewById(2131364133);
            // Marking both text views selected lets them scroll text that does not fit, when their
            // layout enables marquee.
            this.name.setSelected(true);
            this.phone.setSelected(true);
            if (InstructorListAdapter.this.selectable) {
                this.image.setVisibility(View.VISIBLE);
            } else {
                this.image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it appear after a
     * notify call.
     */
    public InstructorListAdapter(Context context, List list) {
        this.context = context;
        this.instructors = list;
        this.selectable = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new InstructorViewHolder(LayoutInflater.from(this.context).inflate(2131559127, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstructorViewHolder instructorViewHolder = (InstructorViewHolder) holder;
        InstructorDataItem instructorDataItem = this.instructors.get(position);
        com.bumptech.glide.Glide.with(this.context).load(instructorDataItem.getPicture()).into(instructorViewHolder.picture);
        instructorViewHolder.name.setText(instructorDataItem.getName());
        // The phone view is hidden yet still receives the id, so the id remains stored on the
        // row's views.
        instructorViewHolder.phone.setVisibility(View.GONE);
        instructorViewHolder.phone.setText(instructorDataItem.getId());
        // A new listener is created on every bind, carrying this adapter, the current item and
        // action 10.
        instructorViewHolder.container.setOnClickListener(new ClickDispatcher(this, instructorDataItem, 10));
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return this.instructors.size();
    }
}
