/*
 * Reacts to LiveData updates for three screens, with the integer given at construction choosing
 * the screen: 0 for the admin-user chat activity, 1 for the course category fragment, and any
 * other value for the quiz fragment. Each branch casts both the stored target and the incoming
 * value to the types it expects, so a type number paired with the wrong target fails with a
 * ClassCastException on the first update. The chat branch turns each child of a database snapshot
 * into a chat model, marks other users' messages as read, and refills the chat adapter. The other
 * two branches pass the value on to their fragment.
 */
package app.listeners;

import android.view.View;
import androidx.lifecycle.Observer;

import app.database.Reference;
import app.database.Snapshot;
import app.database.SnapshotChildren;
import app.form.AppUtils;
import app.logging.Logger;
import app.mapper.ClassMapper;
import app.node.IndexedEntry;
import app.node.NamedEntry;
import app.ui.CourseCategoryFragment;
import app.ui.QuizFragment;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.AdminUserChatModel;
import com.appx.core.model.ChatUser;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.QuizQuestionsModel;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;

public final class ChatObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 for chat, 1 for course subcategories, anything else for the
     * quiz.
     */
    public final int type;
    public final Object target;

    public ChatObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                AdminUserChatActivity chatActivity = (AdminUserChatActivity) this.target;
                Snapshot snapshot = (Snapshot) obj;
                ArrayList list = new ArrayList<>();
                // Walks the snapshot's children in the order the iterator yields them, and each
                // kept entry is added to the list in that same order.
                SnapshotChildren children = (SnapshotChildren) snapshot.children();
                while (children.nodes.hasNext()) {
                    NamedEntry entry = (NamedEntry) children.nodes.next();
                    // The child reference is built from the parent snapshot's reference and the
                    // entry's key, and only its key is used below, to tell the view model which
                    // message to update.
                    Reference reference = children.snapshot.reference.child(entry.name.key);
                    AdminUserChatModel model = ClassMapper.convert(IndexedEntry.from(entry.node).node.getValue(), AdminUserChatModel.class);
                    // Only entries whose user flag is "0", ignoring case, are shown; entries with
                    // a null or any other flag are dropped from the list.
                    if (model.getUserFlag() != null && model.getUserFlag().equalsIgnoreCase("0")) {
                        // Messages from others are marked as read
                        if (!model.getUserId().equals(chatActivity.loginManager.getUserId())) {
                            // The local copy is set to "1" so the rebuilt list shows the message
                            // as read without waiting for the view model update to come back.
                            model.setReadStatus("1");
                            Logger.debug("Key - %s", reference.getKey());
                            // Both view model calls run for every kept message from another user,
                            // even one that was already read.
                            chatActivity.chatViewModel.setReadStatus();
                            chatActivity.chatViewModel.updateReadStatus(reference.getKey());
                        }
                        list.add(model);
                    }
                }
                // An empty result sets HELP_FIRST_MESSAGE to false in the activity's preferences.
                if (list.isEmpty()) {
                    chatActivity.sharedPreferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();
                }
                if (!AppUtils.isEmpty(list)) {
                    Logger.debug("getAdminUserChats : %s", list.toString());
                    MessagesListAdapter adapter = chatActivity.messagesAdapter;
                    // Existing items are cleared before new ones are added, so each snapshot
                    // replaces the shown messages instead of appending to them.
                    ArrayList items = adapter.d;
                    if (items != null) {
                        items.clear();
                        adapter.k();
                    }
                    ArrayList<AUUIChatModel> chatModels = new ArrayList<>();
                    for (AdminUserChatModel model : (ArrayList<AdminUserChatModel>) list) {
                        // The chat user gets the message's user id and name, with an empty string
                        // as the third value.
                        ChatUser user = new ChatUser(model.getUserId(), model.getUserName(), "");
                        // getPostedAt is cast to Long, so a posted time stored as another type
                        // throws here.
                        chatModels.add(new AUUIChatModel(model.getUserId(), model.getUserName(), model.getUserComment(),
                                model.getUserFlag(), (Long) model.getPostedAt(), user, model.getUserEmail(),
                                model.getUserPhone(), model.getReadStatus(), model.getImage()));
                    }
                    chatActivity.messagesAdapter.A(chatModels, true);
                }
                return;
            }
            case 1: {
                CourseCategoryFragment fragment = (CourseCategoryFragment) this.target;
                CourseSubCategoryResponse response = (CourseSubCategoryResponse) obj;
                // A null response is ignored and leaves the fragment as it is.
                if (response != null) {
                    fragment.showSubCategories(response);
                }
                return;
            }
            default: {
                QuizFragment fragment = (QuizFragment) this.target;
                // The question is saved on the fragment before it is shown; unlike case 1, there
                // is no null check here.
                QuizQuestionsModel model = fragment.currentQuestion = (QuizQuestionsModel) obj;
                // The loading view is hidden before the quiz appears.
                fragment.binding.loadingView.setVisibility(View.GONE);
                fragment.showQuestion(model);
                return;
            }
        }
    }
}
