/*
 * An information dialog explaining the macronutrient types: carbohydrates, fiber, protein and fat.
 * onCreateView inflates the layout and makes the dialog window untitled and transparent.
 * onViewCreated then fills each label by placing a semi-bold type name into its description
 * template, and wires the close icon to dismiss the dialog.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.drarirel.amp.R
import com.drarirel.amp.databinding.MacroInfoPopupLayoutBinding
import com.drarirel.amp.uicomponent.span.SemiBoldSpan

/**
 * Created through newInstance and shown under TAG by callers.
 */
internal class MacroInformationPopup : DialogFragment() {
    companion object {
        val TAG: String = MacroInformationPopup::class.java.simpleName

        fun newInstance(): MacroInformationPopup {
            return MacroInformationPopup()
        }
    }

    private lateinit var binding: MacroInfoPopupLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MacroInfoPopupLayoutBinding.inflate(inflater)

        dialog?.window?.run {
            // A window feature has to be requested before the dialog's content is set, which
            // happens after this view is returned.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // A transparent window background lets the layout's own background form the visible popup.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lblCarbType =
            SpannableString(requireContext().getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_carbo_type))
        // Styles the whole type name; exclusive bounds keep text inserted at either edge unstyled.
        lblCarbType.setSpan(
            SemiBoldSpan(),
            0,
            lblCarbType.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // expandTemplate replaces ^1 in the description with the styled span and keeps its
        // styling.
        val lblCarbDescription =
            TextUtils.expandTemplate(
                requireContext().getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_carbo_description),
                lblCarbType
            )

        binding.lblCarbs.text = lblCarbDescription

        // Adds a colon after the type name, bolds the whole result and puts it into the ^1 slot of
        // the description.
        fun bindLabel(lblTypeText: String, lblDescriptionRes: String, lblDescription: TextView) {
            val lblCarbType = SpannableString("$lblTypeText:")
            lblCarbType.setSpan(
                SemiBoldSpan(),
                0,
                lblCarbType.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            lblDescription.text = TextUtils.expandTemplate(lblDescriptionRes, lblCarbType)
        }

        // Sets the carbs label a second time, this time with a colon after the type name,
        // replacing the text set above.
        bindLabel(
            requireContext().getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_carbo_type),
            requireContext().getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_carbo_description),
            binding.lblCarbs,
        )

        bindLabel(
            requireContext().getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_fiber_type),
            requireContext().getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_fiber_description),
            binding.lblFiber,
        )

        bindLabel(
            requireContext().getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_protein_type),
            requireContext().getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_protein_description),
            binding.lblProtein,
        )

        bindLabel(
            requireContext().getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_fat_type),
            requireContext().getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_fat_description),
            binding.lblFat,
        )

        // Closing the popup only dismisses it; nothing is returned to the caller.
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
