/*
 * Holds the chat-room list's LinearLayout root and its RecyclerView, plus an int variant that this
 * class only stores and never reads.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat-room list screen: a LinearLayout holding the list.
 */
public final class ChatRoomListBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final int variant;

    public ChatRoomListBinding(LinearLayout root, RecyclerView recyclerView, int variant) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
