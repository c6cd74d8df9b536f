package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.SocialLinksModel;

import java.util.Objects;

/**
 * areItemsTheSame compares only getPosition(), so two links at the same position pass it even when their other
 * fields differ.
 */
public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback<SocialLinksModel> {
    @Override
    public final boolean areContentsTheSame(SocialLinksModel oldItem, SocialLinksModel newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(SocialLinksModel oldItem, SocialLinksModel newItem) {
        return oldItem.getPosition() == newItem.getPosition();
    }
}
