/*
 * Runs a settings screen with three editable sections: health goal, macronutrient targets and
 * dietary needs. The fragment-scoped MyFoodSettingViewModel fetches the settings and performs
 * every save. Each section gets its own editable view model, built from the first fetched response
 * and bound to its section view. A save click gathers edited data from the section view models and
 * hands it to the shared view model. Save-state observers then rebase the section view models on
 * the latest Success data and reset their views. When there is no content, an empty-setting view
 * collects a first-time goal and height instead.
 */
package com.drarirel.amp.feature_v2.menu.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.base.BaseFragment
import com.drarirel.amp.databinding.FragmentMyFoodSettingBinding
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodDietaryNeedsSectionEditableViewModel
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodHealthGoalSectionEditableViewModel
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodMacroTargetsSectionEditableViewModel
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodSettingState
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodSettingUtils
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodSettingViewModel
import com.drarirel.amp.feature_v2.menu.setting.myfood.SectionSaveState
import com.drarirel.amp.features.util.WebViewActivity
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.schema.User
import com.drarirel.amp.schema.myfood.MyFoodSettingResponse
import com.drarirel.amp.schema.myfood.Sex
import com.drarirel.amp.schema.myfood.toMacronutrientTargets
import java.util.Locale

class MyFoodSettingFragment : BaseFragment() {

    companion object {
        private val TAG = MyFoodSettingFragment::class.java.simpleName
        private const val DAILY_TARGET_URL = "https://cdn.wellness.example/docs/Daily-Targets.pdf"

        fun newInstance(): MyFoodSettingFragment {
            return MyFoodSettingFragment()
        }
    }

    /**
     * Implemented by the host activity, which is notified after any successful save; the getter
     * below casts the activity, so a host that does not implement it simply gets no calls.
     */
    interface SettingsChangeListener {
        fun onSettingsChanged()
    }

    /**
     * Obtained with ViewModelProvider(this), so it is scoped to the fragment and outlives view
     * recreation; its LiveData is always observed with viewLifecycleOwner.
     */
    private lateinit var viewModel: MyFoodSettingViewModel

    private var _binding: FragmentMyFoodSettingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why setUserVisibleHint checks _binding first.
     */
    private val binding get() = _binding!!

    /**
     * A null field means the section is not yet bound to the current view. The instance itself
     * lives in the fragment's ViewModelStore, so after view recreation get() returns the existing
     * model and the factory arguments are ignored.
     */
    private var healthGoalSectionEditableViewModel: MyFoodHealthGoalSectionEditableViewModel? = null
    private var macroTargetsSectionEditableViewModel: MyFoodMacroTargetsSectionEditableViewModel? = null
    private var dietaryNeedsSectionEditableViewModel: MyFoodDietaryNeedsSectionEditableViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MyFoodSettingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMyFoodSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing the three section fields makes the next onViewCreated bind the new section views
     * again, reusing the stored view models with their unsaved edits.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        healthGoalSectionEditableViewModel = null
        macroTargetsSectionEditableViewModel = null
        dietaryNeedsSectionEditableViewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view's sections show their view models' values once bound; the state they saved
        // would come back before that, into sections not yet bound.
        listOf(binding.primaryHealthGoal, binding.macronutrientsTargetSection, binding.dietaryPreferencesSection)
            .forEach { it.isSaveFromParentEnabled = false }

        binding.learnMoreBtn.setOnClickListener {
            WebViewActivity.openWebView(context, "", DAILY_TARGET_URL)
        }

        // Success binds all three sections. NoContent binds only the health goal section, with
        // null values; the other two wait for the first-time save to succeed. GeneralError leaves
        // the screen unchanged.
        viewModel.settingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MyFoodSettingState.Success -> {
                    val response = state.data
                    bindHealthGoalSection(response)
                    bindMacroTargetsSection(response)
                    bindDietaryNeedsSection(response)
                }

                is MyFoodSettingState.NoContent -> {
                    binding.emptySetting.visibility = View.VISIBLE
                    bindHealthGoalSection(null)
                }

                is MyFoodSettingState.GeneralError -> {
                    // no-op
                }
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showActivityIndicatorOnUiThread() else hideActivityIndicatorOnUiThread()
        }

        // Handles the first save made from the empty-setting view. The macro and dietary sections
        // were never bound in the NoContent case, so they are bound here first and then all three
        // are rebased. The empty view stays visible if settingState does not currently hold
        // Success data.
        viewModel.firstTimeHealthGoalSaveState.observe(viewLifecycleOwner) { state ->
            if (state is SectionSaveState.Success) {
                val response = (viewModel.settingState.value as? MyFoodSettingState.Success)
                    ?.data
                    ?: return@observe

                bindMacroTargetsSection(response)
                bindDietaryNeedsSection(response)

                refreshHealthGoalSection(response)
                refreshMacroTargetsSection(response)
                refreshDietaryNeedsSection(response)

                binding.emptySetting.visibility = View.GONE

                settingsChangeListener?.onSettingsChanged()
            }
        }

        // A health goal save refreshes both the goal and the macro sections. On error it restores
        // editing in the macro section, undoing the disableInteraction call made when the goal
        // save was clicked.
        viewModel.healthGoalSaveState.observe(viewLifecycleOwner) { saveState ->
            when (saveState) {
                is SectionSaveState.Success -> {
                    val response = (viewModel.settingState.value as? MyFoodSettingState.Success)
                        ?.data
                        ?: return@observe
                    refreshHealthGoalSection(response)
                    refreshMacroTargetsSection(response)
                    settingsChangeListener?.onSettingsChanged()
                }

                is SectionSaveState.Error -> {
                    binding.primaryHealthGoal.onSaveFinished(saveState.message)
                    binding.macronutrientsTargetSection.restoreEditing(saveState.message)
                }

                else -> {}
            }
        }

        viewModel.dietaryNeedsSaveState.observe(viewLifecycleOwner) { saveState ->
            when (saveState) {
                is SectionSaveState.Success -> {
                    val response = (viewModel.settingState.value as? MyFoodSettingState.Success)
                        ?.data
                        ?: return@observe
                    refreshDietaryNeedsSection(response)
                    settingsChangeListener?.onSettingsChanged()
                }

                is SectionSaveState.Error -> {
                    binding.dietaryPreferencesSection.onSaveSucceeded(saveState.message)
                }

                else -> {}
            }
        }

        // Unlike refreshMacroTargetsSection, this path still re-enables the inputs and notifies
        // the activity when no Success data is available; only replaceOriginals is skipped.
        viewModel.macroTargetsSaveState.observe(viewLifecycleOwner) { saveState ->
            when (saveState) {
                is SectionSaveState.Success -> {
                    val response = (viewModel.settingState.value as? MyFoodSettingState.Success)
                        ?.data
                    macroTargetsSectionEditableViewModel?.let { vm ->
                        if (response != null) {
                            vm.replaceOriginals(
                                response.macronutrientTargetMode,
                                response.macronutrientTargets.toMacronutrientTargets(),
                                response.macroDefaults
                            )
                        }
                    }
                    binding.macronutrientsTargetSection.enableAllInputs()
                    settingsChangeListener?.onSettingsChanged()
                }

                is SectionSaveState.Error -> {
                    binding.macronutrientsTargetSection.restoreEditing(saveState.message)
                }

                else -> {}
            }
        }

        // The save listeners read the section view models when clicked, not now, so registering
        // them before the fetch completes is fine. Until data arrives, a click finds null models
        // and sends nothing.
        setupSaveListeners()
        viewModel.fetchMyFood()
    }

    /**
     * Pager-style hosts may call this before the view exists or after it is destroyed, hence the
     * _binding check. Hiding the page collapses the health goal dropdowns in both the section view
     * and the empty-setting view.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser && _binding != null) {
            binding.primaryHealthGoal.collapseHealthGoalDropdown()
            binding.emptySetting.resetHealthGoalDropdown()
        }
    }

    /**
     * Re-evaluated on every access, so it is null whenever the fragment is detached or the
     * activity does not implement the interface.
     */
    private val settingsChangeListener: SettingsChangeListener?
        get() = activity as? SettingsChangeListener

    /**
     * Does nothing if the section is already bound on this view. A null response, as in the
     * NoContent case, seeds the factory with four nulls.
     */
    private fun bindHealthGoalSection(response: MyFoodSettingResponse?) {
        if (healthGoalSectionEditableViewModel == null) {
            val factory = if (response == null) {
                MyFoodHealthGoalSectionEditableViewModel.createFactory(
                    null,
                    null,
                    null,
                    null
                )
            } else {
                MyFoodHealthGoalSectionEditableViewModel.createFactory(
                    response.goal,
                    response.heightFt,
                    response.heightIn,
                    response.idealWeightLb
                )
            }
            healthGoalSectionEditableViewModel = ViewModelProvider(this, factory)
                .get(MyFoodHealthGoalSectionEditableViewModel::class.java)
            binding.primaryHealthGoal.bind(healthGoalSectionEditableViewModel!!, viewLifecycleOwner)
        }
    }

    /**
     * Takes a non-null response, so it is only called once Success data exists. The raw targets
     * are converted with toMacronutrientTargets before reaching the factory.
     */
    private fun bindMacroTargetsSection(response: MyFoodSettingResponse) {
        if (macroTargetsSectionEditableViewModel == null) {
            val factory = MyFoodMacroTargetsSectionEditableViewModel.provideFactory(
                response.macronutrientTargetMode,
                response.macronutrientTargets.toMacronutrientTargets(),
                response.macroDefaults
            )
            macroTargetsSectionEditableViewModel = ViewModelProvider(this, factory)
                .get(MyFoodMacroTargetsSectionEditableViewModel::class.java)
            binding.macronutrientsTargetSection.bindViewModel(
                macroTargetsSectionEditableViewModel!!,
                viewLifecycleOwner
            )
        }
    }

    private fun bindDietaryNeedsSection(response: MyFoodSettingResponse) {
        if (dietaryNeedsSectionEditableViewModel == null) {
            dietaryNeedsSectionEditableViewModel = ViewModelProvider(
                this,
                MyFoodDietaryNeedsSectionEditableViewModel.provideFactory(
                    response.dietaryNeeds,
                    response.availableDietaries
                )
            ).get(MyFoodDietaryNeedsSectionEditableViewModel::class.java)
            binding.dietaryPreferencesSection.bind(
                dietaryNeedsSectionEditableViewModel!!,
                viewLifecycleOwner
            )
        }
    }

    /**
     * Sets the just-saved response values as the model's new baseline, then asks the view to show
     * the saved values.
     */
    private fun refreshHealthGoalSection(response: MyFoodSettingResponse) {
        healthGoalSectionEditableViewModel?.rebase(
            response.goal,
            response.heightFt,
            response.heightIn,
            response.idealWeightLb
        )
        binding.primaryHealthGoal.restoreSavedValues()
    }

    /**
     * Replaces the model's original mode, targets and defaults, so later edits are compared
     * against the saved data, then re-enables the inputs disabled during the save.
     */
    private fun refreshMacroTargetsSection(response: MyFoodSettingResponse) {
        macroTargetsSectionEditableViewModel?.replaceOriginals(
            response.macronutrientTargetMode,
            response.macronutrientTargets.toMacronutrientTargets(),
            response.macroDefaults
        )
        binding.macronutrientsTargetSection.enableAllInputs()
    }

    /**
     * Updates both the chosen needs and the available options, then leaves edit mode in the
     * section view.
     */
    private fun refreshDietaryNeedsSection(response: MyFoodSettingResponse) {
        dietaryNeedsSectionEditableViewModel?.updateDietaryNeeds(
            response.dietaryNeeds,
            response.availableDietaries
        )
        binding.dietaryPreferencesSection.cancelEdit()
    }

    /**
     * Every save sends the edited state of all three sections, whichever button was pressed, so
     * each request carries a full snapshot.
     */
    private fun setupSaveListeners() {
        // The update is sent only when all three view models exist. In the NoContent state the
        // macro and dietary models are still null, so nothing is sent, yet the macro section is
        // disabled either way.
        binding.primaryHealthGoal.onSaveClicked = { _, _, _, _ ->
            val healthGoalVm = healthGoalSectionEditableViewModel
            val macroTargetsVm = macroTargetsSectionEditableViewModel
            val dietaryNeedsVm = dietaryNeedsSectionEditableViewModel

            if (healthGoalVm != null && macroTargetsVm != null && dietaryNeedsVm != null) {
                viewModel.updateMyGoal(
                    healthGoalVm.buildEditedData(),
                    dietaryNeedsVm.buildEditedDietaryNeedsData(),
                    macroTargetsVm.buildEditedData()
                )
            }

            binding.macronutrientsTargetSection.disableInteraction()
        }

        // Returns silently if any section is unbound; the result arrives through
        // macroTargetsSaveState.
        binding.macronutrientsTargetSection.onSaveClicked = setOnSaveClicked@{
            val healthGoalVm = healthGoalSectionEditableViewModel ?: return@setOnSaveClicked
            val macroTargetsVm = macroTargetsSectionEditableViewModel ?: return@setOnSaveClicked
            val dietaryNeedsVm = dietaryNeedsSectionEditableViewModel ?: return@setOnSaveClicked

            viewModel.updateMacroTarget(
                healthGoalVm.buildEditedData(),
                dietaryNeedsVm.buildEditedDietaryNeedsData(),
                macroTargetsVm.buildEditedData()
            )
        }

        binding.dietaryPreferencesSection.onSaveClicked = setOnSaveClicked@{
            val healthGoalVm = healthGoalSectionEditableViewModel ?: return@setOnSaveClicked
            val macroTargetsVm = macroTargetsSectionEditableViewModel ?: return@setOnSaveClicked
            val dietaryNeedsVm = dietaryNeedsSectionEditableViewModel ?: return@setOnSaveClicked

            viewModel.updateDietaryNeeds(
                healthGoalVm.buildEditedData(),
                dietaryNeedsVm.buildEditedDietaryNeedsData(),
                macroTargetsVm.buildEditedData()
            )
        }

        // Goal and height come from the empty-setting view. The cast to User throws if the shared
        // user value is null or of another type.
        binding.emptySetting.onSaveClicked = setOnSaveClicked@{ goal, heightFt, heightIn ->
            val healthGoalVm = healthGoalSectionEditableViewModel ?: return@setOnSaveClicked
            val user = SharedDataManager.getInstance().user.value as User
            val gender = user.profile.gender

            // Only a gender that matches Sex.FEMALE.value after uppercasing uses the female
            // formula; any other value, including an empty one, falls to the male formula.
            val idealWeight =
                if (gender.uppercase(Locale.getDefault()) == Sex.FEMALE.value) {
                    MyFoodSettingUtils.calculateFemaleIdealWeight(heightFt, heightIn)
                } else MyFoodSettingUtils.calculateMaleIdealWeight(heightFt, heightIn)

            // All three values are written into the health goal model before buildEditedData runs,
            // so the first-time payload carries the goal, the height and the computed ideal
            // weight.
            healthGoalVm.updateGoal(goal, false)
            healthGoalVm.updateHeight(heightFt, heightIn, false)
            healthGoalVm.updateIdealWeight(idealWeight, false)

            viewModel.saveFirstTimeHealthGoal(healthGoalVm.buildEditedData())
        }
    }
}
