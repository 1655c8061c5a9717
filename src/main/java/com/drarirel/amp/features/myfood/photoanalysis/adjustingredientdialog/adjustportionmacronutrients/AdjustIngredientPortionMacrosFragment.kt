/*
 * Lets the user adjust one ingredient either by portion size or by macronutrients, with a tab bar
 * switching between two views that are stacked and toggled by visibility. State lives in two view
 * models owned by the parent fragment: IngredientEditableViewModel holds the original and edited
 * ingredient, and IngredientViewActionViewModel receives the selected tab, the unsaved-edit flag
 * and the final result. Each "use" callback from a child view first updates the editable model,
 * then hands its editedIngredient to the action model. Instances should come from newInstance so
 * the edit-mode flag is in the arguments, and the fragment must be hosted inside a parent
 * fragment.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drarirel.amp.R
import com.drarirel.amp.databinding.FragmentAdjustIngredientPortionAndMacrosBinding
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.IngredientEditableViewModel
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.IngredientViewActionViewModel
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.PortionAndMacroTabViewBar
import com.drarirel.amp.uicomponent.popup.ErrorFoodPopup
import com.drarirel.amp.utils.ResourceUtils

class AdjustIngredientPortionMacrosFragment : Fragment() {

    companion object {
        val TAG: String = AdjustIngredientPortionMacrosFragment::class.java.simpleName

        private const val BUNDLE_IS_EDIT_EXISTED_INGREDIENT_KEY = "bundle_key_is_edit_existed_ingredient"

        /**
         * The flag is the only argument; a fragment created without it reads as false, which is
         * the new-ingredient mode.
         */
        fun newInstance(isEditExistedIngredientScreen: Boolean): AdjustIngredientPortionMacrosFragment {
            return AdjustIngredientPortionMacrosFragment().apply {
                arguments = bundleOf(Pair(BUNDLE_IS_EDIT_EXISTED_INGREDIENT_KEY, isEditExistedIngredientScreen))
            }
        }
    }

    private var _binding: FragmentAdjustIngredientPortionAndMacrosBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Copied from the arguments in onViewCreated; true means an existing ingredient is being
     * edited.
     */
    private var isEditExistedIngredientScreenMode = false

    /**
     * Scoped to the parent fragment so the values are shared with it and survive this fragment's
     * view being recreated; requireParentFragment throws if there is no parent.
     */
    private val ingredientEditableViewModel: IngredientEditableViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    private val viewActionViewModel: IngredientViewActionViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAdjustIngredientPortionAndMacrosBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Child views are cleaned up before the binding is cleared, since binding throws once
        // _binding is null.
        binding.adjustPortionSizeView.releasePickers()
        binding.portionAndMacroTabViewBar.clearListeners()
        binding.adjustMacronutrientsView.hideKeyboard()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isEditExistedIngredientScreenMode =
            arguments?.getBoolean(BUNDLE_IS_EDIT_EXISTED_INGREDIENT_KEY) ?: false

        // A new ingredient starts as unsaved, while an existing one starts as saved until a picker
        // or macro value differs from the original.
        viewActionViewModel.setUserEditUnSaved(!isEditExistedIngredientScreenMode)
        // Only edit mode seeds the pickers with the original ingredient; a new ingredient passes
        // null.
        binding.adjustPortionSizeView.setupView(if (isEditExistedIngredientScreenMode) ingredientEditableViewModel.originalIngredient else null)

        // The tab is read back from the shared model, so a recreated view reopens on the tab the
        // user last chose.
        val screenMode = viewActionViewModel.selectedMode
        binding.portionAndMacroTabViewBar.setSelectedMode(screenMode, false)

        if (screenMode == AdjustIngredientScreenMode.PORTION_SIZE) {
            showPortionSizeMode()
        } else {
            showMacronutrientsMode()
        }

        binding.ivInfo.setOnClickListener {
            showMacroInformation(it)
        }

        setListener()
    }

    private fun setListener() {
        // The tab-click listeners only swap the visible view, while onTabModeSelected stores the
        // choice in the shared model.
        binding.portionAndMacroTabViewBar.onPortionTabListener = { onPortionTabClicked() }
        binding.portionAndMacroTabViewBar.onMacroTabListener = { onMacroTabClicked() }
        binding.portionAndMacroTabViewBar.onTabModeSelected = { onTabModeSelected(it) }
        binding.adjustMacronutrientsView.onButtonUseMarcoClickListener = { carbs, fiber, protein, fat ->
            onUseMacrosClicked(carbs, fiber, protein, fat)
        }
        binding.adjustPortionSizeView.onButtonUsePortionSizeClickListener = { unitApiValue, value ->
            onUsePortionSizeClicked(unitApiValue, value.toFloat())
        }
        binding.adjustPortionSizeView.onPortionValuePickerChangeListener = { unitApiValue, value ->
            onPortionValueChanged(unitApiValue, value.toFloat())
        }
        binding.adjustMacronutrientsView.onMarcoValuesChangeListener = { carbs, fiber, protein, fat ->
            onMacroValuesChanged(carbs, fiber, protein, fat)
        }
    }

    private fun showMacroInformation(anchorView: View) {
        val popup = MacroInformationPopup.newInstance()
        popup.show(childFragmentManager, MacroInformationPopup.TAG)
    }

    private fun onPortionTabClicked() {
        showPortionSizeMode()
        // The macro view is only made INVISIBLE, so its keyboard would stay open unless it is
        // hidden here.
        binding.adjustMacronutrientsView.hideKeyboard()
    }

    private fun onMacroTabClicked() {
        showMacronutrientsMode()
    }

    private fun onTabModeSelected(screenMode: AdjustIngredientScreenMode) {
        viewActionViewModel.selectMode(screenMode)
    }

    /**
     * Empty fields count as 0, so carbs = null with the other three at 0 takes the all-zero path.
     */
    private fun onUseMacrosClicked(carbs: Int?, fiber: Int?, protein: Int?, fat: Int?) {
        val carbsValue = carbs ?: 0
        val fiberValue = fiber ?: 0
        val proteinValue = protein ?: 0
        val fatValue = fat ?: 0

        // All-zero macros need the user's confirmation first
        if (carbsValue == 0 && fiberValue == 0 && proteinValue == 0 && fatValue == 0) {
            showZeroValuePopup(carbsValue, fiberValue, proteinValue, fatValue)
        } else {
            submitMacros(carbsValue, fiberValue, proteinValue, fatValue)
        }
    }

    /**
     * Portion values arrive from the view and are converted to Float by the listener.
     */
    private fun onUsePortionSizeClicked(unitApiValue: String, portionValue: Float) {
        // The portion is updated first so editedIngredient already carries the new values when
        // it is passed on.
        ingredientEditableViewModel.updatePortionSize(unitApiValue, portionValue)
        viewActionViewModel.usePortionSize(ingredientEditableViewModel.editedIngredient)
    }

    /**
     * Compares against the original, so with original units "g" and quantity 100f, picking 100 g
     * clears the unsaved flag and picking 150 g sets it; when originalIngredient is null every
     * comparison reads as modified.
     */
    private fun onPortionValueChanged(unitApiValue: String, portionValue: Float) {
        if (isEditExistedIngredientScreenMode) {
            val isModified = (ingredientEditableViewModel.originalIngredient?.units != unitApiValue)
                    || (ingredientEditableViewModel.originalIngredient?.quantity != portionValue)

            viewActionViewModel.setUserEditUnSaved(isModified)
        }
    }

    /**
     * Any one of the four values differing from the original marks the edit unsaved, and returning
     * all four to their original values clears it again; new-ingredient mode ignores these
     * changes.
     */
    private fun onMacroValuesChanged(carbs: Int?, fiber: Int?, protein: Int?, fat: Int?) {
        if (isEditExistedIngredientScreenMode) {
            val isModified = (ingredientEditableViewModel.originalIngredient?.carbohydrates != carbs)
                    || (ingredientEditableViewModel.originalIngredient?.fiber != fiber)
                    || (ingredientEditableViewModel.originalIngredient?.protein != protein)
                    || (ingredientEditableViewModel.originalIngredient?.fat != fat)

            viewActionViewModel.setUserEditUnSaved(isModified)
        }
    }

    private fun showMacronutrientsMode() {
        // INVISIBLE rather than GONE keeps both views laid out in place while only one is shown.
        binding.adjustPortionSizeView.visibility = View.INVISIBLE
        binding.adjustMacronutrientsView.visibility = View.VISIBLE
        binding.adjustMacronutrientsView.showCarbsKeyboardDelayed()
        // The fields are filled from the original ingredient every time this tab is shown, not
        // from editedIngredient.
        binding.adjustMacronutrientsView.setInitialValues(
            ingredientEditableViewModel.originalIngredient?.carbohydrates,
            ingredientEditableViewModel.originalIngredient?.fiber,
            ingredientEditableViewModel.originalIngredient?.protein,
            ingredientEditableViewModel.originalIngredient?.fat,
        )
    }

    private fun showPortionSizeMode() {
        binding.adjustPortionSizeView.visibility = View.VISIBLE
        binding.adjustMacronutrientsView.visibility = View.INVISIBLE
        // The pickers are refreshed each time the portion tab becomes visible.
        binding.adjustPortionSizeView.refreshAllPickers()
    }

    private fun showZeroValuePopup(carbs: Int, fiber: Int, protein: Int, fat: Int) {
        // Touching outside cannot dismiss it, so the user must pick Continue, which submits the
        // zero macros, or Go back, which leaves the values unsubmitted.
        ErrorFoodPopup.Builder(requireContext())
            .setLogo(R.drawable.logo_error_popup_food)
            .setCanceledOnTouchOutside(false)
            .setTitle(ResourceUtils.getString(R.string.my_food_photo_edit_ingredient_macro_popup_title_zero_value))
            .setPositiveButton(ResourceUtils.getString(R.string.common_continue)) {
                confirmMacros(carbs, fiber, protein, fat)
            }
            .setNegativeButton(ResourceUtils.getString(R.string.go_back_button))
            .build()
    }

    /**
     * Only forwards to submitMacros, so confirmed zero values take the same path as non-zero ones.
     */
    private fun confirmMacros(carbs: Int, fiber: Int, protein: Int, fat: Int) {
        submitMacros(carbs, fiber, protein, fat)
    }

    private fun submitMacros(carbs: Int, fiber: Int, protein: Int, fat: Int) {
        // The macros are updated first so editedIngredient already holds them when it is passed
        // on.
        ingredientEditableViewModel.updateMacros(proteins = protein, fat = fat, carbohydrates = carbs, fiber = fiber)
        viewActionViewModel.useMacronutrients(ingredientEditableViewModel.editedIngredient)
    }
}
