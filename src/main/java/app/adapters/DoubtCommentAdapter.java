/*
 * Shows the comments on a doubt as RecyclerView rows, each with the author's name, the comment
 * text, a relative time, an optional image and an optional audio control. The comment list and a
 * DoubtCommentListener are supplied at construction, and the rows read the list by position.
 * During binding, click handlers are created for the options button, the image and the audio icon,
 * each holding this adapter or the binding together with the row's comment. The options button is
 * visible only on comments whose user id matches the SessionManager's current user id.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.form.SessionManager;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.ui.binding.ScreenBinding;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.razorpay.R;

import java.util.List;

public final class DoubtCommentAdapter extends RecyclerView.Adapter<DoubtCommentAdapter.Viewholder> {

    /**
     * This field is public and not final, so callers may replace the whole list. getItemCount and
     * every bind read whichever list is current, so a replacement needs a notify call.
     */
    public List<DoubtCommentDataModel> comments;

    /**
     * This listener is kept on the adapter so that the click handlers built in onBindViewHolder,
     * which receive this adapter, can reach the hosting screen.
     */
    public final DoubtCommentListener listener;


    public DoubtCommentAdapter(List<DoubtCommentDataModel> list, DoubtCommentListener doubtCommentListener) {
        s2.o_2.m(list, "doubtComments");
        s2.o_2.m(doubtCommentListener, "listener");
        this.comments = list;
        this.listener = doubtCommentListener;
    }

    @Override
    public final void onBindViewHolder(Viewholder viewholder, int position) {
        DoubtCommentDataModel doubtCommentDataModel = this.comments.get(position);
        ScreenBinding screenBinding = viewholder.binding;
        ((TextView) screenBinding.trailing).setText(doubtCommentDataModel.getUserName());
        screenBinding.label.setText(doubtCommentDataModel.getComment());
        ((TextView) screenBinding.body).setText(AppUtils.formatTimeAgo(doubtCommentDataModel.getDatetime()));
        // An empty comment hides the text label, so an image-only or audio-only comment leaves no
        // blank line. The else branch is needed because a recycled row may have hidden the label
        // for an earlier comment.
        if (AppUtils.isNullOrEmpty(doubtCommentDataModel.getComment())) {
            screenBinding.label.setVisibility(View.GONE);
        } else {
            screenBinding.label.setVisibility(View.VISIBLE);
        }
        // When an image link is present, Glide loads it into the image view, scoped to the card
        // view. The view is made visible only after the load request is started.
        if (AppUtils.isNullOrEmpty(doubtCommentDataModel.getImage())) {
            ((ImageView) screenBinding.accessory).setVisibility(View.GONE);
        } else {
            com.bumptech.glide.Glide.with((CardView) screenBinding.content).load(doubtCommentDataModel.getImage()).into((ImageView) screenBinding.accessory);
            ((ImageView) screenBinding.accessory).setVisibility(View.VISIBLE);
        }
        // Only the author of a comment sees its options button
        if (s2.o_2.e(doubtCommentDataModel.getUserId(), SessionManager.getInstance().getUserId())) {
            ((ImageView) screenBinding.attachment).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) screenBinding.attachment).setVisibility(View.GONE);
        }
        ((ImageView) screenBinding.attachment).setOnClickListener(new ClickDispatcher(this, doubtCommentDataModel, 9));
        ((ImageView) screenBinding.accessory).setOnClickListener(new com.amplifyframework.devmenu.b_2(screenBinding, doubtCommentDataModel, 7));
        // Without audio, the icon is hidden before returning, so a recycled row that last showed
        // audio does not keep the control visible. Rows with audio get a handler built from the
        // comment and this adapter.
        if (AppUtils.isNullOrEmpty(doubtCommentDataModel.getAudio())) {
            ((ImageView) screenBinding.iconView).setVisibility(View.GONE);
            return;
        }
        ((ImageView) screenBinding.iconView).setVisibility(View.VISIBLE);
        ((ImageView) screenBinding.iconView).setOnClickListener(new ClickDispatcher3(doubtCommentDataModel, this, 12));
    }

    @Override
    public final Viewholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        s2.o_2.m(viewGroup, "parent");
        return new Viewholder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558692, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
    }

    @Override
    public final int getItemCount() {
        return this.comments.size();
    }

    public final class Viewholder extends RecyclerView.ViewHolder {

        public final ScreenBinding binding;

        /**
         * Looks up the row's child views in a fixed order and stores each ID in viewId before its
         * lookup, so the exception names the first view that is absent. For example, if the first
         * four lookups succeed and the fifth fails, viewId holds the fifth ID when the exception
         * is thrown.
         */
        public Viewholder(View view) {
            super(view);
            int viewId = 2131361932;
            ImageView imageView = (ImageView) l5.f_2.J(view, 2131361932);
            if (imageView != null) {
                viewId = 2131362144;
                TextView textView = (TextView) l5.f_2.J(view, 2131362144);
                if (textView != null) {
                    viewId = 2131362146;
                    ImageView imageView2 = (ImageView) l5.f_2.J(view, 2131362146);
                    if (imageView2 != null) {
                        viewId = 2131362268;
                        ImageView imageView3 = (ImageView) l5.f_2.J(view, 2131362268);
                        if (imageView3 != null) {
                            viewId = 2131362328;
                            ImageView imageView4 = (ImageView) l5.f_2.J(view, 2131362328);
                            if (imageView4 != null) {
                                // The row's root must be a CardView, or this cast throws
                                // ClassCastException. It is passed to the binding twice.
                                CardView cardView = (CardView) view;
                                viewId = 2131362334;
                                LinearLayout linearLayout = (LinearLayout) l5.f_2.J(view, 2131362334);
                                if (linearLayout != null) {
                                    viewId = R.id.time;
                                    TextView textView2 = (TextView) l5.f_2.J(view, R.id.time);
                                    if (textView2 != null) {
                                        viewId = 2131364126;
                                        TextView textView3 = (TextView) l5.f_2.J(view, 2131364126);
                                        if (textView3 != null) {
                                            // The arguments follow the lookup order, with the root
                                            // card added first and again before the linear layout;
                                            // reordering them would shift which view each binding
                                            // field refers to.
                                            this.binding = new ScreenBinding(cardView, imageView, textView, imageView2, imageView3, imageView4, cardView, linearLayout, textView2, textView3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only when a lookup has failed, because the single success path
            // returns after creating the binding.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }


    /**
     * Implemented by the screen that hosts the comments; the adapter only stores it for the
     * handlers created during binding.
     */
    public interface DoubtCommentListener {

        void onLinkSelected(String link);
        void onRecordSelected(AllRecordModel record);

    }

}
