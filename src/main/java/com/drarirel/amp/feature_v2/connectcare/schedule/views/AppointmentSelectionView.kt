/*
 * A labelled selector row showing a title and, below it, either the chosen value or a hint. The
 * text and hint setters each check the other, so the value shows when it is non-empty and the hint
 * shows otherwise. updateTextColor runs after each change, and also when the enabled state
 * changes. The constructor inflates the layout and reads the title and hint from styled
 * attributes.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewAppointmentSelectionBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.ResourceUtils
import org.apache.commons.lang3.StringUtils

class AppointmentSelectionView: FrameLayout {
    var title: String? = null
        set(value) {
            field = value
            binding.tvTitle.setText(field)
        }
    /**
     * The hint appears only while text is empty; setting it never hides a chosen value.
     */
    var hint: String? = null
        set(value) {
            field = value
            if(StringUtils.isNotEmpty(text))
                binding.tvText.text = text
            else
                binding.tvText.text = field

            updateTextColor()
        }
    /**
     * Setting null or an empty string shows the hint again.
     */
    var text: String? = null
        set(value) {
            field = value
            if(StringUtils.isNotEmpty(field))
                binding.tvText.text = field
            else
                binding.tvText.text = hint

            updateTextColor()
        }
    /**
     * Null falls back to R.color.gray_color_30, and other values go through the same
     * ResourceUtils.getColor call as that colour.
     */
    var arrowTintColor: Int? = null
        set(value) {
            field = value
            field?.let {
                binding.imvArrow.setColorFilter(ResourceUtils.getColor(it))
            } ?: run {
                binding.imvArrow.setColorFilter(ResourceUtils.getColor(R.color.gray_color_30))
            }

            updateTextColor()
        }
    lateinit var binding: ViewAppointmentSelectionBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The title attribute is written straight to tvTitle, so the title property stays null.
     * Setting hint through its setter also applies the first text colour.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = ViewAppointmentSelectionBinding.inflate(inflater)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AppointmentSelectionView, 0, 0);
        addView(binding.root)

        binding.tvTitle.setText(typedArray.getString(R.styleable.AppointmentSelectionView_title))
        hint = typedArray.getString(R.styleable.AppointmentSelectionView_hint)

        // The typed array is recycled only after both attributes are read.
        typedArray.recycle()
    }

    /**
     * A disabled view always uses the lightest colour. When enabled, a set value takes the
     * program's themed colour, and the hint uses a fixed gray.
     */
    private fun updateTextColor() {
        if(isEnabled) {
            if (StringUtils.isNotEmpty(text)) {
                binding.tvText.setTextColor(ProgramManager.getInstance().themedBackgroundColor)
            } else {
                binding.tvText.setTextColor(Color.parseColor("#585858"))
            }
        } else {
            binding.tvText.setTextColor(Color.parseColor("#b9b9b9"))
        }
    }

    /**
     * Recolours the text whenever the enabled state changes, since updateTextColor reads
     * isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateTextColor()
    }
}
