/*
 * Shows a teacher's paid courses as cards with a title, a thumbnail and an exam logo, and gives
 * four targets on each card their own click listener. The action button's label depends on whether
 * the course counts as paid or has the price "0". Both view types inflate the same layout into the
 * same holder, so singleColumn only changes the type reported to RecyclerView. The holder hides
 * the subtitle and details rows and enlarges the thumbnail height once, when the holder is
 * created.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TeacherCourseListener;
import app.form.AppUtils;
import app.listeners.ItemClickListener;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.TeacherPaidCourseModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import java.util.List;

public final class TeacherCourseAdapter extends RecyclerView.Adapter {

    public List<TeacherPaidCourseModel> courses;
    public TeacherCourseListener listener;
    public Context context;
    /**
     * Set true in the constructor, so getItemViewType returns 0 unless a caller changes this
     * field.
     */
    public boolean singleColumn;
    public UpTeacherDetailsActivity activity;
    public TeacherCourseAdapter(Context context, TeacherCourseListener listener, List courses, UpTeacherDetailsActivity activity) {
        this.courses = courses;
        this.context = context;
        this.listener = listener;
        this.singleColumn = true;
        context.getSharedPreferences("login-check", 0).edit();
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate item_teacher_course into the same holder, so the view type never
        // changes what is inflated.
        if (viewType == 0) {
            return new PaidCourseViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_teacher_course, parent, false));
        }
        return new PaidCourseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teacher_course, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaidCourseViewHolder viewHolder = (PaidCourseViewHolder) holder;
        TeacherPaidCourseModel course = courses.get(position);
        viewHolder.titleText.setText(course.getCourseName());
        AppUtils.loadImage(context, viewHolder.thumbnail, course.getCourseThumbnail());
        AppUtils.loadImage(context, viewHolder.examLogo, course.getExamLogo());
        // Hidden on every bind, so none of the discount views the holder looks up are ever shown.
        viewHolder.discountRow.setVisibility(View.GONE);
        Glide.with(context).asGif().load(R.drawable.loading).into(viewHolder.loadingGif);
        // getIsPaid() goes through String.valueOf, so a numeric 1 and the string "1" both count as
        // paid. A course priced "0" also gets the start-watching label.
        if ("1".equals(String.valueOf(course.getIsPaid())) || "0".equals(course.getPrice())) {
            viewHolder.actionButton.setText(context.getResources().getString(R.string.text_start_watching));
        } else {
            viewHolder.itemView.getContext();
            // Unpaid, priced courses show the string returned by q() and have the button
            // explicitly enabled.
            viewHolder.actionButton.setText(com.paytm.pgsdk.e.q());
            viewHolder.actionButton.setEnabled(true);
        }

        // Each card wires four targets: the action button, the subtitle, the details row and the
        // whole card. The numbers 11 and 9 are passed as is.
        viewHolder.actionButton.setOnClickListener(new ActionClickListener3(this, course, 11));
        viewHolder.subtitleText.setOnClickListener(new TeacherPaidCourseClickListener(this, course));
        viewHolder.detailsRow.setOnClickListener(new ItemClickListener(this, position, 9));
        viewHolder.cardContainer.setOnClickListener(new TeacherCourseClickListener(this, course));
    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return singleColumn ? 0 : 1;
    }

    public final class PaidCourseViewHolder extends RecyclerView.ViewHolder {
        public CardView cardContainer;
        public ImageView thumbnail, loadingGif, examLogo;
        public TextView titleText, subtitleText, actionButton;
        public LinearLayout detailsRow, discountRow;

        public PaidCourseViewHolder(View itemView) {
            super(itemView);
            cardContainer = itemView.findViewById(R.id.cv_item_upteacher_course);
            thumbnail = itemView.findViewById(R.id.iv_item_upteacher_course_thumbnail);
            loadingGif = itemView.findViewById(R.id.loading_gif);
            titleText = itemView.findViewById(R.id.tv_item_upteacher_course_title);
            subtitleText = itemView.findViewById(R.id.iv_item_upteacher_course_subtitle);
            discountRow = itemView.findViewById(R.id.showDiscountView);
            TextView headerText = itemView.findViewById(R.id.tv_discount_header);
            TextView percentText = itemView.findViewById(R.id.tv_discount_percent);
            TextView actualPrice = itemView.findViewById(R.id.tv_actual_price);
            TextView offerPrice = itemView.findViewById(R.id.tv_offer_price);
            TextView shareText = itemView.findViewById(R.id.tvShareText);
            TextView shareTextAgain = itemView.findViewById(R.id.tvShareText);
            examLogo = itemView.findViewById(R.id.examLogo);
            actionButton = itemView.findViewById(R.id.bt_item_upteacher_course_action);
            detailsRow = itemView.findViewById(R.id.ll_item_upteacher_course_details);
            subtitleText.setVisibility(View.GONE);
            detailsRow.setVisibility(View.GONE);

            // The cast requires the thumbnail's parent to be a LinearLayout; any other parent
            // throws ClassCastException when the holder is created.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) thumbnail.getLayoutParams();
            // Height grows by 30% and is truncated, so 200 becomes 260. Truncation toward zero
            // keeps MATCH_PARENT (-1) and WRAP_CONTENT (-2) unchanged.
            params.height = (int) (params.height * 1.3);
            params.width = params.width;
            thumbnail.setLayoutParams(params);

        }
    }
}
