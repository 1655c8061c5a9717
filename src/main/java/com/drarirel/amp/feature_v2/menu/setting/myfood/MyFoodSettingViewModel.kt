/*
 * Loads and saves the signed-in member's food settings through the nutrition service and exposes
 * the results as LiveData for the settings screen. fetchMyFood fills settingState, and each save
 * method builds a MyFoodSettingUpdateRequest that goes through sendUpdate. Every save reports its
 * progress on its own save-state LiveData, so each screen section tracks only its own save. A
 * successful save also replaces settingState with the server's response. Every call reads the
 * current User from SharedDataManager, so a User must be present before the ViewModel is built and
 * whenever a request starts.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.network.service.NutritionService
import com.drarirel.amp.schema.User
import com.drarirel.amp.schema.myfood.MyFoodSettingResponse
import com.drarirel.amp.schema.myfood.MyFoodSettingUpdateRequest
import com.drarirel.amp.schema.myfood.Sex
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.util.Locale
import java.util.TimeZone

class MyFoodSettingViewModel : ViewModel() {

	/**
	 * Has no initial value; it is set by the load handlers and again by every successful save.
	 */
	private val _settingState = MutableLiveData<MyFoodSettingState>()
	/**
	 * Shared by the load and all saves: each request sets it true, and whichever request finishes
	 * first sets it false again.
	 */
	private val _isLoading = MutableLiveData<Boolean>()

	// Per-context save states
	private val _firstTimeHealthGoalSaveState = MutableLiveData<SectionSaveState>(SectionSaveState.Idle)
	private val _healthGoalSaveState = MutableLiveData<SectionSaveState>(SectionSaveState.Idle)
	private val _dietaryNeedsSaveState = MutableLiveData<SectionSaveState>(SectionSaveState.Idle)
	private val _macroTargetsSaveState = MutableLiveData<SectionSaveState>(SectionSaveState.Idle)

	val settingState: LiveData<MyFoodSettingState> = _settingState
	val isLoading: LiveData<Boolean> = _isLoading

	val firstTimeHealthGoalSaveState: LiveData<SectionSaveState> = _firstTimeHealthGoalSaveState
	val healthGoalSaveState: LiveData<SectionSaveState> = _healthGoalSaveState
	val dietaryNeedsSaveState: LiveData<SectionSaveState> = _dietaryNeedsSaveState
	val macroTargetsSaveState: LiveData<SectionSaveState> = _macroTargetsSaveState

	/**
	 * One service instance is created per ViewModel and reused for every request.
	 */
	private val nutritionService: NutritionService = NutritionAPIManager.getInstance().createNutritionService()
	private val disposables = CompositeDisposable()

	fun fetchMyFood() {
		_isLoading.value = true

		val memberId = (SharedDataManager.getInstance().user.value as User).memberId

		// The request runs on the IO scheduler, and results are delivered on the main thread
		// because the handlers set LiveData through value, which must happen on the main thread.
		val disposable = nutritionService.getSettings(memberId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ handleLoadResponse(it!!) }, ::handleLoadFailure)

		disposables.add(disposable)
	}


	/**
	 * Sends only the health-goal fields and reports the result on firstTimeHealthGoalSaveState.
	 */
	fun saveFirstTimeHealthGoal(healthGoalData: MyFoodHealthGoalSectionEditableViewModel.EditedHealthGoalData) {
		sendHealthGoalUpdate(healthGoalData)
	}

	// -------------------------------------------------------------------------
	// Save
	// -------------------------------------------------------------------------
	fun updateMyGoal(
		healthGoalData: MyFoodHealthGoalSectionEditableViewModel.EditedHealthGoalData,
		dietaryNeedsData: MyFoodDietaryNeedsSectionEditableViewModel.EditedDietaryNeedsData,
		macroTargetsData: MyFoodMacroTargetsSectionEditableViewModel.EditedMacroTargetsData
	) {
		// All three sections are always sent together; only the save state that receives the
		// result differs between updateMyGoal, updateDietaryNeeds and updateMacroTarget.
		sendSectionsUpdate(healthGoalData, dietaryNeedsData, macroTargetsData, _healthGoalSaveState)
	}

	// -------------------------------------------------------------------------
	// Save
	// -------------------------------------------------------------------------
	fun updateDietaryNeeds(
		healthGoalData: MyFoodHealthGoalSectionEditableViewModel.EditedHealthGoalData,
		dietaryNeedsData: MyFoodDietaryNeedsSectionEditableViewModel.EditedDietaryNeedsData,
		macroTargetsData: MyFoodMacroTargetsSectionEditableViewModel.EditedMacroTargetsData
	) {
		sendSectionsUpdate(healthGoalData, dietaryNeedsData, macroTargetsData, _dietaryNeedsSaveState)
	}

	fun updateMacroTarget(
		healthGoalData: MyFoodHealthGoalSectionEditableViewModel.EditedHealthGoalData,
		dietaryNeedsData: MyFoodDietaryNeedsSectionEditableViewModel.EditedDietaryNeedsData,
		macroTargetsData: MyFoodMacroTargetsSectionEditableViewModel.EditedMacroTargetsData
	) {
		sendSectionsUpdate(healthGoalData, dietaryNeedsData, macroTargetsData, _macroTargetsSaveState)
	}


	/**
	 * If any goal or body field is null, the method returns without a request and without touching
	 * saveState, so that state keeps its previous value, such as Idle.
	 */
	private fun sendSectionsUpdate(
		healthGoalData: MyFoodHealthGoalSectionEditableViewModel.EditedHealthGoalData,
		dietaryNeedsData: MyFoodDietaryNeedsSectionEditableViewModel.EditedDietaryNeedsData,
		macroTargetsData: MyFoodMacroTargetsSectionEditableViewModel.EditedMacroTargetsData,
		saveState: MutableLiveData<SectionSaveState>
	) {
		// Skip the request unless goal and body data are complete
		val healthGoal = healthGoalData.goal ?: return
		val heightFeet = healthGoalData.heightFeet ?: return
		val heightInches = healthGoalData.heightInches ?: return
		val idealWeightLbs = healthGoalData.idealWeightLbs ?: return

		val mode = macroTargetsData.macronutrientTargetMode
		val targets = macroTargetsData.macronutrientTargets
		// null if list is empty
		val dietRestrictions = dietaryNeedsData.dietaryNeeds.takeIf { it.isNotEmpty() }

		// timeZone is the device's default zone ID, for example "Europe/Berlin", read each time a
		// save is sent.
		val updateRequest = MyFoodSettingUpdateRequest(
			goal = healthGoal,
			sex = gender,
			heightFt = heightFeet,
			heightIn = heightInches,
			idealWeightLb = idealWeightLbs,
			dietaryNeeds = dietRestrictions,
			timeZone = TimeZone.getDefault().id,
			macronutrientTargetMode = mode,
			macronutrientTargets = targets
		)

		sendUpdate(updateRequest, saveState)
	}



	/**
	 * Has the same null guards as sendSectionsUpdate but sends null for dietary needs and
	 * macronutrient fields, so only goal, sex and body data are submitted.
	 */
	private fun sendHealthGoalUpdate(healthGoalData: MyFoodHealthGoalSectionEditableViewModel.EditedHealthGoalData) {
		val healthGoal = healthGoalData.goal ?: return
		val heightFeet = healthGoalData.heightFeet ?: return
		val heightInches = healthGoalData.heightInches ?: return
		val targetWeight = healthGoalData.idealWeightLbs ?: return

		val request = MyFoodSettingUpdateRequest(
			goal = healthGoal,
			sex = gender,
			heightFt = heightFeet,
			heightIn = heightInches,
			idealWeightLb = targetWeight,
			dietaryNeeds = null,
			timeZone = TimeZone.getDefault().id,
			macronutrientTargetMode = null,
			macronutrientTargets = null
		)

		sendUpdate(request, _firstTimeHealthGoalSaveState)
	}


	private fun sendUpdate(updateRequest: MyFoodSettingUpdateRequest, saveState: MutableLiveData<SectionSaveState>) {
		_isLoading.value = true
		// Saving is published before the request starts, so the section can show progress at once.
		saveState.value = SectionSaveState.Saving

		val memberId = (SharedDataManager.getInstance().user.value as User).memberId

		val disposable = nutritionService.updateSettings(memberId, updateRequest)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ response -> handleSaveResponse(response!!, saveState) },
				{ error -> handleSaveFailure(error, saveState) }
			)

		disposables.add(disposable)
	}


	private fun handleSaveResponse(response: Response<MyFoodSettingResponse?>, saveState: MutableLiveData<SectionSaveState>) {
		_isLoading.value = false
		// Success needs both a 2xx status and a non-null body, so a 204 with no body is reported
		// as Error("Save failed") here, unlike in the load path.
		if (response.isSuccessful && response.body() != null) {
			// The saved settings returned by the server become the screen state, so observers of
			// settingState refresh without a new fetch.
			_settingState.value = MyFoodSettingState.Success(response.body()!!)
			saveState.value = SectionSaveState.Success
		} else {
			saveState.value = SectionSaveState.Error("Save failed")
		}
	}

	private fun handleSaveFailure(error: Throwable, saveState: MutableLiveData<SectionSaveState>) {
		_isLoading.value = false
		// Throwable.message can be null, which is why Error holds a nullable String.
		saveState.value = SectionSaveState.Error(error.message)
	}

	// -------------------------------------------------------------------------
	// Load response handling
	// -------------------------------------------------------------------------

	private fun handleLoadResponse(response: Response<MyFoodSettingResponse?>) {
		_isLoading.value = false
		// Cases are checked in order: a 2xx with a body gives Success, a 204 (which has no body)
		// gives NoContent, and any other status, for example 500, gives GeneralError.
		if (response.isSuccessful && response.body() != null) {
			_settingState.value = MyFoodSettingState.Success(response.body()!!)
		} else if (response.code() == 204) {
			_settingState.value = MyFoodSettingState.NoContent
		} else {
			_settingState.value = MyFoodSettingState.GeneralError
		}
	}

	private fun handleLoadFailure(error: Throwable) {
		_isLoading.value = false
		// Network or parsing exceptions are not told apart from bad status codes: both give
		// GeneralError.
		_settingState.value = MyFoodSettingState.GeneralError
	}

	/**
	 * Computed once when the ViewModel is built, so later profile changes are not seen. The
	 * profile value is upper-cased in the default locale and compared with Sex.FEMALE.value, and
	 * any value that does not match maps to MALE.
	 */
	private val gender: Sex = run {
		val fbGender = (SharedDataManager.getInstance().user.value as User).profile.gender
		if (fbGender.uppercase(Locale.getDefault()) == Sex.FEMALE.value) Sex.FEMALE else Sex.MALE
	}

	override fun onCleared() {
		super.onCleared()
		// Clearing disposes of pending requests, so no handler writes LiveData after the ViewModel
		// is gone.
		disposables.clear()
	}
}
