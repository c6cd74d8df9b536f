/*
 * Lists test sections as titled rows and highlights those that the host activity reports as
 * selected. The activity given to the constructor must implement SectionCallback, since it is cast
 * and kept as the listener. Each row's click goes to an ActionClickListener3 of type 7 carrying
 * this adapter and that row's model.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.SectionCallback;
import app.ui.binding.PricingPlansBinding;

import com.appx.core.model.TestSectionServerModel;
import com.razorpay.R;

import java.util.List;

public final class TestSectionAdapter2 extends RecyclerView.Adapter {
	public Activity activity;
	public List<TestSectionServerModel> models;
	public SectionCallback listener;
	
	public static final class SectionViewHolder extends RecyclerView.ViewHolder {
		public PricingPlansBinding binding;
		
		public SectionViewHolder(PricingPlansBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
	
	public TestSectionAdapter2(List<TestSectionServerModel> models, Activity activity) {
		this.models = models;
		this.activity = activity;
		// Throws ClassCastException here if the activity does not implement SectionCallback.
		this.listener = (SectionCallback) activity;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(activity).inflate(com.appx.core.R.layout.item_layout_section, parent, false);
		LinearLayout layout = (LinearLayout) view;
		TextView title = (TextView) l5.f_2.J(view, R.id.title);
		if (title == null) {
			// When the layout lacks a title view, the exception carries that view's resource name.
			String res = view.getResources().getResourceName(R.id.title);
		
			throw new NullPointerException("Missing required view with ID: ".concat(res));
		}
		// The inflated LinearLayout is passed twice, as root and as the layout whose background
		// and click listener are set in onBindViewHolder.
		final PricingPlansBinding binding = new PricingPlansBinding(layout, layout, title, 7);
		return new SectionViewHolder(binding);
	}
	
	@Override
	public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
		SectionViewHolder viewHolder = (SectionViewHolder) holder;
		TestSectionServerModel model = models.get(position);
		((TextView) viewHolder.binding.titleView).setText(model.getSectionTitle());
		
		// Selected sections get section_boundary and all others get section_background; the choice
		// is recomputed on every bind, so rows change only once they are rebound.
		int res = listener.isSelected(model) ? com.appx.core.R.drawable.section_boundary : com.appx.core.R.drawable.section_background;
		((LinearLayout)viewHolder.binding.sectionLayout).setBackground(activity.getResources().getDrawable(res));
		((LinearLayout)viewHolder.binding.sectionLayout).setOnClickListener(new ActionClickListener3(this, model, 7));
	}
	
	@Override
	public int getItemCount() {
		return models.size();
	}
	
}
