/*
 * Shows a list of MyCourseStudyModel subjects in one of two row layouts, and e.f0() picks which
 * one when each holder is created: a grid holder backed by a ViewProviderFactory or a list holder
 * backed by an EmptyStateBinding. Both paths bind the subject name, load the subject logo through
 * AppUtils.loadImage and attach a click listener built with the adapter, the course and an action
 * code. The holder's runtime class, not a view type, decides which binding path runs.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyStateBinding;
import app.form.AppUtils;
import app.ui.binding.ViewProviderFactory;

import com.appx.core.model.MyCourseStudyModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class CourseAdapter7 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Held by reference and indexed directly by adapter position, so any change to this list must
     * be followed by the matching RecyclerView notify call.
     */
    public final List<MyCourseStudyModel> courses;
    public final CourseClickListener listener;

    public interface CourseClickListener {
    }

    public CourseAdapter7(Context context, List<MyCourseStudyModel> courses, CourseClickListener listener) {
        this.context = context;
        this.courses = courses;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType is not overridden, so viewType is always 0 here and e.f0() alone chooses
        // between the grid layout and the list layout for each new holder.
        return com.paytm.pgsdk.e.f0() ?  new GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558966, parent, false)) :  new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558925, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class matches whichever layout onCreateViewHolder inflated for it, so this
        // check and the casts below follow that choice.
        if (holder instanceof GridViewHolder) {
            GridViewHolder gridHolder = (GridViewHolder) holder;
            MyCourseStudyModel course = courses.get(position);

            // Set title
            ((TextView) gridHolder.binding.second).setText(course.getSubject_name());
            ((TextView) gridHolder.binding.second).setSelected(com.paytm.pgsdk.e.h1());

            // The grid path sets the title as selected according to e.h1() and attaches an
            // ActionClickListener3 with action code 0 to binding.third.
            AppUtils.loadImage(context, (CircleImageView) gridHolder.binding.fourth, course.getSubject_logo());

            ((LinearLayout) gridHolder.binding.third).setOnClickListener(new ActionClickListener3(this, course, 0));
        } else {
            ListViewHolder listHolder = (ListViewHolder) holder;
            MyCourseStudyModel course = courses.get(position);
            // Set title
            ((TextView) listHolder.binding.third).setText(course.getSubject_name());
            // When e.h1() is true the list title is a single selected line; otherwise it is held
            // at exactly two lines. Both branches set single-line mode explicitly because a
            // recycled holder keeps whatever the previous bind left.
            if (com.paytm.pgsdk.e.h1()){
                ((TextView) listHolder.binding.third).setSelected(true);
                ((TextView) listHolder.binding.third).setSingleLine(true);
            } else {
                ((TextView) listHolder.binding.third).setSingleLine(false);
                ((TextView) listHolder.binding.third).setMinLines(2); // Set minimum lines
                ((TextView) listHolder.binding.third).setMaxLines(2); // Set maximum lines
            }

            // The list path's click listener is an ActionClickListener2 with action code 5 on
            // binding.second, unlike the grid path's ActionClickListener3 with code 0.
            AppUtils.loadImage(context, (CircleImageView) listHolder.binding.first, course.getSubject_logo());


            ((LinearLayout) listHolder.binding.second).setOnClickListener(new ActionClickListener2(this, course, 5));
        }

    }



    /**
     * Resolves its child views once through EmptyStateBinding.bind when the holder is created.
     */
    public static final class ListViewHolder extends RecyclerView.ViewHolder {
        public EmptyStateBinding binding;

        public ListViewHolder(View itemView) {
            super(itemView);
            binding = EmptyStateBinding.bind(itemView);
        }
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public ViewProviderFactory binding;

        /**
         * Looks up three required children in turn and updates id before each lookup. If any
         * lookup returns null, the NullPointerException names the resource of the first missing
         * view. The root view itself is cast to LinearLayout and passed to the binding twice.
         */
        public GridViewHolder(View itemView) {
            super(itemView);
            int id = 2131362714;
            CircleImageView logoView = (CircleImageView) l5.f_2.J(itemView, 2131362714);
            if (logoView != null) {
                LinearLayout rootLayout = (LinearLayout) itemView;
                id = 2131363946;
                TextView nameView = (TextView) l5.f_2.J(itemView, 2131363946);
                if (nameView != null) {
                    id = 2131364023;
                    CardView cardView = (CardView) l5.f_2.J(itemView, 2131364023);
                    if (cardView != null) {
                        binding = new ViewProviderFactory(rootLayout, logoView, rootLayout, nameView, cardView, 8);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
