/*
 * Captures the type List<YoutubeApiResponseItem> for parsing stored YouTube API keys.
 */
package app.ui;

import com.appx.core.model.YoutubeApiResponseItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class YoutubeKeyTypeToken extends TypeToken<List<YoutubeApiResponseItem>> {}
