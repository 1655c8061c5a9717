/*
 * Shows the meal-type choice screen and passes each tap to the hosting activity. onCreate reads
 * the tab flag from the arguments, and onCreateView uses that flag to choose which close button
 * and history link are visible. Every handler calls the navigator with a safe call, so a tap does
 * nothing if the host does not implement MyFoodNavigator. onDestroyView detaches the meal listener
 * and then drops the binding.
 */
package com.drarirel.amp.features.myfood.addnewfood2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.drarirel.amp.databinding.FragmentV2AddNewMyFoodMealSelectBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.MyFoodActivity
import com.drarirel.amp.features.myfood.models.MealType
import com.drarirel.amp.uicomponent.MyFoodNavigator

class V2AddNewMyFoodMealSelectFragment : Fragment() {

    private var isFromMyFoodTab = false

    companion object {
        private val TAG: String = V2AddNewMyFoodMealSelectFragment::class.java.simpleName

        const val BUNDLE_FROM_MY_FOOD_TAB_FLAG_TYPE_KEY = "bundle_from_my_food_flag"

        /**
         * The flag is put in the arguments Bundle, which the framework keeps across fragment
         * recreation, so it is read back in onCreate.
         */
        fun newInstance(isFromMyFoodTab: Boolean = false): V2AddNewMyFoodMealSelectFragment {
            return V2AddNewMyFoodMealSelectFragment().apply {
                arguments = bundleOf(
                    BUNDLE_FROM_MY_FOOD_TAB_FLAG_TYPE_KEY to isFromMyFoodTab,
                )
            }
        }
    }

    private var _binding: FragmentV2AddNewMyFoodMealSelectBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding: FragmentV2AddNewMyFoodMealSelectBinding
        get() = _binding!!

    /**
     * Null when the fragment is detached or when the host activity is not a MyFoodNavigator.
     */
    private val navigator: MyFoodNavigator?
        get() = activity as? MyFoodNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key gives false, which means the non-tab layout.
            isFromMyFoodTab = it.getBoolean(BUNDLE_FROM_MY_FOOD_TAB_FLAG_TYPE_KEY, false)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentV2AddNewMyFoodMealSelectBinding.inflate(inflater, container, false)

        // The program's background color is resolved to a color that is applied only to the
        // history link text.
        val currentProgramTheme = ProgramManager.getInstance().getBackgroundColor()
        val textColor = ProgramManager.getInstance().resolveColor(currentProgramTheme)

        // When opened from the My Food tab, the history link and top close are hidden and only the
        // bottom close is shown. Otherwise this is reversed.
        if (isFromMyFoodTab) {

            binding.viewMyFoodHistory.visibility = View.GONE
            binding.ivTopClose.visibility = View.GONE

            binding.ivBottomClose.visibility = View.VISIBLE

        } else {

            binding.viewMyFoodHistory.visibility = View.VISIBLE
            binding.ivTopClose.visibility = View.VISIBLE

            binding.ivBottomClose.visibility = View.GONE

        }

        binding.viewMyFoodHistory.setTextColor(textColor)

        binding.commonButtonView.setMealTypeClickListener { onMealTypeSelected(it) }

        binding.viewMyFoodHistory.setOnClickListener { onMyFoodHistoryClicked(it) }

        binding.ivBottomClose.setOnClickListener { onBottomCloseClicked(it) }

        binding.ivTopClose.setOnClickListener { onTopCloseClicked(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view's lambda captures this fragment, so it is cleared before the binding is
        // released.
        binding.commonButtonView.clearMealTypeClickListener()

        _binding = null
    }

    private fun onTopCloseClicked(view: View) {
        navigator?.closeAllScreens()
    }

    private fun onBottomCloseClicked(view: View) {
        navigator?.closeAllScreens()
    }

    private fun onMyFoodHistoryClicked(view: View) {
        navigator?.finishNavigator(
            MyFoodActivity.resultNavigateMyFoodTab,
        )
    }

    private fun onMealTypeSelected(mealType: MealType) {
        // Sends the enum's name as a string, for example "BREAKFAST" for MealType.BREAKFAST.
        navigator?.openAddMealPhoto(
            mealType.name,
        )
    }
}
