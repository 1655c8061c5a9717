/*
 * Shows one line of text inside a marquee scroll view. Each setText call clears the binding's
 * llText container and adds a fresh TextView styled with the current color, typeface and size. It
 * then restarts the scroll view so it re-checks whether the text overflows. The style setters only
 * store values, so they take effect on the next setText and must be called before it. A stored
 * click listener is reattached to each new TextView.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewMarqueeTextBinding
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils

class MarqueeTextView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMarqueeTextBinding
    private var onClickListener: OnClickListener? = null
    private var textView: TextView? = null
    /**
     * The JvmName annotations rename the property accessors so they don't clash with the explicit
     * getTextColor/setTextColor style methods below, which have the same JVM signatures.
     */
    @get:JvmName("textColorValue") @set:JvmName("textColorValue") var textColor: Int
    @get:JvmName("typefaceValue") @set:JvmName("typefaceValue") var typeface: Typeface?
    @get:JvmName("textSizeValue") @set:JvmName("textSizeValue") var textSize: Float

    init {
        binding = ViewMarqueeTextBinding.inflate(LayoutInflater.from(context))

        // These defaults apply to any setText call made before the matching setter.
        textColor = ResourceUtils.getColor(R.color.neutral_grayscale_200)
        typeface = FontUtils.getDMSansMedium()
        textSize = 15f

        // Layout params are set by hand because the binding was inflated without a parent to
        // supply them.
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        addView(binding.root)
    }

    /**
     * Returns true if the scroll content is greater than the MarqueeHorizontalScrollView size,
     * false otherwise.
     */
    fun isScrolling(): Boolean {
        // The scroll view returns false until its delayed start has cached the content view, so
        // this is false right after the first setText.
        return binding.marqueeScrollView.needsScrolling()
    }

    fun getTextColor(): Int {
        return textColor
    }

    fun setTextColor(textColor: Int) {
        // This only stores the color; the TextView already shown keeps its old color until the
        // next setText.
        this.textColor = textColor
    }

    /**
     * The listener is not passed to the FrameLayout itself, so clicks register only on the inner
     * TextView.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener

        // A null listener is stored but not removed from the current TextView, which keeps its
        // previous listener until setText replaces the view.
        if (onClickListener == null) return

        textView?.let {
            it.isClickable = true
            it.setOnClickListener(onClickListener)
        }
    }

    fun getTypeface(): Typeface? {
        return typeface
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    fun getTextSize(): Float {
        return textSize
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    fun setText(sequence: CharSequence?) {
        with(binding) {
            llText.removeAllViews()
            llText.removeAllViews()

            // A new view is made on each call, so updated styles apply and the old view's listener
            // is dropped with it.
            val textView = TextView(context, null, 0, 0)
            textView.typeface = this@MarqueeTextView.typeface
            // The size is applied in dip, not sp, so for example 15 stays 15dp regardless of the
            // system font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            textView.text = sequence
            textView.setTextColor(textColor)
            textView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            llText.addView(textView)
            // This must be assigned before the setOnClickListener call below, which attaches the
            // stored listener to this field.
            this@MarqueeTextView.textView = textView
            setOnClickListener(onClickListener)
            // The restart cancels pending scroll ticks. After the initial delay, it scrolls back
            // to the start and checks whether the new text is wider than the view.
            marqueeScrollView.restart()

        }
    }

    fun setTextGravity(gravity: Int) {
        // This does nothing before the first setText, and the gravity is not kept, so the next
        // setText resets it.
        textView?.gravity = gravity
    }
}
