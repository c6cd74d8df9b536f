package callbacks;

import com.appx.core.model.FolderCourseChatRoomModel;
import java.util.List;

/** Receives the chat rooms the chat room view model reads. */
public interface ChatRoomCallback {
    void showChatRooms(List<? extends FolderCourseChatRoomModel> rooms);
}
