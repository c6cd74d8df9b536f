/*
 * Holds the views of a video screen built around a YTubePlayerView, together with nested bindings
 * for the payment, content, list-item and toolbar sections. All fields are final and filled once
 * by the constructor. The nested bindings are kept as whole objects, so their own fields give
 * access to their child views.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.youtube.YTubePlayerView;

public final class VideoBinding {
    public final LinearLayout footer;

    public final PaymentBinding body;

    public final ContentBinding layout;

    public final ListItemBinding item;

    public final LinearLayout section;

    public final ImageView video;

    public final TextView panel;

    public final LinearLayout container;

    public final TextView header;

    public final ScriptContext toolbar;

    public final YTubePlayerView dialog;

    public VideoBinding(LinearLayout rootView, LinearLayout footer, PaymentBinding body,
            ContentBinding layout, ListItemBinding item, LinearLayout section, ImageView video,
            TextView panel, LinearLayout container, TextView header, ScriptContext toolbar,
            YTubePlayerView dialog) {
        this.footer = footer;
        this.body = body;
        this.layout = layout;
        this.item = item;
        this.section = section;
        this.video = video;
        this.panel = panel;
        this.container = container;
        this.header = header;
        this.toolbar = toolbar;
        this.dialog = dialog;
    }
}
