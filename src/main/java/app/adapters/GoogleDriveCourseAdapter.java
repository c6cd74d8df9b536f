/*
 * Lists drive-course models in a RecyclerView for one of two host screens. For a course-list
 * activity, the constructor can narrow the list to one sub exam category; for a teacher details
 * screen, the constructor marks the adapter as a teacher view. Either host is stored as the
 * PaymentActivity context used for image loading and text resources. Every row uses the same
 * holder and layout. Binding fills the title, teacher info and images, picks the enroll label from
 * paid status or price, and attaches click handlers that carry the model or the row position.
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

import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher3;
import app.listeners.PaymentActivity;
import app.listeners.ViewClickDispatcher;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callbacks.CourseListListener;
import app.form.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class GoogleDriveCourseAdapter extends RecyclerView.Adapter {
    /**
     * Set only by the list-screen constructor, so it stays null when the adapter is built for a
     * teacher screen.
     */
    public GoogleDriveCourseActivity activity;
    /**
     * Host screen from either constructor. onBindViewHolder uses it for Glide requests and string
     * resources.
     */
    public PaymentActivity context;
    /**
     * In list mode with a non-empty category, this is replaced by a filtered copy, and the
     * caller's list is then no longer shared.
     */
    public List<GoogleDriveCourseModel> courses;
    /**
     * Set to true only by the teacher constructor.
     */
    public boolean isHeaderVisible;
    /**
     * Drives getItemViewType: 0 for the teacher view, 1 otherwise.
     */
    public boolean isTeacherView = false;
    public CourseListListener listener;
    /**
     * An empty value means no filtering; only the list-screen constructor sets it.
     */
    public String subExamCategory = "";
    public TeacherDetailsActivity teacherActivity;

    public GoogleDriveCourseAdapter(GoogleDriveCourseActivity googleDriveCourseActivity, CourseListListener courseListListener, List list, String str) {
        this.courses = list;
        this.activity = googleDriveCourseActivity;
        this.listener = courseListListener;
        this.subExamCategory = str;
        this.context = googleDriveCourseActivity;
        // An empty category keeps the given list as is, still shared with the caller. Any other
        // value keeps only the courses whose subExamCategory matches it ignoring case. For
        // example, the filter "ssc" keeps "SSC" entries and drops "Bank".
        if (!str.equalsIgnoreCase("")) {
            ArrayList arrayList = new ArrayList();
            for (GoogleDriveCourseModel next : this.courses) {
                // Since the filter is non-empty in this branch, a course is admitted exactly when
                // its subExamCategory equals the filter ignoring case.
                if (next.getSubExamCategory().equalsIgnoreCase(this.subExamCategory) && ((!this.subExamCategory.isEmpty() && next.getSubExamCategory().equalsIgnoreCase(this.subExamCategory)) || this.subExamCategory.isEmpty())) {
                    arrayList.add(next);
                }
            }
            // The filtered list is assigned only after the loop, so the original list is left
            // unchanged.
            this.courses = arrayList;
        }
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.isTeacherView) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns this holder type for every view type.
        GoogleDriveCourseViewHolder googleDriveCourseViewHolder = (GoogleDriveCourseViewHolder) holder;
        GoogleDriveCourseModel googleDriveCourseModel = this.courses.get(position);
        googleDriveCourseViewHolder.titleText.setText(googleDriveCourseModel.getTitle());
        TextView byText = googleDriveCourseViewHolder.byTeacherText;
        byText.setText("by " + googleDriveCourseModel.getTeacherName());
        googleDriveCourseViewHolder.teacherNameText.setText(googleDriveCourseModel.getTeacherName());
        AppUtils.loadImage(this.context, googleDriveCourseViewHolder.teacherImage, googleDriveCourseModel.getTeacherImage());
        AppUtils.loadImage(this.context, googleDriveCourseViewHolder.thumbnailImage, googleDriveCourseModel.getThumbnail());
        AppUtils.loadImage(this.context, googleDriveCourseViewHolder.examLogoImage, googleDriveCourseModel.getExamLogo());
        // The animated badge is loaded into every row, whatever the course's data.
        Glide.with((Context) this.context).asGif().load(2131231706).into(googleDriveCourseViewHolder.gifImage);
        // String.valueOf lets the comparison work whatever type getIsPaid returns. An isPaid of
        // "1" or a price of exactly "0" gets the fixed resource label and hides details. Otherwise
        // the enroll text comes from a separate helper and details is shown. For example, isPaid 0
        // with price "499" takes the second path, and isPaid 0 with price "0" takes the first.
        if ("1".equals(String.valueOf(googleDriveCourseModel.getIsPaid())) || "0".equals(googleDriveCourseModel.getPrice())) {
            googleDriveCourseViewHolder.enrollButton.setText(this.context.getResources().getText(2132018226));
            googleDriveCourseViewHolder.detailsButton.setVisibility(View.GONE);
        } else {
            googleDriveCourseViewHolder.itemView.getContext();
            googleDriveCourseViewHolder.enrollButton.setText(com.paytm.pgsdk.e.q());
            googleDriveCourseViewHolder.enrollButton.setEnabled(true);
            googleDriveCourseViewHolder.detailsButton.setVisibility(View.VISIBLE);
        }
        // Listeners are rebuilt on each bind so they capture this row's model. The extra-info
        // listener captures the position at bind time instead.
        googleDriveCourseViewHolder.enrollButton.setOnClickListener(new ClickDispatcher3(this, googleDriveCourseModel, 17));
        googleDriveCourseViewHolder.detailsButton.setOnClickListener(new ViewClickDispatcher(this, googleDriveCourseModel, 22));
        googleDriveCourseViewHolder.extraInfoLayout.setOnClickListener(new ActionClickListener3(this, position, 3));
        googleDriveCourseViewHolder.courseCard.setOnClickListener(new DriveCourseClickListener(this, googleDriveCourseModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Teacher view (0) and list view (1) inflate the same layout into the same holder type.
        if (viewType == 0) {
            return new GoogleDriveCourseViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131558719, viewGroup, false));
        }
        return new GoogleDriveCourseViewHolder(android.support.v4.media.b_2.d(viewGroup, 2131558719, viewGroup, false));
    }

    /**
     * The teacher-screen constructor applies no category filter, so the given list stays shared
     * with the caller, and activity stays null.
     */
    public GoogleDriveCourseAdapter(TeacherDetailsActivity teacherDetailsActivity, CourseListListener courseListListener, List list) {
        this.courses = list;
        this.teacherActivity = teacherDetailsActivity;
        this.context = teacherDetailsActivity;
        this.listener = courseListListener;
        this.isTeacherView = true;
        this.isHeaderVisible = true;
    }

    /**
     * Looks up its views once by id, so binding only has to set their content.
     */
    public final class GoogleDriveCourseViewHolder extends RecyclerView.ViewHolder {
        public CardView courseCard;
        public TextView detailsButton;
        public TextView enrollButton;
        public LinearLayout extraInfoLayout;
        public ImageView examLogoImage;
        public ImageView gifImage;
        public CircleImageView teacherImage;
        public TextView teacherNameText;
        public ImageView thumbnailImage;
        public TextView titleText;
        public TextView byTeacherText;

        public GoogleDriveCourseViewHolder(View view) {
            super(view);
            this.courseCard = (CardView) view.findViewById(2131362194);
            CardView unusedCard = (CardView) view.findViewById(2131363824);
            this.thumbnailImage = (ImageView) view.findViewById(2131363977);
            this.gifImage = (ImageView) view.findViewById(2131362836);
            this.titleText = (TextView) view.findViewById(2131363026);
            this.byTeacherText = (TextView) view.findViewById(2131363819);
            this.teacherNameText = (TextView) view.findViewById(2131363828);
            this.teacherImage = (CircleImageView) view.findViewById(2131363825);
            this.detailsButton = (TextView) view.findViewById(2131364174);
            TextView unused = (TextView) view.findViewById(2131362510);
            TextView unused2 = (TextView) view.findViewById(2131362511);
            TextView unused3 = (TextView) view.findViewById(2131362512);
            TextView unused4 = (TextView) view.findViewById(2131362513);
            TextView unused5 = (TextView) view.findViewById(2131362514);
            TextView unused6 = (TextView) view.findViewById(2131362514);
            this.examLogoImage = (ImageView) view.findViewById(2131362429);
            this.enrollButton = (TextView) view.findViewById(2131362193);
            this.extraInfoLayout = (LinearLayout) view.findViewById(2131363628);
            // Hidden when the holder is built. onBindViewHolder never changes its visibility, so
            // each row starts with this layout collapsed.
            this.extraInfoLayout.setVisibility(View.GONE);
        }
    }
}
