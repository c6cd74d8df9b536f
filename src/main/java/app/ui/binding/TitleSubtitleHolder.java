/*
 * Keeps a title TextView and a subtitle TextView in two final fields that the constructor sets.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleSubtitleHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public TitleSubtitleHolder(LinearLayout rootLayout, TextView title, TextView subtitle) {
        titleView = title;
        subtitleView = subtitle;
    }
}
