/*
 * Shows CaModel items as recycler_ca rows, each with the item's title and a number made from the
 * item's id plus an amount that grows with the days since a fixed start date. Even positions use
 * one multiplier and odd positions another. Once that amount reaches 100000, the row shows the
 * expired string instead of the number. Each holder wires two of its layouts to click listener
 * objects when it is created.
 */
package app.adapters;

import com.appx.core.R;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CaModel;

import app.form.AppUtils;
import app.listeners.CourseTabsClickListener;
import app.listeners.SwitchClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CaAdapter2 extends RecyclerView.Adapter<CaAdapter2.CaViewHolder> {
    public List<CaModel> items;
    public Context context;
    public String frequency;
    public Activity activity;
    public CaListener listener;

    /**
     * The list is kept by reference without a copy, so later changes to it show only after the
     * adapter is notified.
     */
    public CaAdapter2(Context context, List items, Activity activity) {
        this.context = context;
        this.items = items;
        this.frequency = "Daily";
        this.activity = activity;
    }

    @Override
    public CaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_ca, parent, false);
        // -1 is MATCH_PARENT, so each row spans the list's width while its height wraps its
        // content.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CaViewHolder holder, int position) {
        CaModel item = items.get(position);
        int i = position % 2;
        holder.titleView.setText(item.getTitle());
        Date date = Calendar.getInstance().getTime();
        try {
            // Parsing this fixed literal replaces the current-time default; the catch keeps that
            // default only if parsing fails.
            date = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Example: if daysBetween returns 40, an even row gets 40 × 2245 = 89800 and an odd row
        // gets 40 × 2276 = 91040. At 45 days an even row gets 101025 and shows expired.
        long d = AppUtils.daysBetween(date, Calendar.getInstance().getTime()) * (i == 0 ? 2245L : 2276L);
        // A non-numeric id makes Long.parseLong throw NumberFormatException out of the bind.
        long c = Long.parseLong(item.getId()) + d;

        System.out.println(d);

        if (d >= 100000) {
            holder.valueView.setText(R.string.expired);
        } else {
            holder.valueView.setText(String.valueOf(c));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface CaListener {
    }

    public final class CaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final CaAdapter2 adapter = CaAdapter2.this;
        public LinearLayout firstLayout, secondLayout;
        public TextView titleView, valueView;

        public CaViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.content);
            this.firstLayout = itemView.findViewById(R.id.ll1);
            LinearLayout linearLayout2 = itemView.findViewById(R.id.linearLayout2);
            this.valueView = itemView.findViewById(R.id.value_view);
            this.secondLayout = itemView.findViewById(R.id.switcher_layout);
            this.firstLayout.setOnClickListener(new CourseTabsClickListener(this, 4));
            this.secondLayout.setOnClickListener(new SwitchClickListener(this, 9));
        }
    }
}
