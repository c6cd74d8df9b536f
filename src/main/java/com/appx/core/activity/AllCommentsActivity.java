/*
 * Builds the comment list of one video from FirebaseViewModel. Each stored comment gets its
 * replies appended, is wrapped in a one-entry map keyed by its index, and is inserted at the
 * front, so the last stored comment shows first. RecordedCommentsAdapter draws these maps and
 * calls onCommentClicked, which records the chosen comment as parentComment, copies its replies
 * and points the input at it. ClickRouter kind 2 handles the send button.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.RecordedCommentsAdapter;
import app.listeners.ClickRouter;
import app.ui.binding.ListRowBinding;
import com.appx.core.R;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All comments of a recorded video, newest first, and the box to add one; its comment node key
 * arrives as "key", its name as "title". A tap on a comment's reply makes the next one a reply to it.
 */
public class AllCommentsActivity extends CustomAppCompatActivity implements RecordedCommentsAdapter.CommentClickListener {
    public ListRowBinding binding;
    public boolean canComment = true;
    public RecordedCommentsAdapter commentsAdapter;
    /**
     * Holds one-entry maps from comment key to comment, newest first; the adapter is given this
     * same list.
     */
    public ArrayList commentsList = new ArrayList();
    public String firebaseKey;
    public FirebaseViewModel firebaseViewModel;
    public Map parentComment;
    /**
     * A copy of the tapped comment's replies, so changes to this list leave the parent's own list
     * alone.
     */
    public List<RecordedCommentModel> replies = new ArrayList<>();
    public VideoRecordViewModel videoRecordViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseKey = getIntent().getStringExtra("key");
        setContentView(R.layout.activity_all_comments);
        // Only the views this screen uses are passed; the other slots of the binding are null.
        binding = new ListRowBinding((LinearLayout) findViewById(R.id.all_comments_root),
                (RecyclerView) findViewById(R.id.all_comments_list), null, (EditText) findViewById(R.id.all_comments_input),
                null, (TextView) findViewById(R.id.all_comments_title), null, (Button) findViewById(R.id.all_comments_send),
                null, null);
        // A missing title extra gives null, which leaves the caption empty.
        binding.captionView.setText(getIntent().getStringExtra("title"));
        commentsAdapter = new RecordedCommentsAdapter(this);
        RecyclerView list = (RecyclerView) binding.listView;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(commentsAdapter);
        List<RecordedCommentModel> stored = firebaseViewModel.getRecordedComments(firebaseKey);
        for (int i = 0; i < stored.size(); i++) {
            RecordedCommentModel comment = stored.get(i);
            // The key is the comment's position in the stored list, for example "0" for the first,
            // and it also selects that comment's replies.
            String key = String.valueOf(i);
            // A comment whose replies list is null gets nothing appended, even if replies are
            // stored under its key.
            if (comment.getReplies() != null) {
                comment.getReplies().addAll(firebaseViewModel.getRecordedCommentReplies(firebaseKey, key));
            }
            Map<String, RecordedCommentModel> entry = new ArrayMap<>();
            entry.put(key, comment);
            // Inserting at index 0 reverses the order: stored comments 0, 1 and 2 show as 2, 1, 0.
            commentsList.add(0, entry);
        }
        commentsAdapter.setComments(commentsList);
        binding.submitButton.setOnClickListener(new ClickRouter(this, 2));
    }

    /** The next comment sent is a reply to this one. */
    @Override
    public void onCommentClicked(Map<String, ? extends RecordedCommentModel> comment) {
        parentComment = comment;
        // Each map holds exactly one entry, so its single value is the tapped comment.
        RecordedCommentModel parent = comment.values().iterator().next();
        // A null replies list gives an empty copy, so replies is never null after a tap.
        replies = parent.getReplies() == null ? new ArrayList<>() : new ArrayList<>(parent.getReplies());
        ((EditText) binding.editField).setHint(getString(R.string.reply_to, parent.getUserName()));
        // Focus moves to the input so the reply can be typed at once.
        binding.editField.requestFocus();
    }
}
