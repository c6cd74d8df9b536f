package app.listeners;

import android.view.View;

import app.adapters.FreeClassAdapter;

/** A free class row's tap does what tapping its content does: the class plays. */
public final class HolderClickDispatcher implements View.OnClickListener {
    public final FreeClassAdapter.VideoViewHolder holder;
    public final int kind;

    public HolderClickDispatcher(FreeClassAdapter.VideoViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((View) holder.binding.contentLayout).performClick();
    }
}
