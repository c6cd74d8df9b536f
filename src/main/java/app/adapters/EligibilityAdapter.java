/*
 * Shows eligibility entries as rows with a title and an action button, shading alternate rows.
 * onCreateViewHolder inflates the row layout, and the holder looks up its three views once.
 * onBindViewHolder then sets the title from the item at the position, gives the button a listener
 * built with that position, and picks the background by whether the position is even.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ButtonClickListener;
import com.appx.core.R;
import com.appx.core.model.EligibilityListModel;

import java.util.List;

public final class EligibilityAdapter extends RecyclerView.Adapter<EligibilityAdapter.EligibilityHolder> {
    public Context context;
    public List<EligibilityListModel> items;

    public EligibilityAdapter(Context context, List<EligibilityListModel> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(EligibilityHolder eligibilityHolder, int i) {
        eligibilityHolder.titleText.setText(this.items.get(i).getTitle());
        // The listener is built with the bound position rather than the item, so a click refers to
        // whatever sits at that index in the list.
        eligibilityHolder.actionButton.setOnClickListener(new ButtonClickListener(this, i, 2));
        // Alternate row backgrounds
        if (i % 2 == 0) {
            // Even positions, starting at 0, get grey and odd ones get white, so the first row is
            // grey; both branches set a color, so a recycled row never keeps the other shade.
            eligibilityHolder.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.course_grey));
        } else {
            eligibilityHolder.rowLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public final EligibilityHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EligibilityHolder(LayoutInflater.from(this.context).inflate(R.layout.row_eligibility_list, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class EligibilityHolder extends RecyclerView.ViewHolder {
        public Button actionButton;
        public TextView titleText;
        public RelativeLayout rowLayout;

        public EligibilityHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.title_text);
            this.rowLayout = (RelativeLayout) view.findViewById(R.id.row_layout);
            this.actionButton = (Button) view.findViewById(R.id.action_button);
        }
    }
}
