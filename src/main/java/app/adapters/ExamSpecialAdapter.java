/*
 * Shows featured videos as rows of a thumbnail and a title, leaving out the entry whose title
 * equals the one given. The constructor drops that entry from the passed list itself. The holder
 * looks up its views and wires two click listeners, one on the video area and one on the whole
 * row. onBindViewHolder fills the thumbnail from the item's link and sets the title.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.MultiActionClickListener;
import app.listeners.SwitchClickListener;
import com.appx.core.R;
import com.appx.core.model.ExamSpecialModel;

import java.util.ArrayList;

public final class ExamSpecialAdapter extends RecyclerView.Adapter<ExamSpecialAdapter.ExamSpecialHolder> {
    public Context context;
    public ArrayList<ExamSpecialModel> items;
    public ExamSpecialClickListener helper;
    public String title;

    public ExamSpecialAdapter(Context context, ArrayList<ExamSpecialModel> arrayList, String str) {
        this.context = context;
        this.items = arrayList;
        this.title = str;
        // Leave out the entry whose title matches the current one
        for (ExamSpecialModel examSpecialModel : this.items) {
            // Case is ignored, so a given title "Maths" also matches an entry titled "MATHS".
            if (examSpecialModel.getTitle().equalsIgnoreCase(this.title)) {
                // The caller's list is changed too, since the field refers to it. At most one
                // entry is removed, and returning at once stops the for-each loop from stepping on
                // after the list has changed.
                this.items.remove(examSpecialModel);
                return;
            }
        }
    }

    @Override
    public final void onBindViewHolder(ExamSpecialHolder examSpecialHolder, int i) {
        ExamSpecialModel examSpecialModel = this.items.get(i);
        // The link is passed to the video thumbnail loader, not to a plain image loader.
        AppUtils.loadVideoThumbnail(this.context, examSpecialHolder.thumbnail, examSpecialModel.getLink());
        examSpecialHolder.titleText.setText(examSpecialModel.getTitle());
    }

    @Override
    public final ExamSpecialHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ExamSpecialHolder(LayoutInflater.from(this.context).inflate(R.layout.row_featured_video, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class ExamSpecialHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final ExamSpecialAdapter adapter = ExamSpecialAdapter.this;
        public ImageView thumbnail;
        public TextView titleText;

        public ExamSpecialHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.titleText = (TextView) view.findViewById(com.razorpay.R.id.title);
            ((LinearLayout) view.findViewById(R.id.video_layout)).setOnClickListener(new SwitchClickListener(ExamSpecialHolder.this, 21));
            view.setOnClickListener(new MultiActionClickListener(ExamSpecialHolder.this, 17));
        }
    }
}
