package com.drarirel.amp.schema;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Something a path, practice step, habit or activity links to: an image, a video, a sound, a web
 * page, a document, a survey or a scheduler. The server gives its kind as a numeric type.
 */
@Getter
@Setter
@NoArgsConstructor
public class Resource implements Serializable {

    /**
     * Kinds of resource and the numeric type the server uses for each. Any other number is
     * UN_KNOW.
     */
    public enum ResourceType {
        UN_KNOW(0),
        IMAGE(1),
        YOUTUBE(2),
        VIMEO(3),
        SOUND_CLOUD(4),
        WEB(5),
        AUDIO(6),
        LES_MILLS(7),
        SURVEY(8),
        PREVENTIVE(9),
        TYPE_WELLMETRICS_SCHEDULER(10),
        TYPE_COACHING_SCHEDULER(11),
        DOCUMENT(21);

        private final int value;

        ResourceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ResourceType fromValue(int value) {
            for (ResourceType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UN_KNOW;
        }
    }

    private int id;
    private int type;
    private String title;
    private String content;
    private String url;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("video_type")
    private String videoType;
    @SerializedName("external_id")
    private String externalId;
    private String duration;
    @SerializedName("scheduler_url")
    private String schedulerUrl;
    @SerializedName("survey_id")
    private int surveyId;
    @SerializedName("reference_id")
    private int referenceId;
    private String auid;
    @SerializedName("agile_health_form")
    private boolean agileHealthForm;
    @SerializedName("open_in_app")
    private boolean openInApp;
    @SerializedName("qualtrics_survey")
    private boolean qualtricsSurvey;
    @SerializedName("opens_in_web_view_v2")
    private boolean webViewV2;
    private boolean completed;
    private transient LesMillsVideo lesMillsVideo;

    public ResourceType getResourceType() {
        return ResourceType.fromValue(type);
    }

    /** Most screens read the kind under this name. */
    public ResourceType getType() {
        return getResourceType();
    }

    public String getName() {
        return title;
    }

    public boolean opensInWebViewV2() {
        return webViewV2;
    }

    /**
     * The duration (seconds) as elapsed time, e.g. "3:05"; empty when there is none.
     */
    public String getDurationText() {
        return StringUtil.isEmpty(duration) ? "" : DateUtil.formatElapsedTime(duration);
    }

    /**
     * The icon of the resource's kind, or -1 for kinds that show their own thumbnail.
     */
    public int getIconResId() {
        switch (getResourceType()) {
            case YOUTUBE:
            case VIMEO:
            case LES_MILLS:
                return R.drawable.ic_video;
            case WEB:
                return R.drawable.ic_link;
            case DOCUMENT:
                return R.drawable.ic_document;
            case TYPE_COACHING_SCHEDULER:
            case TYPE_WELLMETRICS_SCHEDULER:
                return R.drawable.ic_calendar_wht;
            default:
                return -1;
        }
    }

    /**
     * The image shown until the thumbnail loads, or -1 for none.
     */
    public int getPlaceholderResId() {
        switch (getResourceType()) {
            case YOUTUBE:
            case VIMEO:
            case LES_MILLS:
                return R.drawable.video_icon;
            case IMAGE:
                return R.drawable.image_icon;
            case SOUND_CLOUD:
            case AUDIO:
                return R.drawable.sound_icon;
            case WEB:
            case DOCUMENT:
                return R.drawable.document_icon;
            default:
                return -1;
        }
    }
}
