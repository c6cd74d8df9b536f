/*
 * Shows courses as rows with an image and a title. The list lives in an AsyncListDiffer, so a new
 * list is diffed on a background thread and only changed rows rebind. The diff callback comes from
 * a lazily created factory instance. Each row's tap goes to ViewClickDispatcher together with this
 * adapter and that row's course.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MergedItemBinding;
import app.form.AppUtils;
import app.listeners.ViewClickDispatcher;
import app.views.ViewLookup;
import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CourseListAdapter2 extends RecyclerView.Adapter {

    public final CourseSelectionListener listener;
    public final AsyncListDiffer<CourseModel> differ;
    public final Lazy diffCallback;

    public CourseListAdapter2(CourseSelectionListener listener) {
        super();
        this.listener = listener;
        // getValue() is called right away on the next line, so the lazy callback is created during
        // construction, not on first use.
        this.diffCallback = LazyKt.lazy(CourseDiffCallbackFactory.INSTANCE);
        this.differ = new AsyncListDiffer<>(this, (CourseDiffCallback) this.diffCallback.getValue());
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, the same list onBindViewHolder indexes, so positions
        // always match the count.
        return this.differ.getCurrentList().size();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CourseModel courseModel = this.differ.getCurrentList().get(position);
        MergedItemBinding binding = viewHolder.binding;

        // A null or empty thumbnail loads the placeholder drawable, so a recycled row never keeps
        // the previous course's image.
        if (!AppUtils.isNullOrEmpty(courseModel.getCourseThumbnail())) {
            Glide.with(binding.getRoot().getContext()).load(courseModel.getCourseThumbnail()).into((ImageView)binding.imageView);
        } else {
            Glide.with(binding.getRoot().getContext()).load(R.drawable.ic_vector_no_image_placeholder).into((ImageView)binding.imageView);
        }

        ((TextView)binding.textView).setText(courseModel.getCourseName());
        // The number 19 is passed as is, and the course is captured at each bind, so a recycled
        // row dispatches the course it now shows.
        binding.getRoot().setOnClickListener(new ViewClickDispatcher(this, courseModel, 19));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558780, parent, false));
    }

    public interface CourseSelectionListener {
        void onCourseSelected(CourseModel course);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final MergedItemBinding binding;

        public ViewHolder(View view) {
            super(view);
            // Resolve the row's child views, reporting the first one that is missing
            int missingId = R.id.image;
            ImageView image = (ImageView) ViewLookup.findChildViewById(view, R.id.image);
            if (image != null) {
                // Advanced only after the image is found, so a missing image is reported even when
                // the title is also absent.
                missingId = R.id.title;
                TextView title = (TextView) ViewLookup.findChildViewById(view, R.id.title);
                if (title != null) {
                    // The root view is cast to LinearLayout; the trailing 5 is passed through to
                    // MergedItemBinding unchanged.
                    binding = new MergedItemBinding((LinearLayout) view, image, title, 5);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            // A layout without these ids fails here at holder creation, instead of later during
            // bind.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
