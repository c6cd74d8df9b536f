package app.adapters;

import androidx.annotation.NonNull;

import com.appx.core.model.EncryptedRecordModel;

/**
 * areContentsTheSame passes both whole models to the same check that areItemsTheSame applies only to their quality values.
 */
public final class EncryptedRecordDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(@NonNull Object first, @NonNull Object second) {
        return s2.o_2.e((EncryptedRecordModel) first, (EncryptedRecordModel) second);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object first, @NonNull Object second) {
        return s2.o_2.e(((EncryptedRecordModel) first).getQuality(), ((EncryptedRecordModel) second).getQuality());
    }
}
