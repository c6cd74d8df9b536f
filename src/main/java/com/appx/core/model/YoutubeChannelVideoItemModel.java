package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * An item of a YouTube Data API search answer; the JSON keys are the API's.
 */
public class YoutubeChannelVideoItemModel {
    private VideoId id;
    @SerializedName("snippet")
    private Snippet youtubeChannelVideoSnippetModel;

    public VideoId getId() {
        return id;
    }

    public Snippet getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }

    /** The id part of a search item. */
    public static class VideoId {
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    /** The snippet part of a search item. */
    public static class Snippet {
        private String title;
        @SerializedName("thumbnails")
        private Thumbnails youtubeChannelVideoThumbnailModel;

        public String getTitle() {
            return title;
        }

        public Thumbnails getYoutubeChannelVideoThumbnailModel() {
            return youtubeChannelVideoThumbnailModel;
        }
    }

    /** The thumbnails of a snippet. */
    public static class Thumbnails {
        @SerializedName("medium")
        private Thumbnail youtubeChannelVideoThumbnailMedium;

        public Thumbnail getYoutubeChannelVideoThumbnailMedium() {
            return youtubeChannelVideoThumbnailMedium;
        }
    }

    /** One thumbnail. */
    public static class Thumbnail {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
