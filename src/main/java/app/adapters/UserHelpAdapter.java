/*
 * Lists help requests in a RecyclerView. Each row shows the user's name, a converted date, the
 * issue, the query, the response and an optional photo. onCreateViewHolder inflates the row,
 * checks that each required child view exists, and builds the binding by hand. onBindViewHolder
 * then formats the model's fields into labelled strings. The adapter-level binding field is
 * overwritten whenever a holder is created, so it only refers to the most recent row.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.UserHelpDataModel;

import app.ui.binding.ItemCourseListBinding;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.List;

import app.form.AppUtils;
import app.views.ViewBindings;

public final class UserHelpAdapter extends RecyclerView.Adapter {
    /**
     * Holds the last binding created. Each holder keeps its own binding, and that is the one
     * onBindViewHolder uses.
     */
    public ItemCourseListBinding binding;
    /**
     * The given list is used directly and read by position at bind time.
     */
    public List<UserHelpDataModel> userHelpList;

    public final class UserHelpViewHolder extends RecyclerView.ViewHolder {
        public ItemCourseListBinding binding;

        public UserHelpViewHolder(ItemCourseListBinding itemCourseListBinding) {
            super(itemCourseListBinding.getRoot());
            this.binding = itemCourseListBinding;
        }
    }

    public UserHelpAdapter(List<UserHelpDataModel> list) {
        this.userHelpList = list;
    }

    @Override
    public int getItemCount() {
        return this.userHelpList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserHelpViewHolder userHelpViewHolder = (UserHelpViewHolder) holder;
        String str;
        UserHelpDataModel userHelpDataModel = this.userHelpList.get(position);
        // Example: user name "Ravi" shows as "Name : Ravi".
        userHelpViewHolder.binding.nameText.setText(String.format("Name : %s", new Object[]{userHelpDataModel.getUserName()}));
        TextView dateText = (TextView) userHelpViewHolder.binding.dateText;
        String dateTime = userHelpDataModel.getDateTime();
        // Server times are UTC; they are shown in Indian Standard Time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Output looks like "05 Jan 06:00 PM". A UTC time of 18:30:00 shows as 12:00 AM on the
        // following day, because the target zone is five and a half hours ahead.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM hh:mm aa");
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        // Any failure, such as a null value or a different input format, is logged and shows an
        // empty date instead of stopping the bind.
        try {
            str = simpleDateFormat2.format(simpleDateFormat.parse(dateTime));
        } catch (Exception e10) {
            e10.printStackTrace();
            str = "";
        }
        dateText.setText(str);
        userHelpViewHolder.binding.issueText.setText(String.format("Issue : %s", new Object[]{userHelpDataModel.getIssue()}));
        ((TextView) userHelpViewHolder.binding.queryText).setText(String.format("Query : %s", new Object[]{userHelpDataModel.getReasonSelect()}));
        TextView textView = (TextView) userHelpViewHolder.binding.responseText;
        Object[] objArr = new Object[1];
        // A null or empty response shows as "Response : " with nothing after it.
        objArr[0] = !AppUtils.isNullOrEmpty(userHelpDataModel.getResponse()) ? userHelpDataModel.getResponse() : "";
        textView.setText(String.format("Response : %s", objArr));
        // A missing photo hides the image. Otherwise the image is made visible again, because a
        // reused row may have been hidden earlier.
        if (AppUtils.isNullOrEmpty(userHelpDataModel.getPhoto())) {
            ((ImageView) userHelpViewHolder.binding.photoImage).setVisibility(View.GONE);
            return;
        }
        ((ImageView) userHelpViewHolder.binding.photoImage).setVisibility(View.VISIBLE);
        AppUtils.loadImage(userHelpViewHolder.binding.getRoot().getContext(), (ImageView) userHelpViewHolder.binding.photoImage, userHelpDataModel.getPhoto());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = android.support.v4.media.b_2.d(viewGroup, 2131559038, viewGroup, false);
        // missingId always holds the id being checked, so the exception names the first view that
        // was not found.
        int missingId = 2131364117;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364117);
        if (textView != null) {
            missingId = 2131364118;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364118);
            if (textView2 != null) {
                missingId = 2131364119;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131364119);
                if (imageView != null) {
                    missingId = 2131364120;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364120);
                    if (textView3 != null) {
                        missingId = 2131364121;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364121);
                        if (textView4 != null) {
                            missingId = 2131364122;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131364122);
                            if (textView5 != null) {
                                // The root view is cast to CardView, so the row layout's root must
                                // be a CardView.
                                this.binding = new ItemCourseListBinding((CardView) view, textView, textView2, imageView, textView3, textView4, textView5);
                                return new UserHelpViewHolder(this.binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
