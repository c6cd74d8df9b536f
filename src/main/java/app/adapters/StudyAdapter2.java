/*
 * Shows study items as cards with a title, an image and a price label, for a MainActivity host.
 * Binding clears the price label and fills it only when the item is neither free nor purchased;
 * both flags are numeric strings in which 1 means set. The view holder resolves each required
 * child view by id, stopping at the first missing one, and wraps them in an ItemBinding. Card taps
 * go to OpenFileClickListener together with the model, binding, holder and adapter.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.ItemBinding;
import app.views.ViewFinder;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyModel;
import com.razorpay.R;

import java.util.List;

public final class StudyAdapter2 extends RecyclerView.Adapter
{
    public final MainActivity activity;
    public final List<StudyModel> items;
    
    public StudyAdapter2(final List<? extends StudyModel> list, final MainActivity activity) {
        super();
        KotlinIntrinsics.checkNotNullParameter(list, "list");
        // Unchecked cast from the wildcard list; this adapter only reads from it.
        this.items = (List<StudyModel>)list;
        this.activity = activity;
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final StudyViewHolder studyViewHolder = (StudyViewHolder)viewHolder;
        final StudyModel studyModel = this.items.get(n);
        final ItemBinding binding = studyViewHolder.binding;
        ((TextView)binding.extra).setText((CharSequence)studyModel.getTitle());
        ((TextView)binding.extra).setSelected(true);
        AppUtils.loadImage(((CardView)binding.primaryView).getContext(), (ImageView)binding.footer, studyModel.getImage());
        KotlinIntrinsics.checkNotNullExpressionValue(studyModel.getFreeStatus(), "studyModel.freeStatus");
        ((TextView)binding.secondaryView).setText((CharSequence)"");
        // Integer.parseInt throws NumberFormatException for a null or non-numeric flag. Example:
        // free "0" and purchased "0" shows the formatted price, while free "1" leaves the label
        // blank.
        if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
            KotlinIntrinsics.checkNotNullExpressionValue(studyModel.getPurchasedStatus(), "studyModel.purchasedStatus");
            if (Integer.parseInt(studyModel.getPurchasedStatus()) != 1) {
                ((TextView)binding.secondaryView).setText((CharSequence)AppUtils.formatRs(studyModel.getPrice()));
            }
        }
        ((TextView)studyViewHolder.binding.title).setVisibility(View.GONE);
        ((CardView)binding.container).setOnClickListener((View.OnClickListener)new OpenFileClickListener(studyModel, binding, studyViewHolder, this, 0));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        return new StudyViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558928, viewGroup, false, "from(parent.context).inf\u2026book_item, parent, false)"));
    }
    
    public final class StudyViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemBinding binding;
        
        public StudyViewHolder(final View view) {
            super(view);
            // The root must be a CardView; it is passed twice to ItemBinding, as the root and as
            // one of its fields.
            final CardView cardView = (CardView)view;
            // n tracks the id being tried, so the exception at the end names the first required
            // view that is missing.
            int n = 2131362985;
            final TextView textView = (TextView)ViewFinder.findChildById(view, 2131362985);
            if (textView != null) {
                n = 2131363323;
                final TextView textView2 = (TextView)ViewFinder.findChildById(view, 2131363323);
                if (textView2 != null) {
                    n = 2131363977;
                    final ImageView imageView = (ImageView)ViewFinder.findChildById(view, 2131363977);
                    if (imageView != null) {
                        n = 2131363979;
                        final CardView cardView2 = (CardView)ViewFinder.findChildById(view, 2131363979);
                        if (cardView2 != null) {
                            // This id comes from the imported R class rather than from a numeric
                            // literal.
                            n = R.id.title;
                            final TextView textView3 = (TextView)ViewFinder.findChildById(view, R.id.title);
                            if (textView3 != null) {
                                n = 2131364162;
                                final Button button = (Button)ViewFinder.findChildById(view, 2131364162);
                                if (button != null) {
                                    this.binding = new ItemBinding(cardView, cardView, textView, textView2, imageView, cardView2, textView3, button);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            final String resourceName = view.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
