/*
 * Shows a teacher's paid courses as cards with a name, five feature lines, two images, an animated
 * badge and buttons whose labels depend on whether the course is already owned or free. The
 * constructor stores the list, the listener and the TeacherDetailsActivity, and binding reads
 * images and strings through that activity. Each bind attaches four click listeners: three carry
 * the course and one carries the row position.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TeacherCourseListener;
import app.form.AppUtils;
import app.listeners.DispatchClickListener;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.TeacherPaidCourseModel;
import com.razorpay.R;

import java.util.List;

public final class TeacherCourseAdapter2 extends RecyclerView.Adapter {
    public TeacherDetailsActivity activity;
    public Context context;
    public List<TeacherPaidCourseModel> items;

    public TeacherCourseListener listener;
    /**
     * The constructor sets this to true; getItemViewType returns 0 while it stays true and 1
     * otherwise.
     */
    public boolean useFirstType;

    public final class TeacherCourseViewHolder extends RecyclerView.ViewHolder {
        public TextView actionButton;
        public CardView cardView;
        public TextView enrollButton;
        public TextView feature1View;
        public TextView feature2View;
        public TextView feature3View;
        public TextView feature4View;
        public TextView feature5View;
        public LinearLayout footerLayout;
        public ImageView thumbnailImageView;
        public ImageView examLogoView;
        public ImageView thumbnailView;
        public TextView titleView;

        /**
         * Views are found once per inflated card. The footer is hidden here, and onBindViewHolder
         * never changes its visibility.
         */
        public TeacherCourseViewHolder(View view) {
            super(view);
            this.cardView = (CardView) view.findViewById(2131362194);
            this.thumbnailView = (ImageView) view.findViewById(R.id.thumbnail);
            this.examLogoView = (ImageView) view.findViewById(R.id.examLogo);
            this.titleView = (TextView) view.findViewById(2131363026);
            this.enrollButton = (TextView) view.findViewById(R.id.enrollNow);
            this.feature1View = (TextView) view.findViewById(R.id.feature1);
            this.feature2View = (TextView) view.findViewById(R.id.feature2);
            this.feature3View = (TextView) view.findViewById(R.id.feature3);
            this.feature4View = (TextView) view.findViewById(R.id.feature4);
            this.feature5View = (TextView) view.findViewById(R.id.feature5);
            this.feature5View = (TextView) view.findViewById(R.id.feature5);
            this.thumbnailImageView = (ImageView) view.findViewById(R.id.thumbView);
            this.actionButton = (TextView) view.findViewById(R.id.actionButton);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.footerLayout);
            this.footerLayout = linearLayout;
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * list must be non-null, because getItemCount calls size() on it.
     */
    public TeacherCourseAdapter2(Context context, TeacherCourseListener teacherCourseListener, List list, TeacherDetailsActivity teacherDetailsActivity) {
        this.items = list;
        this.context = context;
        this.listener = teacherCourseListener;
        this.useFirstType = true;
        context.getSharedPreferences("login-check", 0).edit();
        this.activity = teacherDetailsActivity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, since the result does not depend on position.
        return this.useFirstType ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherCourseViewHolder teacherCourseViewHolder = (TeacherCourseViewHolder) holder;
        TeacherPaidCourseModel teacherPaidCourseModel = this.items.get(position);
        teacherCourseViewHolder.titleView.setText(teacherPaidCourseModel.getCourseName());
        teacherCourseViewHolder.feature1View.setText(teacherPaidCourseModel.getCourseFeature1());
        teacherCourseViewHolder.feature2View.setText(teacherPaidCourseModel.getCourseFeature2());
        teacherCourseViewHolder.feature3View.setText(teacherPaidCourseModel.getCourseFeature3());
        teacherCourseViewHolder.feature4View.setText(teacherPaidCourseModel.getCourseFeature4());
        teacherCourseViewHolder.feature5View.setText(teacherPaidCourseModel.getCourseFeature5());
        // The course thumbnail goes to thumbnailView and the exam logo to thumbnailImageView;
        // examLogoView gets the paid_course drawable, which Glide loads as an animated GIF.
        AppUtils.loadImage(this.activity, teacherCourseViewHolder.thumbnailView, teacherPaidCourseModel.getCourseThumbnail());
        AppUtils.loadImage(this.activity, teacherCourseViewHolder.thumbnailImageView, teacherPaidCourseModel.getExamLogo());
        com.bumptech.glide.Glide.with(this.activity).asGif().load(R.drawable.paid_course).into(teacherCourseViewHolder.examLogoView);
        // Already bought or free courses show the enrolled label instead of a price.
        if (1 == teacherPaidCourseModel.getIsPaid() || "0".equals(teacherPaidCourseModel.getPrice())) {
            teacherCourseViewHolder.actionButton.setText(this.activity.getResources().getString(R.string.NOTICES));
            teacherCourseViewHolder.enrollButton.setVisibility(View.GONE);
        } else {
            teacherCourseViewHolder.itemView.getContext();
            teacherCourseViewHolder.actionButton.setText(com.paytm.pgsdk.e.q());
            teacherCourseViewHolder.actionButton.setEnabled(true);
            teacherCourseViewHolder.enrollButton.setVisibility(View.VISIBLE);
        }
        // The action, enroll and card listeners receive the course model itself, so each acts on
        // the item bound at this moment.
        teacherCourseViewHolder.actionButton.setOnClickListener(new TeacherCourseClickListener2(this, teacherPaidCourseModel));
        teacherCourseViewHolder.enrollButton.setOnClickListener(new TeacherCourseEnrollClickListener(this, teacherPaidCourseModel));
        // This listener captures the position at bind time, so it stays correct only if rows are
        // rebound after the list changes.
        teacherCourseViewHolder.footerLayout.setOnClickListener(new DispatchClickListener(this, position, 7));
        teacherCourseViewHolder.cardView.setOnClickListener(new TeacherCourseCardClickListener(this, teacherPaidCourseModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TeacherCourseViewHolder teacherCourseViewHolder;
        // Both view types inflate teacher_detail_paid_card_item into the same holder class; the
        // type only keeps recycled holders in separate pools.
        if (viewType == 0) {
            teacherCourseViewHolder = new TeacherCourseViewHolder(android.support.v4.media.b_2.d(viewGroup, R.layout.teacher_detail_paid_card_item, viewGroup, false));
        } else {
            teacherCourseViewHolder = new TeacherCourseViewHolder(android.support.v4.media.b_2.d(viewGroup, R.layout.teacher_detail_paid_card_item, viewGroup, false));
        }
        return teacherCourseViewHolder;
    }
}
