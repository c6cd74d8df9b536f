/*
 * Renders one numbered cell per TestNavModel and styles it by the item's state. Taps go to
 * ActionClickListener3 under action 9, with this adapter as target and the position as item. The
 * list and activity are held as given, and the count follows the list size.
 */
package app.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestNavModel;

import java.util.List;

import app.listeners.ActionClickListener3;

public final class TestNavAdapter extends RecyclerView.Adapter<TestNavAdapter.TestNavViewHolder> {
	public TestActivity activity;
	public List<TestNavModel> navItems;

	public final class TestNavViewHolder extends RecyclerView.ViewHolder {
		public RelativeLayout container;
		public TextView numberText;
		public ImageView statusIcon;
		/**
		 * The inflated layout's text colours are kept so the fallback state can restore them after
		 * a recycled cell was painted white or grey.
		 */
		public ColorStateList layoutTextColors;

		public TestNavViewHolder(View view) {
			super(view);
			this.numberText = (TextView) view.findViewById(2131363848);
			this.container = (RelativeLayout) view.findViewById(2131363846);
			this.statusIcon = (ImageView) view.findViewById(2131363847);
			this.layoutTextColors = this.numberText.getTextColors();
		}
	}

	public TestNavAdapter(List<TestNavModel> list, TestActivity testActivity) {
		this.navItems = list;
		this.activity = testActivity;
	}

	@Override
	public final void onBindViewHolder(TestNavViewHolder testNavViewHolder, int i) {
		// Numbers are 1-based: position 0 shows "1".
		testNavViewHolder.numberText.setText(String.valueOf(i + 1));
		// The base background is set first, so every state except 2 and 3 ends up with it, even on
		// a recycled cell.
		testNavViewHolder.numberText.setBackgroundResource(2131231945);
		testNavViewHolder.container.setOnClickListener(new ActionClickListener3(this, i, 9));
		// States 2 and 3 share the filled background and white text (-1 is opaque white). Only
		// state 3 shows the status icon. State 1 uses the base background with grey text.
		if (this.navItems.get(i).getState() == 2) {
			testNavViewHolder.numberText.setBackgroundResource(2131230868);
			testNavViewHolder.numberText.setTextColor(-1);
			testNavViewHolder.statusIcon.setVisibility(View.GONE);
		} else if (this.navItems.get(i).getState() == 3) {
			testNavViewHolder.numberText.setBackgroundResource(2131230868);
			testNavViewHolder.numberText.setTextColor(-1);
			testNavViewHolder.statusIcon.setVisibility(View.VISIBLE);
		} else if (this.navItems.get(i).getState() == 1) {
			testNavViewHolder.numberText.setBackgroundResource(2131231945);
			testNavViewHolder.numberText.setTextColor(Color.parseColor("#818080"));
			testNavViewHolder.statusIcon.setVisibility(View.GONE);
		} else {
			// Not visited: the layout's text colour and no mark, as on a fresh row.
			testNavViewHolder.numberText.setTextColor(testNavViewHolder.layoutTextColors);
			testNavViewHolder.statusIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public TestNavViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new TestNavViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131558737, viewGroup, false));
	}

	@Override
	public int getItemCount() {
		return this.navItems.size();
	}
}
