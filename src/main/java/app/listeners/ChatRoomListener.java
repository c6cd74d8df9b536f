package app.listeners;

import com.appx.core.model.FolderCourseChatRoomModel;
import java.util.List;

/** Chat rooms of a folder course. */
public interface ChatRoomListener {
    void showChatRooms(List<? extends FolderCourseChatRoomModel> rooms);
}
