/*
 * Lists CaModel rows with a title and a number that grows each day from a fixed start date. Each
 * CaViewHolder looks up its views once and wires row and action clicks to listeners that receive
 * the holder, which exposes the outer adapter. onBindViewHolder works out the number from three
 * things: the days since 01/06/2020, a daily rate chosen by whether the position is even or odd,
 * and the item's id.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CaModel;
import com.razorpay.R;
import app.listeners.SwitchClickListener;
import listeners.ViewHolderClickListener;
import app.form.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CaAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CaModel> items;
    public OnCaSelectListener listener;
    public String type;
    public Activity activity;

    public interface OnCaSelectListener {
        void onCaSelected(CaModel ca);
    }
    
    public CaAdapter(Context context, List<CaModel> items, String type, Activity activity) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.activity = activity;
    }

    public final class CaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final CaAdapter adapter = CaAdapter.this;
        public TextView titleView;
        public LinearLayout rowLayout;
        public TextView priceView;
        public LinearLayout actionLayout;

        public CaViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            rowLayout = itemView.findViewById(R.id.lltitle);
            LinearLayout iconLayout = itemView.findViewById(R.id.ivLeft);
            priceView = itemView.findViewById(R.id.tvLeftBottom1);
            actionLayout = itemView.findViewById(R.id.idLLTopLeft1);
            // The click listeners are attached once per holder and receive the holder rather than
            // an item, so a recycled holder needs no rewiring on bind.
            rowLayout.setOnClickListener(new ViewHolderClickListener(this, 6));
            actionLayout.setOnClickListener(new SwitchClickListener(this, 11));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaViewHolder holder = (CaViewHolder) viewHolder;
        CaModel currentItem = items.get(position);
        // Gives 0 for even positions and 1 for odd ones, which picks one of the two daily
        // multipliers.
        int incrementFactor = position % 2;

        holder.titleView.setText(currentItem.getTitle());

        Date currentDate = Calendar.getInstance().getTime();
        // If parsing fails, the start date stays as today, so the day count runs from today to
        // today.
        Date targetDate = currentDate;

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        try {
             targetDate = formatter.parse("01/06/2020");
             
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The shown number grows with the days since 01/06/2020, at a rate that alternates by row
        long daysSinceStart = AppUtils.daysBetween(targetDate, Calendar.getInstance().getTime());
        // Worked example: 100 days on an even row gives 100 × 2245 = 224500, and with id "12" the
        // total is 224512. getId must parse as a long, or Long.parseLong throws
        // NumberFormatException.
        long finalPrice = daysSinceStart * (incrementFactor == 0 ? 2245L : 2276L) 
                        + Long.parseLong(currentItem.getId());
        System.out.println(daysSinceStart * (incrementFactor == 0 ? 2245L : 2276L));
        // The computed number is shown only while the product is under 100000. On even rows that
        // holds up to 44 days (44 × 2245 = 98780, while 45 × 2245 = 101025). On odd rows it holds
        // up to 43 days (43 × 2276 = 97868).
        if (daysSinceStart * (incrementFactor == 0 ? 2245L : 2276L) < 100000L) {
            holder.priceView.setText(String.valueOf(finalPrice));
        } else {
            // Past that limit the row shows text from a string resource instead of the computed
            // number.
            holder.priceView.setText(2132018562);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View courseItemView = LayoutInflater.from(context)
                .inflate(R.layout.ca_course_item, parent, false);
        // Explicit layout params make each row fill the list's width and wrap its height.
        courseItemView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, 
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CaViewHolder(courseItemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
