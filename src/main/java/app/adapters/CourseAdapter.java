/*
 * Shows courses in a RecyclerView, where each non-null entry of the shared courses list becomes a
 * course card and each null entry becomes a loading row. The caller supplies a
 * CourseActionListener and a flag for the buy button, and addCourses appends data and rebinds
 * every row. getItemViewType maps each entry to type 0 or 1, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills the card and attaches click handlers that capture
 * the course model. Button visibilities are set on every bind because RecyclerView reuses holders
 * across positions.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher3;
import app.listeners.ViewClickDispatcher;

import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;

import app.ui.binding.CompactCourseItemBinding;
import app.runtime.KotlinIntrinsics;
import app.callbacks.ActionCallback2;
import app.callback.EmptyItemBinding;
import app.form.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list. It starts empty and grows through addCourses. It may hold null entries, which
     * render as loading rows.
     */
    public List<CourseModel> courses;
    public final CourseActionListener listener;
    /**
     * When false, the buy button stays hidden even for courses whose isPaid is "0".
     */
    public final boolean showPayButton;

    public interface CourseActionListener extends ActionCallback2 {
        void onBuyClicked(CourseModel courseModel);

        void onDetailsClicked(CourseModel courseModel);

        void onEnrollClicked(CourseModel courseModel);

        void onShareClicked(CourseModel courseModel);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the card's views without looking
     * them up again.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CompactCourseItemBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            this.binding = CompactCourseItemBinding.bind(view);
        }
    }

    /**
     * The binding result is not stored; the loading row has no data to fill when it is bound.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            EmptyItemBinding.bind(view);
        }
    }

    public CourseAdapter(CourseActionListener courseActionListener, boolean showPayButton) {
        // Guards against a null listener at construction, so the click handlers built in
        // onBindViewHolder always have one to call.
        KotlinIntrinsics.checkNotNullParameter(courseActionListener, "listener");
        this.listener = courseActionListener;
        this.showPayButton = showPayButton;
        this.courses = new ArrayList();
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate pages. notifyDataSetChanged
     * rebinds every row because no changed ranges are tracked.
     */
    public void addCourses(List<? extends CourseModel> list) {
        KotlinIntrinsics.checkNotNullParameter(list, "data");
        this.courses.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    // A null entry stands for the loading row.
    @Override
    public int getItemViewType(int position) {
        // Example: courses [A, null] give types 0 and 1, so the second row becomes a
        // LoadingViewHolder.
        return this.courses.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            CourseModel courseModel = this.courses.get(position);
            // Course holders are only created for type 0, which getItemViewType returns for
            // non-null entries, so a model is expected here.
            KotlinIntrinsics.checkNotNull(courseModel);
            courseViewHolder.binding.courseTitle.setText(courseModel.getCourseName());
            AppUtils.loadImage(courseViewHolder.binding.courseCard.getContext(), courseViewHolder.binding.courseImage, courseModel.getCourseThumbnail());
            // Reset on every bind so a reused card does not keep a state from its previous course.
            courseViewHolder.binding.hiddenLayout.setVisibility(View.GONE);
            // An isPaid of "0" shows the purchase controls: buy (subject to showPayButton), an
            // optional extra pay button and details. Any other value shows only the view-course
            // button.
            if (KotlinIntrinsics.areEqual(courseModel.getIsPaid(), "0")) {
                ((Button) courseViewHolder.binding.buyButton).setVisibility(this.showPayButton ? View.VISIBLE : View.GONE);
                // The extra pay button depends on a separate global check and ignores
                // showPayButton.
                if (com.paytm.pgsdk.e.L()) {
                    ((Button) courseViewHolder.binding.extraPayButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) courseViewHolder.binding.extraPayButton).setVisibility(View.GONE);
                }
                ((Button) courseViewHolder.binding.detailsButton).setVisibility(View.VISIBLE);
                ((Button) courseViewHolder.binding.viewCourseButton).setVisibility(View.GONE);
            } else {
                ((Button) courseViewHolder.binding.buyButton).setVisibility(View.GONE);
                ((Button) courseViewHolder.binding.extraPayButton).setVisibility(View.GONE);
                ((Button) courseViewHolder.binding.detailsButton).setVisibility(View.GONE);
                ((Button) courseViewHolder.binding.viewCourseButton).setVisibility(View.VISIBLE);
            }
            // The gif badge shows only when gifdisplay is exactly "1". Null, empty or any other
            // value hides it.
            if (AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
                courseViewHolder.binding.gifImage.setVisibility(View.GONE);
            } else if (courseModel.getGifdisplay().equals("1")) {
                Glide.with(courseViewHolder.binding.courseCard.getContext()).asGif().load(2131231793).into(courseViewHolder.binding.gifImage);
                courseViewHolder.binding.gifImage.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.binding.gifImage.setVisibility(View.GONE);
            }
            // Listeners below are rebuilt on each bind so each one captures the current model, and
            // a reused card never acts on its old course. The EMI button gets its listener even
            // when it is hidden.
            Button button = (Button) courseViewHolder.binding.emiButton;
            button.setVisibility(courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            ((Button) courseViewHolder.binding.emiButton).setOnClickListener(new ViewClickDispatcher(courseViewHolder.binding, courseModel, 14));
            ((Button) courseViewHolder.binding.viewCourseButton).setOnClickListener(new CourseClickListener6(this, courseModel, 0));
            courseViewHolder.binding.courseCard.getContext();
            ((Button) courseViewHolder.binding.buyButton).setText(AppUtils.getStringResource(2132017291));
            ((Button) courseViewHolder.binding.buyButton).setEnabled(true);
            ((Button) courseViewHolder.binding.buyButton).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, courseModel, 9));
            ((Button) courseViewHolder.binding.extraPayButton).setOnClickListener(new ClickDispatcher3(this, courseModel, 14));
            ((Button) courseViewHolder.binding.detailsButton).setOnClickListener(new ViewClickDispatcher(this, courseModel, 15));
            // The share view's visibility follows another global check, but its listener is
            // attached either way.
            if (com.paytm.pgsdk.e.A()) {
                courseViewHolder.binding.shareView.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.binding.shareView.setVisibility(View.GONE);
            }
            // This uses the same listener class as the view-course button; the two are told apart
            // by the last argument, 1 here and 0 there.
            courseViewHolder.binding.shareView.setOnClickListener(new CourseClickListener6(this, courseModel, 1));
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 gets the course card layout. Any other type, including 1, gets the loading
        // layout.
        if (viewType == 0) {
            viewHolder = new CourseViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558775, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
        } else if (viewType != 1) {
            viewHolder = new LoadingViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558954, viewGroup, false, "from(parent.context)\n   …m_loading, parent, false)"));
        } else {
            viewHolder = new LoadingViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558954, viewGroup, false, "from(parent.context)\n   …m_loading, parent, false)"));
        }
        return viewHolder;
    }
}
