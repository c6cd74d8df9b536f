/*
 * Shows a short toast with a fixed string resource when a recorded-video row is clicked.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

public final class ToastClickListener implements View.OnClickListener {
    public final LiveVideoAdapter.RecordedVideoViewHolder holder;

    @Override
    public void onClick(View view) {
        LiveVideoAdapter liveVideoAdapter = this.holder.adapter;
        // The text comes from the adapter's activity resources while the toast uses the adapter's
        // context, so the adapter must have both set.
        Toast.makeText(liveVideoAdapter.context, liveVideoAdapter.activity.getResources().getString(2132018554), Toast.LENGTH_SHORT).show();
    }

    public ToastClickListener(LiveVideoAdapter.RecordedVideoViewHolder recordedVideoViewHolder) {
        this.holder = recordedVideoViewHolder;
    }
}
