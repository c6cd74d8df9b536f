/*
 * Lists FreeClassModel entries as rows with alternating background shades and a video thumbnail,
 * then styles the action area according to the type passed in at construction. Type 1 turns the
 * action into a red "Watch" button with a click listener and shows a PDF button only when the
 * class has a PDF link. Type 2 turns the action text into a dated label built from a string
 * resource and hides the play icon, date and PDF button. ClassViewHolder looks up all its views by
 * id when it is created.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;

import com.appx.core.model.FreeClassModel;
import com.razorpay.R;

import java.util.List;

public final class FreeClassAdapter2 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Compared with 1 and 2 in onBindViewHolder, and each comparison unboxes it, so it must not be
     * null. Any other value leaves the action area as the layout or an earlier bind set it.
     */
    public Integer type;
    public List<FreeClassModel> classes;


    public FreeClassAdapter2(Context context, Integer type, List<FreeClassModel> classes) {
        this.context = context;
        this.classes = classes;
        this.type = type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131559164, parent, false);
        // Forces full width and wrapped height whatever params the inflated root had. The row is
        // inflated with the adapter's context rather than the parent's.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassViewHolder viewHolder = (ClassViewHolder) holder;
        FreeClassModel currentClass = this.classes.get(position);
        viewHolder.titleView.setText(currentClass.getTitle());
        // Even positions get #FCFCFC and odd ones #F5F5F5; for example, position 3 gives 3 % 2 = 1
        // and so #F5F5F5. The shade is set on every bind, so a recycled row takes the shade of its
        // new position.
        switch (position % 2) {
            case 0:
                viewHolder.rowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                viewHolder.rowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }
        AppUtils.loadVideoThumbnail(context, viewHolder.iconView, currentClass.getFile_link());
        if (type == 1) {
            viewHolder.actionText.setText("Watch");
            viewHolder.thumbView.setBackgroundColor(Color.parseColor("#FF0000"));
            viewHolder.actionText.setTextColor(Color.parseColor("#FCFCFC"));
            viewHolder.playIcon.setVisibility(View.VISIBLE);
            viewHolder.dateView.setVisibility(View.VISIBLE);
            // The Watch text gets an ActionClickListener2 with action code 18, and the PDF button
            // below gets an ActionClickListener3 with code 13.
            viewHolder.actionText.setOnClickListener(new ActionClickListener2(this, currentClass, 18));

            // A PDF link that equals "0" in any case, or is empty, counts as absent, and the link
            // must not be null. The button is hidden with INVISIBLE rather than GONE, so it keeps
            // its space in the row.
            if (!currentClass.getPdf_link().equalsIgnoreCase("0") && !currentClass.getPdf_link().isEmpty()) {
                viewHolder.pdfButton.setVisibility(View.VISIBLE);
                viewHolder.pdfButton.setOnClickListener(new ActionClickListener3(this,currentClass, 13));
            } else {
                viewHolder.pdfButton.setVisibility(View.INVISIBLE);
            }

        } else if (type == 2) {
            // The label is the resource string, a space, and then the class's date and time.
            viewHolder.actionText.setText(context.getResources().getString(2132017817) + " " + currentClass.getDate_and_time());
            viewHolder.thumbView.setBackgroundResource(2131231964);
            // -2 is LayoutParams.WRAP_CONTENT, so the action area shrinks to fit its label in both
            // dimensions.
            viewHolder.thumbView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            viewHolder.actionText.setTextColor(Color.parseColor("#FF0000"));
            viewHolder.actionText.setPadding(20, 4, 20, 3);
            viewHolder.playIcon.setVisibility(View.GONE);
            viewHolder.dateView.setVisibility(View.GONE);
            viewHolder.pdfButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.classes.size();
    }

    public final class ClassViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view) has assigned itemView, so these lookups see the
         * inflated row. The empty constructor body relies on this.
         */
        public ImageView iconView = itemView.findViewById(R.id.icon);
        public TextView titleView = itemView.findViewById(2131364273);
        public TextView actionText = itemView.findViewById(2131364268);
        public LinearLayout thumbView = itemView.findViewById(2131364274);
        public ImageView playIcon = itemView.findViewById(2131364271);
        public TextView dateView = itemView.findViewById(2131364275);
        public TextView pdfButton = itemView.findViewById(2131364191);
        public LinearLayout rowLayout = itemView.findViewById(2131364248);

        public ClassViewHolder(View view) {
            super(view);

        }
    }
}
