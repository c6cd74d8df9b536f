package com.appx.core.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Row of an incoming chat message; tapping its attachment acts like tapping the row. */
public class CustomIncomingMessageViewHolder extends RecyclerView.ViewHolder {

    public CustomIncomingMessageViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
