/*
 * Shows the chat rooms of the currently selected course and opens a chat screen when one is
 * tapped. onCreateView builds the binding. onViewCreated then gets three view models, attaches a
 * ChatRoomAdapter to the recycler view, and picks the course from the folder or the regular course
 * view model. It then asks the chat room view model for that course's rooms. The list comes back
 * through showChatRooms, and row taps come back through onChatRoomClick. isFolder decides the
 * course source, the init argument and the activity extra, so it must be set before onViewCreated
 * runs.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ChatRoomAdapter;
import app.ui.binding.ChatRoomListBinding;
import app.listeners.ChatRoomListener;
import app.runtime.KotlinIntrinsics;
import app.views.ViewLookup;

import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The fragment passes itself both to the adapter and to getChatRooms, so one instance receives the
 * room list and the row clicks.
 */
public final class FolderCourseChatFragment extends BaseFragment implements ChatRoomListener, ChatRoomAdapter.ChatRoomListener {
    /**
     * Assigned only in onCreateView, and read in onViewCreated to configure the list.
     */
    public ChatRoomListBinding binding;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public ChatRoomAdapter chatRoomAdapter;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    /**
     * Never assigned in this class, so it stays false unless it is set from outside before
     * onViewCreated.
     */
    public boolean isFolder;
    /**
     * Only emptied in onDestroyView; nothing in this class adds entries.
     */
    public LinkedHashMap itemCache = new LinkedHashMap();

    @Override
    public final void onChatRoomClick(FolderCourseChatRoomModel folderCourseChatRoomModel) {
        // The room is stored on the view model before the activity starts. If onViewCreated has
        // not yet assigned the view model, this method throws instead of navigating.
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = chatRoomViewModel;
        if (folderCourseChatRoomViewModel != null) {
            folderCourseChatRoomViewModel.setChatRoom(folderCourseChatRoomModel);
            Intent intent = new Intent(context, FolderCourseChatActivity.class);
            intent.putExtra("isFolder", isFolder);
            startActivity(intent);
            return;
        }
        // Reached only while the field is still null; the following throw null means the method
        // can never fall through this branch.
        KotlinIntrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
        throw null;
    }

    @Override
    public final void showChatRooms(List<? extends FolderCourseChatRoomModel> list) {
        // The unchecked cast narrows the wildcard list to the element type that submitList takes.
        // Calling this before onViewCreated creates the adapter ends in the throw below.
        ChatRoomAdapter chatRoomAdapter = this.chatRoomAdapter;
        if (chatRoomAdapter != null) {
            chatRoomAdapter.differ.submitList((List<FolderCourseChatRoomModel>) list);
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("chatRoomAdapter");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup viewGroup,
                                   Bundle arguments) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without a parent; the fragment framework attaches the returned root
        // itself.
        View view = inflater.inflate(2131558814, (ViewGroup) null, false);
        // The recycler view is the only child looked up. If it is absent, control reaches the
        // NullPointerException below, which names the missing resource.
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, 2131362089);
        if (recyclerView != null) {
            binding = new ChatRoomListBinding((LinearLayout) view, (RecyclerView) recyclerView, 1);
            LinearLayout root = (LinearLayout) binding.getRoot();
            KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362089)));
    }

    @Override
    public final void onViewCreated(View view, Bundle arguments) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, arguments);
        // ViewModelProvider(this) scopes each view model to this fragment, so later calls return
        // the same instances.
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel =
                (FolderCourseChatRoomViewModel) new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        chatRoomViewModel = folderCourseChatRoomViewModel;
        if (folderCourseChatRoomViewModel != null) {
            // Initialised with the folder flag before any rooms are requested further down.
            folderCourseChatRoomViewModel.init(isFolder);

            folderCourseViewModel =
                    (FolderCourseViewModel) new ViewModelProvider(this).get(FolderCourseViewModel.class);
            courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
            // The adapter must exist before it is set on the recycler view and before any list
            // reaches showChatRooms.
            chatRoomAdapter = new ChatRoomAdapter(this);
            ChatRoomListBinding chatRoomListBinding = binding;
            CourseModel selectedCourseModel;
            if (chatRoomListBinding != null) {
                chatRoomListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                ChatRoomListBinding chatRoomListBinding2 = binding;
                if (chatRoomListBinding2 != null) {
                    chatRoomListBinding2.recyclerView.setAdapter(chatRoomAdapter);
                    // Folder courses read the course from FolderCourseViewModel; others read it
                    // from CourseViewModel.
                    if (isFolder) {
                        FolderCourseViewModel folderCourseViewModel1 = folderCourseViewModel;
                        if (folderCourseViewModel1 != null) {
                            selectedCourseModel = folderCourseViewModel1.getSelectedCourse();
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                    } else {
                        CourseViewModel courseViewModel1 = courseViewModel;
                        if (courseViewModel1 != null) {
                            selectedCourseModel = courseViewModel1.getSelectedCourseModel();
                            // Only the regular-course path checks for null here. On the folder
                            // path, a null course is caught by the check before the id is read.
                            KotlinIntrinsics.checkNotNullExpressionValue(selectedCourseModel, "courseViewModel.selectedCourseModel");
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                    }

                    FolderCourseChatRoomViewModel folderCourseChatRoomViewModel1 = chatRoomViewModel;
                    if (folderCourseChatRoomViewModel1 != null) {
                        CourseModel courseModel = selectedCourseModel;
                        if (courseModel != null) {
                            String id = courseModel.getId();
                            KotlinIntrinsics.checkNotNullExpressionValue(id, "selectedCourseModel.id");
                            // Passes this fragment as the listener, together with the course id
                            // string.
                            folderCourseChatRoomViewModel1.getChatRooms(this, id);
                            return;
                        }
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("selectedCourseModel");
                        throw null;
                    }
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
                    throw null;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        // The superclass teardown runs first, then the cache is cleared so no entries outlive the
        // destroyed view.
        super.onDestroyView();
        this.itemCache.clear();
    }
}
