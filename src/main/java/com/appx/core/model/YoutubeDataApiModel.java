/*
 * One page of search results: the items, plus nextPageToken, which a follow-up request passes to
 * fetch the next page.
 */
package com.appx.core.model;

import java.util.List;

/**
 * A YouTube Data API search answer.
 */
public class YoutubeDataApiModel {
    private String nextPageToken;
    private List<YoutubeChannelVideoItemModel> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<YoutubeChannelVideoItemModel> getItems() {
        return items;
    }
}
