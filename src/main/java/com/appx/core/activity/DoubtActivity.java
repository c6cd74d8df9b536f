/*
 * Shows one of two lists depending on whether a "doubt_id" extra is present. Without it, the
 * screen lists doubts (the user's own when "isMyDoubt" is true) and the box asks a new doubt. With
 * it, the screen lists that doubt's comments and the box adds a comment. The view model answers
 * through showDoubts, showComments and onPostFailed. Tapping a doubt opens a new instance in
 * comment mode, and a record opens StreamingActivity.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DoubtCommentAdapter;
import app.adapters.DoubtListAdapter;
import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.viewmodel.DoubtViewModel;

import java.util.List;

/**
 * Doubts: the discussion's doubts ("isMyDoubt" false) or the user's own, with a box to ask one; a
 * doubt opens this screen again with its "doubt_id" and "doubt" text, showing its comments and a
 * box to add one.
 */
public class DoubtActivity extends CustomAppCompatActivity implements DoubtViewModel.DoubtsListener,
        DoubtViewModel.CommentsListener, DoubtListAdapter.DoubtListener, DoubtCommentAdapter.DoubtCommentListener {
    public DoubtViewModel viewModel;
    public String doubtId;
    public boolean isMyDoubt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubts);
        viewModel = new ViewModelProvider(this).get(DoubtViewModel.class);
        // A missing extra leaves doubtId null, which selects doubt-list mode for the hint, the
        // toast, the fetch and the post.
        doubtId = getIntent().getStringExtra("doubt_id");
        isMyDoubt = getIntent().getBooleanExtra("isMyDoubt", false);
        ((RecyclerView) findViewById(R.id.list)).setLayoutManager(new LinearLayoutManager(this));
        EditText input = findViewById(R.id.post_input);
        input.setHint(doubtId == null ? R.string.ask_a_doubt : R.string.write_a_comment);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("doubt"));
        findViewById(R.id.post_button).setOnClickListener(v -> post(input));
        if (doubtId == null) {
            viewModel.getDoubts(this, isMyDoubt);
        } else {
            viewModel.getComments(this, doubtId);
        }
    }

    /** Posts the box's text as a doubt or a comment; an empty box posts nothing. */
    void post(EditText input) {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, doubtId == null ? R.string.enter_your_doubt : R.string.enter_your_comment, Toast.LENGTH_SHORT).show();
            return;
        }
        // The box is cleared as soon as the text is sent; a failed post only shows a toast.
        input.setText("");
        if (doubtId == null) {
            viewModel.postDoubt(this, text, isMyDoubt);
        } else {
            viewModel.postComment(this, doubtId, text);
        }
    }

    @Override
    public void showDoubts(List<DoubtListDataModel> doubts) {
        findViewById(R.id.empty_text).setVisibility(doubts.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new DoubtListAdapter(doubts, this));
    }

    @Override
    public void showComments(List<DoubtCommentDataModel> comments) {
        // An empty list shows the empty-state text instead of rows.
        findViewById(R.id.empty_text).setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new DoubtCommentAdapter(comments, this));
    }

    @Override
    public void onPostFailed() {
        Toast.makeText(this, R.string.something_failed_try_again, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDoubtClicked(DoubtListDataModel doubt) {
        // A separate instance in comment mode leaves the doubt list behind it on the back stack.
        Intent intent = new Intent(this, DoubtActivity.class);
        intent.putExtra("doubt_id", doubt.getId());
        intent.putExtra("doubt", doubt.getDoubt());
        startActivity(intent);
    }

    /** The button on the user's own comment: the comment is removed. */
    @Override
    public void onLinkSelected(String commentId) {
        // Uses this screen's doubtId, so removal targets the comments of the open doubt.
        viewModel.removeComment(this, doubtId, commentId);
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        // StreamingActivity receives the record's file link as "url" and its title as "title".
        Intent intent = new Intent(this, StreamingActivity.class);
        intent.putExtra("url", record.getFileLink());
        intent.putExtra("title", record.getTitle());
        startActivity(intent);
    }
}
