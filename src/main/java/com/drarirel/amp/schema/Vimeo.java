/*
 * Holds a video's title, embed HTML and two thumbnail links, read from the JSON keys thumbnail_url
 * and thumbnail_url_with_play_button.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

public class Vimeo {
    private String title;
    private String html;
    @SerializedName("thumbnail_url")
    private String thumbnail;
    @SerializedName("thumbnail_url_with_play_button")
    private String thumbnailWithPlayButton;
}
