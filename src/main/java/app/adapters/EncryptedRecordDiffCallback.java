package app.adapters;

import androidx.annotation.NonNull;

import com.appx.core.model.EncryptedRecordModel;

/**
 * a passes both whole models to the same check that b applies only to their quality values.
 */
public final class EncryptedRecordDiffCallback extends androidx.recyclerview.widget.q.e {
    @Override
    public boolean a(@NonNull Object first, @NonNull Object second) {
        return s2.o_2.e((EncryptedRecordModel) first, (EncryptedRecordModel) second);
    }

    @Override
    public boolean b(@NonNull Object first, @NonNull Object second) {
        return s2.o_2.e(((EncryptedRecordModel) first).getQuality(), ((EncryptedRecordModel) second).getQuality());
    }
}
