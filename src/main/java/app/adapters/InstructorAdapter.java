/*
 * Shows StudyPassDataModel instructors in a RecyclerView, where a null list entry stands for a
 * loading row. Items are appended through addInstructors, which notifies only the inserted range.
 * getItemViewType maps null to type 1 and a model to type 0, and onCreateViewHolder inflates the
 * instructor or the loading layout from that type. onBindViewHolder then fills in the picture and
 * name and attaches a click listener that carries the model and this adapter.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyPassDataModel;
import com.razorpay.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.form.AppUtils;
import app.ui.binding.OptionItemBinding;
import app.views.ViewLookup;

public final class InstructorAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Looks up the instructor layout's child views once, when the holder is built, so that binding
     * can reach them directly.
     */
    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_VIEW_TYPE = 0;
        public static final int VIEW_TYPE_ITEM = 0;

        @NonNull public final OptionItemBinding binding;

        /**
         * Each lookup runs only after the one before it found its view. id always holds the view
         * being sought, so the exception names the first child missing from the layout.
         */
        public InstructorViewHolder(@NonNull final View view) {
            super(view);
            // Look up each child view; the first one missing is reported by its resource name.
            int id = 2131362525;
            TextView firstText = (TextView) ViewLookup.findChildViewById(view, 2131362525);
            if (firstText != null) {
                id = R.id.image;
                CircleImageView imageView = (CircleImageView) ViewLookup.findChildViewById(view, R.id.image);
                if (imageView != null) {
                    id = 2131362879;
                    LinearLayout container = (LinearLayout) ViewLookup.findChildViewById(view, 2131362879);
                    if (container != null) {
                        id = 2131363026;
                        TextView secondText = (TextView) ViewLookup.findChildViewById(view, 2131363026);
                        if (secondText != null) {
                            id = 2131364133;
                            ImageView endIcon = (ImageView) ViewLookup.findChildViewById(view, 2131364133);
                            if (endIcon != null) {
                                binding = new OptionItemBinding((CardView) view, firstText, imageView, container, secondText, endIcon);
                                return;
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into a readable name for the exception message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull final View view) {
            super(view);
        }
    }

    @NonNull public final MainActivity activity;

    public final boolean compactMode;

    /**
     * Holds StudyPassDataModel entries plus null entries for loading rows; getItemViewType depends
     * on those nulls.
     */
    @NonNull public final ArrayList items;



    public InstructorAdapter(@NonNull MainActivity activity, boolean compactMode) {
        this.activity = activity;
        this.compactMode = compactMode;
        items = new ArrayList();
    }

    /**
     * oldSize is read before addAll, so it is the index of the first appended item. Example: 5
     * items plus 3 new gives notifyItemRangeInserted(5, 3).
     */
    public final void addInstructors(@NonNull List<StudyPassDataModel> modelList) {
        final int oldSize = getItemCount();
        items.addAll(modelList);
        notifyItemRangeInserted(oldSize, modelList.size());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override public int getItemViewType(int position) {
        // Type 1 marks a loading row and type 0 an instructor; onCreateViewHolder and
        // onBindViewHolder branch on these same values.
        return items.get(position) == null ? 1 : 0;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Loading rows get no binding. The cast below holds because type 0 always creates an
        // InstructorViewHolder.
        if (getItemViewType(i) != 1) {
            final InstructorViewHolder viewHolder = (InstructorViewHolder) holder;
            // requireNonNull states the rule that a type-0 position never holds null.
            final StudyPassDataModel dataModel = (StudyPassDataModel) Objects.requireNonNull(items.get(i));
            AppUtils.loadImage(
                    viewHolder.binding.getRoot().getContext(),
                    (CircleImageView) viewHolder.binding.imageView,
                    dataModel.getPicture()
            );
            ((TextView) viewHolder.binding.nameView).setText(dataModel.getName());
            ((TextView) viewHolder.binding.secondaryText).setVisibility(View.GONE);
            // The secondary text is hidden on every bind, so a recycled holder does not keep it
            // visible. A new click listener with action code 12 is made for each bind and carries
            // the model and this adapter.
            viewHolder.binding.getRoot().setOnClickListener(new ActionClickListener2(
                    dataModel,
                    this,
                    12
            ));
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 0 inflates the instructor layout; every other type, in practice the 1 used for null
        // entries, gets the loading layout.
        if (i == 0) {
            View view = androidx.appcompat.widget.b_2.a(viewGroup, R.layout.item_instructor, viewGroup, false, "from(parent.context).inf\u2026nstructor, parent, false)");
            return new InstructorViewHolder(view);
        }
        View view2 = androidx.appcompat.widget.b_2.a(viewGroup, R.layout.multi_layout_loading, viewGroup, false, "from(parent.context).inf\u2026m_loading, parent, false)");
        return new LoadingViewHolder(view2);
    }
}
