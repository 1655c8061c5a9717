package com.drarirel.amp.utils

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import com.drarirel.amp.uicomponent.span.SemiBoldSpan

/**
 * Builders of styled text: semi-bold or coloured phrases, tappable phrases for
 * TextUtils.expandTemplate, and text with a tinted icon before or after it.
 */
object SpannableUtils {

    /** The text with the style span (if any) and the colour over its whole length. */
    @JvmStatic
    fun buildSpannable(text: String?, span: CharacterStyle?, color: Int): Spannable {
        val spannable = SpannableString(text.orEmpty())
        if (span != null) {
            spannable.setSpan(span, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /** As above, and tapping the text calls onClick (the TextView needs LinkMovementMethod). */
    @JvmStatic
    fun buildSpannable(text: String?, span: CharacterStyle?, color: Int, onClick: View.OnClickListener): Spannable {
        val spannable = buildSpannable(text, span, color)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick.onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    @JvmStatic
    fun createColoredSpannable(text: String?, span: CharacterStyle?, color: Int): Spannable =
        buildSpannable(text, span, color)

    @JvmStatic
    fun createSemiBoldSpannable(text: String?): Spannable {
        val spannable = SpannableString(text.orEmpty())
        spannable.setSpan(SemiBoldSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /** A title in semi-bold. */
    @JvmStatic
    fun formatTitle(title: String?): Spannable = createSemiBoldSpannable(title)

    /** Semi-bold text in the link colour, without underline, that calls onClick when tapped. */
    @JvmStatic
    fun createClickableSemiBoldSpannable(text: String?, onClick: View.OnClickListener): Spannable {
        val spannable = createSemiBoldSpannable(text)
        spannable.setSpan(clickable(onClick, underline = false), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /** Underlined text in the link colour that calls onClick when tapped. */
    @JvmStatic
    fun createUnderlinedClickableSpannable(text: String?, onClick: View.OnClickListener): Spannable {
        val spannable = SpannableString(text.orEmpty())
        spannable.setSpan(clickable(onClick, underline = true), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    @JvmStatic
    fun createLinkSpannable(text: String?, onClick: View.OnClickListener): Spannable =
        createUnderlinedClickableSpannable(text, onClick)

    /** The text, spaceBetweenIcon spaces, then the icon tinted with the colour. */
    @JvmStatic
    fun appendIcon(text: CharSequence?, icon: Drawable?, color: Int, spaceBetweenIcon: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text ?: "")
        if (icon == null) {
            return builder
        }
        builder.append(" ".repeat(spaceBetweenIcon.coerceAtLeast(0)))
        val start = builder.length
        builder.append(" ")
        builder.setSpan(iconSpan(icon, color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /** The icon tinted with the colour, spaceBetweenIcon spaces, then the text. */
    @JvmStatic
    fun prependIcon(text: CharSequence?, icon: Drawable?, color: Int, spaceBetweenIcon: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (icon != null) {
            builder.append(" ")
            builder.setSpan(iconSpan(icon, color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ".repeat(spaceBetweenIcon.coerceAtLeast(0)))
        }
        builder.append(text ?: "")
        return builder
    }

    private fun iconSpan(icon: Drawable, color: Int): ImageSpan {
        val drawable = icon.mutate()
        drawable.setTint(color)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
    }

    private fun clickable(onClick: View.OnClickListener, underline: Boolean): ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) = onClick.onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }
        }
}
