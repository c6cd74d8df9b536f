/*
 * Lists recorded sessions, each with its title, a date-time line that starts with a string
 * resource, and a thumbnail. The constructor casts the activity to ZoomRecordListener, so the host
 * activity must implement it or construction throws ClassCastException. onCreateViewHolder looks
 * up the required child views by hand and packs them into a ViewProviderFactory that the holder
 * keeps as its binding.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ZoomRecordModel;
import com.razorpay.R;

import f3.ZoomRecordListener;
import app.form.AppUtils;
import app.views.ViewFinder;
import app.ui.binding.ViewProviderFactory;

import java.util.List;

public final class ZoomRecordAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<ZoomRecordModel> zoomRecords;
    public ZoomRecordListener listener;

    public ZoomRecordAdapter(Activity activity, List<ZoomRecordModel> list) {
        this.zoomRecords = list;
        this.activity = activity;
        // The activity must implement ZoomRecordListener, or this cast throws ClassCastException.
        this.listener = (ZoomRecordListener) activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ZoomRecordViewHolder zoomRecordViewHolder = (ZoomRecordViewHolder) holder;
        ZoomRecordModel model = zoomRecords.get(i);
        ((TextView) zoomRecordViewHolder.binding.second).setText(model.getTitle());
        ((TextView) zoomRecordViewHolder.binding.fifth).setText(this.activity.getResources().getString(2132017811) + " " + model.getDatetime());
        // The thumbnail is loaded through AppUtils into the binding's image view.
        AppUtils.loadImage(this.activity, (ImageView) zoomRecordViewHolder.binding.fourth, model.getThumbnail());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.activity).inflate(2131558746, viewGroup, false);
        // i2 tracks the ID being looked up, so the exception names the first missing view.
        int i2 = R.id.icon;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.icon);
        if (imageView != null) {
            // The inflated root must be a LinearLayout; it is passed twice, once as the root and
            // once as a child slot.
            LinearLayout linearLayout = (LinearLayout) inflate;
            i2 = R.id.title;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                i2 = 2131364090;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, 2131364090);
                if (textView2 != null) {
                    // Built only when the icon, the title and the third text view are all found.
                    return new ZoomRecordViewHolder(new ViewProviderFactory(linearLayout, imageView, linearLayout, textView, textView2, 3));
                }
            }
        }
        // Thrown at creation, so a layout lacking a required view fails before any bind.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final int getItemCount() {
        return zoomRecords.size();
    }

    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        public ViewProviderFactory binding;

        public ZoomRecordViewHolder(ViewProviderFactory viewProviderFactory) {
            // The root LinearLayout held by the binding becomes itemView.
            super(viewProviderFactory.getLinearLayout());
            this.binding = viewProviderFactory;
        }
    }
}
