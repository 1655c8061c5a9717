/*
 * Keeps branding values as strings: a logo URL and a link-and-accent colour. LimeadeGroupResponse
 * reads the logo URL through getWeb_logo_url.
 */
package com.drarirel.amp.schema.limeade;

public class LimeadeBranding {
    private String web_logo_url;
    private String link_and_accent_color;

    public String getWeb_logo_url() {
        return web_logo_url;
    }

    public void setWeb_logo_url(String web_logo_url) {
        this.web_logo_url = web_logo_url;
    }

    public String getLink_and_accent_color() {
        return link_and_accent_color;
    }

    public void setLink_and_accent_color(String link_and_accent_color) {
        this.link_and_accent_color = link_and_accent_color;
    }
}
