/*
 * Shows a ranked list of top scorers, where each row gives a rank, name, marks and a round photo.
 * onCreateViewHolder inflates the ranker row and checks that its child views exist.
 * onBindViewHolder fills them from the TopScorerItem at that position, and getItemCount treats a
 * null list as empty.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TopScorerItem;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.form.AppUtils;
import app.ui.binding.ViewProviderFactory;
import app.views.ViewLookup;

public final class TopScorerAdapter extends RecyclerView.Adapter {

    public static final class TopScorerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each child is looked up only after the previous one was found. id follows the view being
         * sought, so the exception names the first missing view.
         */
        public TopScorerViewHolder(@NonNull View view) {
            super(view);
            // Look up each child view; the first one missing is reported by its resource name.
            int id = 2131363026;
            TextView firstText = (TextView) ViewLookup.findChildViewById(view, 2131363026);
            if (firstText != null) {
                id = 2131363261;
                CircleImageView photoView = (CircleImageView) ViewLookup.findChildViewById(view, 2131363261);
                if (photoView != null) {
                    id = 2131363524;
                    TextView secondText = (TextView) ViewLookup.findChildViewById(view, 2131363524);
                    if (secondText != null) {
                        id = 2131363531;
                        TextView thirdText = (TextView) ViewLookup.findChildViewById(view, 2131363531);
                        if (thirdText != null) {
                            binding = new ViewProviderFactory((LinearLayout) view, firstText, photoView, secondText, thirdText, 13);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public ViewProviderFactory binding;
    }

    public Context context;
    /**
     * May be null; getItemCount then reports zero, so RecyclerView never asks onBindViewHolder to
     * read from it.
     */
    public List<TopScorerItem> scorers;

    public TopScorerAdapter(Context context, List<TopScorerItem> list) {
        this.context = context;
        this.scorers = list;
    }


    @Override
    public int getItemCount() {
        if (scorers == null) {
            return 0;
        }
        return scorers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final TopScorerViewHolder topScorerViewHolder = (TopScorerViewHolder) viewHolder;
        // The name and marks go straight to setText, while the rank is first turned into text with
        // String.valueOf.
        final TopScorerItem scorer = scorers.get(i);
        ((TextView) topScorerViewHolder.binding.fourth).setText(String.valueOf(scorer.getRank()));
        ((TextView) topScorerViewHolder.binding.second).setText(scorer.getName());
        ((TextView) topScorerViewHolder.binding.fifth).setText(scorer.getMarks());
        ((CircleImageView) topScorerViewHolder.binding.third).setVisibility((com.paytm.pgsdk.e.y1() ? "1".equals(com.paytm.pgsdk.e.y().getTest().getPHOTO_IN_TOP_SCORERS()) : false) ? View.VISIBLE : View.GONE);
        // The photo view's visibility is decided on the line above: it shows only when both checks
        // pass and the setting equals "1". The image loads either way, and an empty photo value
        // loads a fixed placeholder icon instead.
        if (AppUtils.isNullOrEmpty(scorer.getPhoto())) {
            Glide.with(topScorerViewHolder.binding.getLinearLayout().getContext()).load("https://cdn-icons-png.flaticon.com/128/847/847969.png").into((CircleImageView) topScorerViewHolder.binding.third);
        } else {
            Glide.with(topScorerViewHolder.binding.getLinearLayout().getContext()).load(scorer.getPhoto()).into((CircleImageView) topScorerViewHolder.binding.third);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but without attaching. The holder's
        // constructor then throws if an expected child view is absent.
        return new TopScorerViewHolder(LayoutInflater.from(context).inflate(R.layout.ranker_item, viewGroup, false));
    }
}
