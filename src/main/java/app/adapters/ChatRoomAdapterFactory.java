package app.adapters;

import app.util.LambdaBase;
import app.util.ValueSupplier;

/**
 * Makes one new FolderCourseChatRoomDiffCallback on each invoke.
 */
public final class ChatRoomAdapterFactory extends LambdaBase implements ValueSupplier {
    public static final ChatRoomAdapterFactory INSTANCE = new ChatRoomAdapterFactory();

    public ChatRoomAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FolderCourseChatRoomDiffCallback();
    }
}
