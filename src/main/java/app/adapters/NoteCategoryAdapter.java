/*
 * Shows note categories as tappable rows whose background alternates by position. The hosting
 * Activity supplies resources and the inflater, and through a cast it also serves as the
 * NoteCategoryCallback, so it must implement that interface.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.NoteCategoryCallback;
import com.appx.core.R;
import com.appx.core.model.NoteCategoryModel;

import java.util.List;

public final class NoteCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<NoteCategoryModel> categories;
    public Activity activity;
    public NoteCategoryCallback hostActivity;

    public static final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public androidx.fragment.app.g0_2 binding;

        public NoteCategoryViewHolder(androidx.fragment.app.g0_2 itemBinding) {
            super(itemBinding.m());
            binding = itemBinding;
        }
    }

    public NoteCategoryAdapter(Activity activity, List<NoteCategoryModel> data) {
        // The list is held by reference; item count and binding read its current contents on each
        // call.
        this.categories = data;
        this.activity = activity;
        // Throws ClassCastException at construction if the activity does not implement
        // NoteCategoryCallback.
        this.hostActivity = (NoteCategoryCallback) activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteCategoryViewHolder viewHolder = (NoteCategoryViewHolder) holder;
        NoteCategoryModel model = this.categories.get(position);
        ((TextView) viewHolder.binding.y).setText(model.getCategory());
        ((LinearLayout) viewHolder.binding.x).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, model, 28));
        ((LinearLayout) viewHolder.binding.x).setBackgroundColor(this.activity.getResources().getColor(position % 2 == 0 ? R.color.color_f4f4f4 : R.color.button_register));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater rather than one from the parent's context.
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new NoteCategoryViewHolder(androidx.fragment.app.g0_2.d(inflater.inflate(R.layout.note_category_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
