package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;

import com.drarirel.amp.utils.UiUtil;

/**
 * Shows Markdown text: the Markdown is turned into HTML (markdownj) and drawn by the web view,
 * whose links open like those of any AMPWebView.
 */
public class MarkdownTextView extends AMPWebView {

    public MarkdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFromLimeade(false);
    }

    /** Renders the Markdown keeping its line breaks, without paragraph spacing. */
    public void setMarkdownText(String markdown) {
        UiUtil.loadMarkdown(this, markdown);
    }

    /** Renders the Markdown as written, paragraphs included. */
    public void setMarkdown(String markdown) {
        UiUtil.loadMarkdownWithStylesheet(this, markdown, null);
    }
}
