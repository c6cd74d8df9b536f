/*
 * Shows blogs through an AsyncListDiffer: a new list goes in through differ.submitList, the differ
 * works out the changes off the main thread and tells this adapter which rows moved or changed.
 * Binding and the item count both read differ's current list, so blogs must pass through differ
 * and not be kept in a field of their own.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.model.NewBlogsDataModel;

import java.util.Objects;

/** The blog list: one row per blog, showing its title; tapping a row opens the blog. */
public final class BlogsAdapter extends RecyclerView.Adapter<BlogsAdapter.BlogHolder> {
    public final Listener listener;
    /**
     * Two blogs are the same row when their content URLs match, two nulls included, since
     * Objects.equals is used.
     */
    public final AsyncListDiffer<NewBlogsDataModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<NewBlogsDataModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull NewBlogsDataModel oldItem, @NonNull NewBlogsDataModel newItem) {
            return Objects.equals(oldItem.getContentUrl(), newItem.getContentUrl());
        }

        @Override
        public boolean areContentsTheSame(@NonNull NewBlogsDataModel oldItem, @NonNull NewBlogsDataModel newItem) {
            // A row is rebound only when the title changes, because the title is all the row
            // shows.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }
    });

    public BlogsAdapter(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BlogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's one-line layout holds a single TextView with id text1, which BlogHolder
        // looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new BlogHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlogHolder holder, int position) {
        NewBlogsDataModel item = differ.getCurrentList().get(position);
        holder.title.setText(item.getTitle());
        // A new listener is made on every bind, so a recycled row never keeps the previous blog;
        // b_2 gets the adapter, the blog and kind 24.
        holder.itemView.setOnClickListener(new b_2(this, item, 24));
    }

    @Override
    public int getItemCount() {
        // Zero rows until a first list is submitted, since the differ's current list starts empty.
        return differ.getCurrentList().size();
    }

    /** Told which blog was tapped. */
    public interface Listener {
        void onBlogClick(NewBlogsDataModel blog);
    }

    public static final class BlogHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public BlogHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
