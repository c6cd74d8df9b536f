/*
 * Shows test-series subjects as tappable rows with a name and a round logo. Rows come from an
 * AsyncListDiffer whose item callback SubjectFactory builds through a Kotlin lazy. Each row's
 * click goes to an ActionClickListener3 with this adapter and the subject.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSeriesSubjectDataModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.binding.EmptyStateBinding;
import app.form.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SubjectAdapter extends RecyclerView.Adapter {

    public final OnSubjectSelectListener listener;
    public final AsyncListDiffer<TestSeriesSubjectDataModel> differ;
    public final Lazy<TestSeriesSubjectDiffCallback> lazyFactory;

    public interface OnSubjectSelectListener {
        void onSubjectSelected(TestSeriesSubjectDataModel subject);
    }

    public SubjectAdapter(OnSubjectSelectListener listener) {
        this.listener = listener;
        lazyFactory = LazyKt.lazy(SubjectFactory.INSTANCE);
        // Calling getValue here forces the lazy while the adapter is being built, so the callback
        // exists before the differ is created.
        differ = new AsyncListDiffer<>(this, lazyFactory.getValue());
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            // Child views are looked up once per holder, so onBindViewHolder only sets their
            // content.
            binding = EmptyStateBinding.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubjectViewHolder holder = new SubjectViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(2131558925, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;
        // Reads the differ's committed list, the same one getItemCount counts, so the position
        // stays in range.
        TestSeriesSubjectDataModel subject = differ.getCurrentList().get(position);
        EmptyStateBinding itemBinding = viewHolder.binding;
        ((TextView) itemBinding.nameView).setText(subject.getSubjectName());
        ((TextView) itemBinding.nameView).setSelected(com.paytm.pgsdk.e.h1());
        // The logo is loaded through AppUtils.loadImage using the row's own context.
        AppUtils.loadImage(itemBinding.getRoot().getContext(), 
                (CircleImageView) itemBinding.logoView, 
                subject.getSubjectLogo());
        ((LinearLayout) itemBinding.subjectLayout).setOnClickListener(new ActionClickListener3(this, subject, 9));
    }
}
