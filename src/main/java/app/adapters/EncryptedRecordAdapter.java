/*
 * Shows one button per record, labelled with the record's quality, and gives each button a click
 * listener built for that record. The items live in an AsyncListDiffer, which compares old and new
 * lists off the main thread using EncryptedRecordDiffCallback and then notifies this adapter.
 * getItemCount and onBindViewHolder both read the differ's current list, so the list must be set
 * through the differ.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DialogTestInfoBinding;

import com.appx.core.model.EncryptedRecordModel;
import com.razorpay.R;

public final class EncryptedRecordAdapter extends RecyclerView.Adapter {
    // Lazily supplies the diff callback used by the list differ.
    public static final class AdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new EncryptedRecordDiffCallback();
        }
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final DialogTestInfoBinding binding;

        public QualityViewHolder(View view) {
            super(view);
            // The item layout's root must be a Button, or this cast throws ClassCastException.
            Button button = (Button) view;
            this.binding = new DialogTestInfoBinding(button, button, 5);
        }
    }

    public interface RecordListener {
    }

    public final kotlin.Lazy factory;

    public final RecordListener listener;
    public final AsyncListDiffer<EncryptedRecordModel> differ;

    public EncryptedRecordAdapter(RecordListener recordListener) {
        super();
        this.listener = recordListener;
        this.factory = (kotlin.Lazy) kotlin.LazyKt.lazy(AdapterFactory.INSTANCE);
        // Calling factory.getValue() here forces the lazy value during construction, so the
        // callback exists before the differ receives its first list.
        AsyncListDiffer<EncryptedRecordModel> listDiffer = new AsyncListDiffer<>(this, (EncryptedRecordDiffCallback) this.factory.getValue());
        this.differ = listDiffer;
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
        EncryptedRecordModel encryptedRecordModel = this.differ.getCurrentList().get(position);
        DialogTestInfoBinding binding = qualityViewHolder.binding;
        ((Button) binding.contentView).setText(encryptedRecordModel.getQuality());
        ((Button) binding.contentView).setOnClickListener(new ActionClickListener3(this, encryptedRecordModel, 12));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = androidx.appcompat.widget.b_2.a(viewGroup, R.layout.item_quality_button, viewGroup, false, "from(parent.context)\n   \u2026ty_button, parent, false)");
        return new QualityViewHolder(view);
    }
}
