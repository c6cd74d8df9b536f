/*
 * Turns a list of HLS quality options into buttons, labeling each by resolution and attaching a
 * click handler built with the adapter and that option's model. The holder's view is itself the
 * Button, so the binding wraps that one view as both root and content.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DialogTestInfoBinding;
import app.runtime.KotlinIntrinsics;
import com.appx.core.R;
import com.appx.core.model.HlsQualityModel;

import java.util.List;

public final class HlsQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<HlsQualityModel> list;
    public final HlsQualityListener listener;

    public interface HlsQualityListener {
        void onQualityClick(HlsQualityModel model);
    }

    /**
     * The list is stored by reference, so changes the caller makes to it appear once the adapter
     * is notified.
     */
    public HlsQualityAdapter(List<HlsQualityModel> list, HlsQualityListener listener) {
        KotlinIntrinsics.checkNotNullParameter(list, "list");
        KotlinIntrinsics.checkNotNullParameter(listener, "listener");
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HlsQualityViewHolder viewHolder = (HlsQualityViewHolder) holder;
        HlsQualityModel model = this.list.get(position);
        Button qualityButton = (Button) viewHolder.binding.contentView;

        // Resolution 0 reads "Audio Only" when it is the only option and "Audio" when there are
        // others. Any other value, such as 720, reads "720p".
        if (model.getRes() == 0 && getItemCount() == 1) {
            qualityButton.setText("Audio Only");
        } else if (model.getRes() == 0) {
            qualityButton.setText("Audio");
        } else {
            qualityButton.setText(model.getRes() + "p");
        }
        qualityButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, model, 17));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        return new HlsQualityViewHolder(androidx.appcompat.widget.b_2.a(parent, R.layout.quality_button, parent, false, "from(parent.context)\n   \u2026ty_button, parent, false)"));
    }

    public final class HlsQualityViewHolder extends RecyclerView.ViewHolder {
        public final DialogTestInfoBinding binding;

        public HlsQualityViewHolder(View itemView) {
            super(itemView);
            // The quality_button layout's root must be a Button, or this cast throws
            // ClassCastException.
            Button button = (Button) itemView;
            this.binding = new DialogTestInfoBinding(button, button, 5);
        }

    }
}
