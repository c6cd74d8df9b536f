package data;

import java.util.Collections;
import java.util.Map;

/** The chat rooms as the chat service last reported them, by room key. */
public final class ChatRoomSnapshot {

    public final Map<String, Object> rooms;

    public ChatRoomSnapshot(Map<String, Object> rooms) {
        this.rooms = rooms == null ? Collections.<String, Object>emptyMap() : rooms;
    }
}
