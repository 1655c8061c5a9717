/*
 * A TextView that renders its constructor-time text as HTML.
 */
package com.drarirel.amp.feature_v2.uicomponent

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HTMLTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Only text set at construction, such as from XML, is parsed; later setText calls show their
     * text unparsed.
     */
    init {
        // Handle HTML content in text
        val htmlText = text.toString()
        text = Html.fromHtml(htmlText)
    }
}
