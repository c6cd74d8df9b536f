/*
 * Lists products as cards with an image, title, buy button, demo button and action area, and
 * renders a placeholder row for each null entry. getItemViewType maps null to type 1 and any other
 * entry to type 0. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * only type-0 rows. Click listeners receive the adapter, the row position and a fixed code. The
 * action area's visibility is decided once per holder from the class of the context the adapter
 * was built with.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.model.ProductDataItem;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActionCallback2;
import app.form.AppUtils;
import app.listeners.ActionClickListener3;
import app.listeners.ButtonClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;

public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final reference. The two context-first constructors start it as a new empty ArrayList, while
     * the list-taking constructor keeps the caller's list.
     */
    public final List<ProductDataItem> products;
    public Context context;
	/**
	 * Non-null only when the callback constructor is used. The other two constructors leave it
	 * null.
	 */
	public ActionCallback2 listener;
	
	public final class ProductViewHolder extends RecyclerView.ViewHolder {
		public final CardView card;
		public final ImageView image;
		public final TextView titleText;
		public final Button buyButton;
		public final Button demoButton;
		public final LinearLayout actionLayout;
		
		public ProductViewHolder(View vh) {
			super(vh);
			card = vh.findViewById(2131362044);
			image = vh.findViewById(R.id.image);
			titleText = vh.findViewById(R.id.title);
			buyButton = vh.findViewById(2131362015);
			demoButton = vh.findViewById(2131362270);
			actionLayout = vh.findViewById(2131363628);
			// Runs in the holder constructor, so the check happens once per created holder, not on
			// each bind. For any other context class, the visibility from the XML stays.
			if (context instanceof StudyMaterialActivity) {
            	if (com.paytm.pgsdk.e.p()) {
                	 actionLayout.setVisibility(View.VISIBLE);
            	} else {
                	actionLayout.setVisibility(View.GONE);
            	}
        	} else if (context instanceof TeachersActivity) {
                actionLayout.setVisibility(View.GONE);
           	} else if (context instanceof HomeStoreActivity) {
                actionLayout.setVisibility(View.GONE);
            }
		}
	}
	
	public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
		public PlaceholderViewHolder(View vh) {
			super(vh);
		}
	}
	
	public ProductAdapter(List<ProductDataItem> products, Context context) {
		this.products = products;
		this.context = context;
		listener = null;
	}
	
	public ProductAdapter(Context context, ActionCallback2 listener) {
		this.products = new ArrayList<>();
		this.context = context;
		this.listener = listener;
	}

	public ProductAdapter(Context context) {
		this.context = context;
		this.products = new ArrayList<>();
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Any view type other than 0 produces a placeholder holder.
		if(viewType == 0)
	        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558736, parent, false));
		else return new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558954, parent, false));
    }
	
	// a null entry is shown as a placeholder row
	@Override
	public int getItemViewType(int position) {
		if(products.get(position) == null) return 1;
		else return 0;
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// getItemViewType is called again here so null entries skip binding. The cast below relies
		// on every non-null entry having been given a ProductViewHolder.
		if(getItemViewType(position) != 1) {
		    ProductViewHolder vh = (ProductViewHolder) holder;
            vh.titleText.setText(products.get(position).getTitle());
            String imagePath = products.get(position).getImage();
            AppUtils.loadImage(context, vh.image, imagePath);
            // The demo button is hidden when there is no demo PDF value and shown otherwise.
            // Setting both states clears leftovers from recycled holders.
            vh.demoButton.setVisibility(AppUtils.isNullOrEmpty(products.get(position).getDemoPdf()) ? View.GONE : View.VISIBLE);
            // Each listener stores the position as an int at bind time, so a click acts on
            // whatever item sits at that index when it happens.
            vh.demoButton.setOnClickListener(new DispatchClickListener(this, position, 6));
			vh.buyButton.setOnClickListener(new ButtonClickListener(this, position, 4));
			// The card and the action area both use code 7, through different listener classes.
			vh.card.setOnClickListener(new ActionClickListener3(this, position, 7));
            vh.actionLayout.setOnClickListener(new ItemClickListener(this, position, 7));
		}
	}

	@Override
	public int getItemCount() {
		return products.size();
	}

}
