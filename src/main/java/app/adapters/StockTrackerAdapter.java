/*
 * Shows stock tracker entries, each with a title and a marker icon that reflects whether the entry
 * appears in the separate items list given at construction. Rows come from an AsyncListDiffer
 * rather than from items, so row data must be submitted to the differ, and items only decides
 * which icon a row gets. The diff callback comes from StockTrackerDiffCallbackProvider through a
 * lazy holder that is read at once when the differ is built. Taps on the icon and on the row go to
 * click handlers that receive this adapter and the model.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LazyValue;
import app.form.AppUtils;
import app.util.LazyFactory;
import app.listeners.ActionClickListener2;
import app.runtime.KotlinIntrinsics;
import app.views.ViewFinder;
import com.appx.core.model.StockTrackerDataModel;
import com.bumptech.glide.Glide;

import java.util.List;

public final class StockTrackerAdapter extends RecyclerView.Adapter
{
    /**
     * Receives item clicks and selection changes; it is checked for null in the constructor.
     */
    public final StockTrackerListener listener;
    /**
     * Entries to mark. When AppUtils.isListEmpty reports it empty, every row shows the unmarked
     * icon.
     */
    public final List<StockTrackerDataModel> items;
    public final boolean multiSelect;
    /**
     * Lazily built diff callback; the constructor reads its value immediately to build the differ.
     */
    public final LazyValue differLazy;
    public final AsyncListDiffer<StockTrackerDataModel> differ;
    
    public StockTrackerAdapter(final StockTrackerListener stockTrackerListener, final List<StockTrackerDataModel> items, final boolean multiSelect) {
        super();
        KotlinIntrinsics.checkNotNullParameter(stockTrackerListener, "listener");
        this.listener = stockTrackerListener;
        this.items = items;
        this.multiSelect = multiSelect;
        this.differLazy = (LazyValue)LazyFactory.lazy(StockTrackerDiffCallbackProvider.INSTANCE);
        this.differ = new AsyncListDiffer<StockTrackerDataModel>(this, (StockTrackerDiffCallback)this.differLazy.getValue());
    }
    
    @Override
    public final int getItemCount() {
        // Counts the differ's current list, which stays empty until a list is submitted to it.
        return this.differ.getCurrentList().size();
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final StockTrackerViewHolder stockTrackerViewHolder = (StockTrackerViewHolder)viewHolder;
        final StockTrackerDataModel stockTrackerDataModel = this.differ.getCurrentList().get(n);
        final androidx.navigation.i_2 binding = stockTrackerViewHolder.binding;
        ((TextView)binding.d).setText((CharSequence)stockTrackerDataModel.getTitle());
        // Items already in the list get the marked icon
        if (!AppUtils.isListEmpty((List)this.items)) {
            final List<StockTrackerDataModel> items = this.items;
            KotlinIntrinsics.checkNotNull(items);
            // contains relies on StockTrackerDataModel's equals, so whether a row is marked
            // depends on how that model defines equality.
            if (items.contains(stockTrackerDataModel)) {
                Glide.with(((RelativeLayout)binding.b).getContext()).load((Integer)2131231157).into((ImageView)binding.c);
            }
            else {
                Glide.with(((RelativeLayout)binding.b).getContext()).load((Integer)2131231671).into((ImageView)binding.c);
            }
        }
        else {
            Glide.with(((RelativeLayout)binding.b).getContext()).load((Integer)2131231671).into((ImageView)binding.c);
        }
        ((ImageView)binding.c).setOnClickListener((View.OnClickListener)new ActionClickListener2(this, binding, stockTrackerDataModel, 14));
        ((RelativeLayout)binding.b).setOnClickListener((View.OnClickListener)new ClickDispatcher(this, stockTrackerDataModel, 8));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        return new StockTrackerViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131559120, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }
    
    public interface StockTrackerListener
    {
        void onItemClick(final StockTrackerDataModel p0);
        
        void onSelectionChanged(final boolean p0, final StockTrackerDataModel p1, final boolean p2);
    }
    
    public final class StockTrackerViewHolder extends RecyclerView.ViewHolder
    {
        public final androidx.navigation.i_2 binding;
        
        public StockTrackerViewHolder(final View view) {
            super(view);
            // n always holds the id just looked up, so the exception below names the first
            // required view that is missing.
            int n = 2131361967;
            final ImageView imageView = (ImageView)ViewFinder.findChildById(view, 2131361967);
            if (imageView != null) {
                n = 2131362151;
                final TextView textView = (TextView)ViewFinder.findChildById(view, 2131362151);
                if (textView != null) {
                    // The root view is cast to RelativeLayout, so the layout root must be one.
                    this.binding = new androidx.navigation.i_2((RelativeLayout)view, imageView, textView, 8);
                    return;
                }
            }
            final String resourceName = view.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
