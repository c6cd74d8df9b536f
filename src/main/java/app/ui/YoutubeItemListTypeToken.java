/*
 * Subclassing fixes List<YoutubeApiResponseItem> as mf.a_2's type argument, which the class keeps
 * at runtime.
 */
package app.ui;

import com.appx.core.model.YoutubeApiResponseItem;

import java.util.List;

class YoutubeItemListTypeToken extends mf.a_2<List<YoutubeApiResponseItem>> {
    public YoutubeItemListTypeToken() {
    }
}
