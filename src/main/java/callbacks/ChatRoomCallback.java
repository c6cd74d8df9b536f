package callbacks;

/** Receives the chat rooms the chat room view model reads. */
public interface ChatRoomCallback {
}
