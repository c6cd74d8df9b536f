package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.FolderCourseChatRoomModel;

import java.util.Objects;

public final class FolderCourseChatRoomDiffCallback extends DiffUtil.ItemCallback<FolderCourseChatRoomModel> {
    @Override
    public final boolean areContentsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
        return Objects.equals(oldItem, newItem);
    }

    /**
     * Rooms with the same id pass areItemsTheSame even when other fields differ. areContentsTheSame needs the whole model to be
     * equal.
     */
    @Override
    public final boolean areItemsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
        FolderCourseChatRoomModel first = oldItem;
        FolderCourseChatRoomModel second = newItem;

        return Objects.equals(first.getRoom_id(), second.getRoom_id());
    }
}
