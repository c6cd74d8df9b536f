/*
 * Lists faculty members in a RecyclerView, with a round photo, a name and a subject on each row,
 * and a tappable card. Items start empty and grow only through addItems, which appends and then
 * redraws the whole list. Each holder checks its row for the three required children when it is
 * built. A layout missing one of them therefore fails when the holder is created, not later at
 * bind time.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;
import app.form.AppUtils;
import app.listeners.ClickDispatcher3;
import com.appx.core.model.FacultyDataModel;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class FacultyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<FacultyDataModel> items;

    public FacultyAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows every entry twice.
     * notifyDataSetChanged reports no range, so every visible row is rebound.
     */
    public final void addItems(@NotNull List<FacultyDataModel> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FacultyViewHolder facultyViewHolder = (FacultyViewHolder) holder;
        Object item = this.items.get(position);
        FacultyDataModel facultyDataModel = (FacultyDataModel) item;
        EmptyStateBinding emptyStateBinding = facultyViewHolder.binding;
        // Every bind resets all fields, including the enabled state and a fresh click handler,
        // because holders are reused across positions. Marking the subject text selected matters
        // because a TextView runs a marquee ellipsis only while it is selected.
        AppUtils.loadImage(((CardView) emptyStateBinding.cardView).getContext(), (CircleImageView) emptyStateBinding.image, facultyDataModel.getImage());
        ((TextView) facultyViewHolder.binding.nameText).setText(facultyDataModel.getName());
        ((TextView) facultyViewHolder.binding.subjectText).setText(facultyDataModel.getSubject());
        ((TextView) facultyViewHolder.binding.subjectText).setSelected(true);
        ((CardView) facultyViewHolder.binding.cardView).setEnabled(true);
        ((CardView) facultyViewHolder.binding.cardView).setOnClickListener(new ClickDispatcher3(emptyStateBinding, facultyDataModel, 13));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FacultyViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558761, viewGroup, false,
                "from(parent.context).inf\u2026em_layout, parent, false)"));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class FacultyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned only on the path where all lookups succeed. In every other case the constructor
         * throws, so any holder that exists has a complete binding.
         */
        public final EmptyStateBinding binding;

        public FacultyViewHolder(View view) {
            super(view);
            // Each required child is looked up in turn; the first missing one is reported by its ID
            int id = 2131362497;
            CircleImageView image = (CircleImageView) l5.f_2.J(view, 2131362497);
            if (image != null) {
                id = 2131362499;
                TextView nameText = (TextView) l5.f_2.J(view, 2131362499);
                if (nameText != null) {
                    id = 2131362501;
                    TextView subjectText = (TextView) l5.f_2.J(view, 2131362501);
                    if (subjectText != null) {
                        this.binding = new EmptyStateBinding((CardView) view, image, nameText, subjectText, 7);
                        return;
                    }
                }
            }
            // id still holds the ID of the first lookup that returned null. For example, if the
            // name view is absent, id was set to the name's ID just before the failed check, so
            // the name's resource name goes into the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
