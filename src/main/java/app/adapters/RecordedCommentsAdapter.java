/*
 * Shows recorded comments, where each list entry is a map from a string key to a comment and only
 * the first value of each map is displayed. setComments replaces the whole list and redraws every
 * row. When a listener is present, the map key decides whether the reply and view-replies buttons
 * appear, and the comment's own replies fill a preview block. Without a listener, all of these
 * controls are hidden. Each bound row attaches click listeners for its position with action codes
 * 5 and 6. The view holder looks up every child view at creation and fails at once, naming the
 * resource of the first one missing.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.form.DateFormatUtils;
import app.listeners.ActionClickListener3;
import app.listeners.ItemClickListener;
import app.ui.binding.ComponentProvider;
import com.appx.core.model.RecordedCommentModel;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecordedCommentsAdapter extends RecyclerView.Adapter {
    public final RecordedCommentsAdapter.CommentClickListener listener;
    /**
     * Starts empty, so getItemCount returns 0 until setComments is called.
     */
    public List<Map<String, RecordedCommentModel>> comments = new ArrayList();

    public RecordedCommentsAdapter(RecordedCommentsAdapter.CommentClickListener listener2) {
        this.listener = listener2;
    }

    public interface CommentClickListener {
        void onCommentClicked(Map<String, ? extends RecordedCommentModel> map);
    }

    /**
     * Keeps the given list by reference and redraws all rows. A null list would make getItemCount
     * throw.
     */
    public final void setComments(List<Map<String, RecordedCommentModel>> list) {
        this.comments = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout and parent are passed to b_2.a, and the returned view is wrapped in a
        // CommentViewHolder, which checks its children.
        return new CommentViewHolder(androidx.appcompat.widget.b_2.a(parent, 2131559093, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public int getItemCount() {
        // One row per map, however many comments a map holds.
        return this.comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Collection<RecordedCommentModel> values = this.comments.get(position).values();
        // Only the first entry taken from the map's values is shown. Any further values in the
        // same map are never displayed.
        RecordedCommentModel item = (RecordedCommentModel) ck.i_2.U(values).get(0);
        ((TextView) ((CommentViewHolder) holder).binding.schedulerProvider).setText(item.getUserName());
        ((TextView) ((CommentViewHolder) holder).binding.eventStoreProvider).setText(item.getUserComment());
        ((TextView) ((CommentViewHolder) holder).binding.secondaryClockProvider).setText(DateFormatUtils.formatDate(item.getPostedAt().toString()));
        // With no listener the list is read-only: the reply button, view-replies button and reply
        // preview are all hidden in the final else branch.
        if (this.listener != null) {
            Set<String> keySet = this.comments.get(position).keySet();
            // The string taken from the key set through ck.i_2.J must have length above 0 for both
            // buttons to show. For example, an empty key hides both.
            if (((CharSequence) ck.i_2.J(keySet)).length() > 0) {
                ((TextView) ((CommentViewHolder) holder).binding.executorProvider).setVisibility(View.VISIBLE);
                ((TextView) ((CommentViewHolder) holder).binding.healthStoreProvider).setVisibility(View.VISIBLE);
            } else {
                ((TextView) ((CommentViewHolder) holder).binding.executorProvider).setVisibility(View.GONE);
                ((TextView) ((CommentViewHolder) holder).binding.healthStoreProvider).setVisibility(View.GONE);
            }
            // With at least one reply, this overrides the view-replies visibility set above: it
            // stays visible only for two or more replies. With no replies, the preview and
            // view-replies are hidden even when the key is non-empty.
            if (!AppUtils.isListEmpty(item.getReplies())) {
                if (item.getReplies().size() > 1) {
                    ((TextView) ((CommentViewHolder) holder).binding.healthStoreProvider).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) ((CommentViewHolder) holder).binding.healthStoreProvider).setVisibility(View.GONE);
                }
                ((View) ((CommentViewHolder) holder).binding.registryProvider).setVisibility(View.VISIBLE);
                TextView textView = ((TextView) ((CommentViewHolder) holder).binding.clockProvider);
                List<RecordedCommentModel> replies = item.getReplies();
                // ck.i_2.P is called on the reply list twice, once to fill the reply name and once
                // to fill the reply text.
                textView.setText(ck.i_2.P(replies).getUserName());
                TextView textView2 = ((TextView) ((CommentViewHolder) holder).binding.guardProvider);
                List<RecordedCommentModel> replies2 = item.getReplies();
                textView2.setText(ck.i_2.P(replies2).getUserComment());
            } else {
                ((View) ((CommentViewHolder) holder).binding.registryProvider).setVisibility(View.GONE);
                ((TextView) ((CommentViewHolder) holder).binding.healthStoreProvider).setVisibility(View.GONE);
            }
        } else {
            ((TextView) ((CommentViewHolder) holder).binding.executorProvider).setVisibility(View.GONE);
            ((TextView) ((CommentViewHolder) holder).binding.healthStoreProvider).setVisibility(View.GONE);
            ((View) ((CommentViewHolder) holder).binding.registryProvider).setVisibility(View.GONE);
        }
        ((TextView) ((CommentViewHolder) holder).binding.executorProvider).setOnClickListener(new ActionClickListener3(this, position, 5));
        ((TextView) ((CommentViewHolder) holder).binding.healthStoreProvider).setOnClickListener(new ItemClickListener(this, position, 6));
    }

    /**
     * Holds the binding built from one inflated comment row, looked up once at creation and reused
     * on every bind.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ComponentProvider binding;

        public CommentViewHolder(View view) {
            super(view);
            // Look up each required child view, remembering the id for the error message
            int missingId = 2131362144;
            // The lookups are nested so the first missing view stops the chain. missingId is
            // updated before each lookup, so it always names the view that was not found.
            TextView commentView = (TextView) l5.f_2.J(view, 2131362144);
            if (commentView != null) {
                missingId = 2131363026;
                TextView nameView = (TextView) l5.f_2.J(view, 2131363026);
                if (nameView != null) {
                    missingId = 2131363462;
                    TextView replyView = (TextView) l5.f_2.J(view, 2131363462);
                    if (replyView != null) {
                        missingId = 2131363463;
                        TextView replyCommentView = (TextView) l5.f_2.J(view, 2131363463);
                        if (replyCommentView != null) {
                            missingId = 2131363464;
                            LinearLayout replyLayout = (LinearLayout) l5.f_2.J(view, 2131363464);
                            if (replyLayout != null) {
                                missingId = 2131363465;
                                TextView replyNameView = (TextView) l5.f_2.J(view, 2131363465);
                                if (replyNameView != null) {
                                    missingId = R.id.time;
                                    TextView timeView = (TextView) l5.f_2.J(view, R.id.time);
                                    if (timeView != null) {
                                        missingId = 2131364166;
                                        TextView viewRepliesView = (TextView) l5.f_2.J(view, 2131364166);
                                        if (viewRepliesView != null) {
                                            // The root view is cast to LinearLayout, so the item
                                            // layout's root must be one, or creation throws a
                                            // ClassCastException.
                                            this.binding = new ComponentProvider((LinearLayout) view, commentView, nameView,
                                                    replyView, replyCommentView, replyLayout, replyNameView, timeView,
                                                    viewRepliesView);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The resource name of that id goes into the
            // exception message; for example, a layout without the time view fails with that
            // view's name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
