/*
 * WebView for HTML snippets, with JavaScript and DOM storage on and a transparent background. Taps
 * on links never navigate inside this view. Mail and phone links open the matching system action.
 * Every other link is encoded, rewritten from the local base and handed to WebViewActivity
 * together with the isFromLimeade flag. loadHtml sends the body as base64 data with image and
 * margin styles. loadStyledHtml wraps it in a full document with a bundled font and text color and
 * loads it against the local base, which rewriteBaseUrl later strips off.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.utils.StringUtil;

import java.net.URLEncoder;

public class AMPWebView extends WebView
{
    /**
     * Base URL for loadStyledHtml, so relative links in that content resolve against it and reach
     * shouldOverrideUrlLoading starting with this prefix.
     */
    private static String BASE_URL = "http://localhost";
    private boolean isFromLimeade = true;

    public AMPWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        configure(context);
    }

    private String rewriteBaseUrl(String url)
    {
        // For a url made of the base, a slash and then a host and path, the host and path are kept
        // with the https scheme in front.
        if (StringUtil.isNotEmpty(url) && url.startsWith(BASE_URL))
        {
            // replace swaps every occurrence of the base plus slash, not only the leading one.
            return url.replace(BASE_URL + "/", "https://");
        }

        return url;
    }

    private void configure(final Context context)
    {
        this.setBackgroundColor(Color.TRANSPARENT);

        this.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                if (url.startsWith("mailto:"))
                {
                    context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                } else if (url.startsWith("tel:"))
                {
                    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } else
                {
                    // Both spellings are checked because contains is case-sensitive.
                    if (url.contains("Redirect") || url.contains("redirect"))
                    {
                        // Only the first '=' counts: everything after it is percent-encoded as one
                        // value, so a tail like a&b=c becomes a%26b%3Dc and is passed on whole.
                        int redirectPosition = url.indexOf("=");
                        if (redirectPosition > -1)
                        {
                            StringBuilder builder = new StringBuilder();
                            builder.append(url.substring(0, redirectPosition + 1));
                            builder.append(URLEncoder.encode(url.substring(redirectPosition + 1)));

                            url = builder.toString();
                        }
                    }
                    url = rewriteBaseUrl(url);
                    WebViewActivity.openWebViewFromLimeade(context, url, url, isFromLimeade);
                }

                // Returning true for every url keeps the WebView itself from loading any of them.
                return true;
            }
        });

        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }

    public void loadHtml(String body)
    {
        if (body == null) return;

        // Images are forced to their natural size, capped at the view width.
        final String styler = "<style>img{display: block!important; height: auto!important; width: auto!important; max-width: 100%!important;}</style>";
        final String style = "<body style=\"margin: 0!important; padding: 0!important\">";
        // The body is trimmed and wrapped, with no html or head element, so the style tag sits
        // inside the body.
        final String newBody = style + styler + body.trim() + "</body>";
        this.encodeAndLoadData(newBody);
    }

    public void loadStyledHtml(String body, String fontColor)
    {
        if (body == null) return;

        // The font is loaded from the fonts folder in the app's assets.
        final String fontFaceRegular = "@font-face{font-family:'TheFont';src:url(\"file:///android_asset/fonts/DMSans-Regular.ttf\");}";
        final String styles = "<style>" + fontFaceRegular +
                "body{font-family:'TheFont';color:" + fontColor + ";margin: 0!important; padding: 0!important;}" +
                "img{display: block!important; height: auto!important; width: auto!important; max-width: 100%!important;}</style>";

        final String head = "<html><head>" + styles + "</head>";
        final String newBody = head + "<body>" + body + "</body>" + "</html>";
        // fontColor goes into the CSS as given, so it must be a valid CSS color value such as a
        // hex string.
        this.loadDataWithBaseURL(BASE_URL, newBody, "text/html; charset=utf-8", "utf-8", "");
    }

    /** Loads the HTML passed as base64, so characters such as '#' and '%' in it survive. */
    public void encodeAndLoadData(String html)
    {
        if (html == null) return;
        String encoded = android.util.Base64.encodeToString(html.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_PADDING);
        // The base64 encoding argument tells loadData to decode the data instead of reading it as
        // percent-encoded text.
        this.loadData(encoded, "text/html; charset=utf-8", "base64");
    }

    public void setFromLimeade(boolean fromLimeade)
    {
        isFromLimeade = fromLimeade;
    }
}
