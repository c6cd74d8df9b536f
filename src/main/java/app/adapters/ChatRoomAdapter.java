/*
 * Shows folder-course chat rooms in a RecyclerView: each row gets the room name, either a loaded
 * image or a placeholder, a formatted time and a click handler. Its item callback comes from a
 * lazy built with ChatRoomAdapterFactory, and the constructor resolves that lazy at once to create
 * the differ. onCreateViewHolder builds a ChatRoomViewHolder, which looks up the row's child views
 * once and throws if one is missing. onBindViewHolder then fills those views from the model at the
 * given position.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.ui.binding.FreeCoursesBinding;
import app.runtime.KotlinIntrinsics;
import app.util.LazyFactory;
import app.util.LazyValue;
import app.text.StringUtils;
import app.views.ViewFinder;
import com.appx.core.R;
import com.appx.core.model.FolderCourseChatRoomModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Rows come from differ.getCurrentList(), which item count and binding both read.
 */
public final class ChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Lazy holder of the diff callback; the constructor reads it at once, so it is resolved before
     * the differ is created.
     */
    public final LazyValue factoryLazy;
    public final ChatRoomListener listener;
    public final androidx.recyclerview.widget.AsyncListDiffer<FolderCourseChatRoomModel> differ;

    public interface ChatRoomListener {
        void onChatRoomClick(FolderCourseChatRoomModel chatRoomData);
    }

    public final class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        public final FreeCoursesBinding binding;

        public ChatRoomViewHolder(View itemView) {
            super(itemView);
            // i always holds the ID currently being looked up, and lookups stop at the first null,
            // so the exception at the end names the first missing child view.
            int i = 2131362267;
            LinearLayout placeholderLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, 2131362267);
            if (placeholderLayout != null) {
                i = 2131363504;
                CircleImageView roomImage = (CircleImageView) ViewFinder.findChildViewById(itemView, 2131363504);
                if (roomImage != null) {
                    i = 2131363505;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(itemView, 2131363505);
                    if (firstText != null) {
                        i = 2131363506;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(itemView, 2131363506);
                        if (secondText != null) {
                            // The item view is cast to CardView here, so the layout's root must be
                            // a CardView or this throws ClassCastException.
                            this.binding = new FreeCoursesBinding((CardView) itemView, placeholderLayout, roomImage, firstText, secondText, 2);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    public ChatRoomAdapter(ChatRoomListener listener) {
        KotlinIntrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.factoryLazy = (LazyValue) LazyFactory.lazy(ChatRoomAdapterFactory.INSTANCE);
        // The differ is tied to this adapter, so lists submitted to it update these rows.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (FolderCourseChatRoomDiffCallback) this.factoryLazy.getValue());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatRoomViewHolder viewHolder = (ChatRoomViewHolder) holder;
        FolderCourseChatRoomModel data = this.differ.getCurrentList().get(position);
        FreeCoursesBinding freeCoursesBinding = viewHolder.binding;
        ((TextView) freeCoursesBinding.titleText).setText(data.getRoom_name().toString());
        // A non-empty image hides the placeholder and loads the image with Glide; otherwise only
        // the placeholder shows. Both branches set both visibilities because a recycled holder may
        // still hold the previous row's state.
        if (!AppUtils.isNullOrEmpty(data.getRoom_image())) {
            ((LinearLayout) freeCoursesBinding.placeholderLayout).setVisibility(View.GONE);
            ((CircleImageView) freeCoursesBinding.imageView).setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with((CardView) freeCoursesBinding.rootView).load(data.getRoom_image().toString())
                    .into((CircleImageView) freeCoursesBinding.imageView);
        } else {
            ((LinearLayout) freeCoursesBinding.placeholderLayout).setVisibility(View.VISIBLE);
            ((CircleImageView) freeCoursesBinding.imageView).setVisibility(View.GONE);
        }
        // A created_at containing "timestamp" is shown as the current time. Any other value must
        // parse as a long, for example "12345" becomes formatChatTime(12345); a non-numeric value
        // makes parseLong throw NumberFormatException.
        if (!StringUtils.contains(data.getCreated_at().toString(), "timestamp", false)) {
            ((TextView) freeCoursesBinding.subtitleText).setText(AppUtils.formatChatTime(Long.valueOf(Long.parseLong(data.getCreated_at().toString()))));
        } else {
            ((TextView) freeCoursesBinding.subtitleText).setText(AppUtils.formatChatTime(Long.valueOf(System.currentTimeMillis())));
        }
        ((CardView) freeCoursesBinding.rootView).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, data, 10));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        // The inflated view must have a CardView root and all four child IDs that
        // ChatRoomViewHolder looks up, or its constructor throws.
        return new ChatRoomViewHolder(androidx.appcompat.widget.b_2.a(parent, R.layout.chatroom_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }
}
