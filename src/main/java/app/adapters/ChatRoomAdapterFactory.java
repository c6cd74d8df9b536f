/*
 * Supplies a new FolderCourseChatRoomDiffCallback each time invoke() runs. ChatRoomAdapter hands
 * the shared INSTANCE to LazyFactory.lazy, and super(0) gives the lambda an arity of zero.
 */
package app.adapters;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ChatRoomAdapterFactory extends Lambda implements Function0 {
    public static final ChatRoomAdapterFactory INSTANCE = new ChatRoomAdapterFactory();

    public ChatRoomAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FolderCourseChatRoomDiffCallback();
    }
}
