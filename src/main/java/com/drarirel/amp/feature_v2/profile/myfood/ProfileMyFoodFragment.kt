/*
 * Shows one day's food history as either a nutrient daily summary or a log list, with a week strip
 * and a full calendar for choosing the day. Every change of date or data (week taps, calendar or
 * add-meal results, shared navigation events, settings changes, finished deletes and favorite
 * toggles) ends in loadHistoryForDate. The history status LiveData then updates the week strip,
 * the list and the summary. selectedCalendar and isFromWeekView are set before each load and read
 * when its status arrives. History touch stays off while a delete or favorite request is loading.
 */
package com.drarirel.amp.feature_v2.profile.myfood

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.R
import com.drarirel.amp.databinding.FragmentMyFoodHistoryBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.feature_v2.menu.setting.V2SettingsPageActivity
import com.drarirel.amp.features.myfood.MyFoodActivity
import com.drarirel.amp.features.myfood.dailysummary.MyFoodDailySummaryMapper
import com.drarirel.amp.features.myfood.mapper.MyFoodLogMapper
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.features.myfood.photoanalysis.DeleteMealStatus
import com.drarirel.amp.features.myfood.photoanalysis.DeleteMealViewModel
import com.drarirel.amp.features.myfood.savedfavorites.MyFoodFavoriteViewModel
import com.drarirel.amp.features.myfood.savedfavorites.UpdateFavoriteStatus
import com.drarirel.amp.schema.myfood.MyFoodResponse
import com.drarirel.amp.schema.myfood.SummarySpecs
import com.drarirel.amp.uicomponent.popup.ErrorFoodPopup
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.MyFoodDateUtil
import com.drarirel.amp.utils.MyFoodLoggedDatesParser
import com.drarirel.amp.utils.NotificationUtils
import com.drarirel.amp.utils.NovaEventObserver
import com.drarirel.amp.utils.ResourceUtils
import java.util.Calendar

class ProfileMyFoodFragment : ProfileBaseIgnoreCallbacksFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws through !! outside that
     * span.
     */
    private var _binding: FragmentMyFoodHistoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Both lateinit view models are assigned in onCreate with ViewModelProvider(this), so they are
     * scoped to this fragment and exist before onViewCreated wires observers.
     */
    private lateinit var viewModel: MyFoodHistoryViewModel
    private lateinit var deleteFoodViewModel: DeleteMealViewModel
    /**
     * Activity-scoped, so date navigation and settings events posted by other screens of the same
     * activity reach this fragment.
     */
    private val profileMyFoodNavViewModel: ProfileMyFoodNavigationViewModel by activityViewModels()
    private val favoriteViewModel: MyFoodFavoriteViewModel by viewModels()

    /**
     * Starts at the current time and is not saved in instance state; its time zone id is used to
     * parse every returned date string.
     */
    private var selectedCalendar: Calendar = Calendar.getInstance()
    /**
     * Set to true only by the week view's own date callback; every other date change resets it to
     * false before loading, and the value is passed to weekView.updateWeek.
     */
    private var isFromWeekView: Boolean = false
    /**
     * Captured just before a log detail opens and saved across recreation; showFoodLogs reapplies
     * it once and then clears it.
     */
    private var expandedNutrientTypeName: String? = null
    /**
     * Lookup table for daily summary component clicks, which report only a log id.
     */
    private var currentFoodLogs: List<MyFoodLog> = emptyList()
    private var currentSummarySpecs: SummarySpecs? = null
    private val initialSelectedMode: FoodLogTabMode = FoodLogTabMode.DAILY_SUMMARY
    /**
     * True only while a feedback screen launched by openFoodLogDetail is open; the shared result
     * callback reads it to tell feedback results from add-meal results.
     */
    private var isStartedMyFoodFeedback: Boolean = false

    // Open MyFoodLogCalendarActivity
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val resultDate = data?.getStringExtra("selected_date")
                if (!resultDate.isNullOrEmpty()) {
                    // Parsed in the calendar's time zone with the same yyyy-MM-dd pattern used to
                    // send the date; a null parse leaves the date unchanged and triggers no
                    // reload.
                    val newDate = MyFoodDateUtil.parseDate(resultDate, selectedCalendar.timeZone.id, "yyyy-MM-dd")
                    if (newDate != null) {
                        selectedCalendar = newDate
                        isFromWeekView = false
                        loadHistoryForDate(selectedCalendar)
                    }
                }
            }
        }

    private val myFoodActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val isFeedbackResult = isStartedMyFoodFeedback
            isStartedMyFoodFeedback = false

            // Only this custom result code with data attached triggers a reload; cancel or other
            // codes leave the screen as it is.
            if (result.resultCode == MyFoodActivity.resultNavigateMyFoodTabAndLoadHistoryAtTargetDate && result.data != null) {
                val data = result.data?.getBundleExtra("data_result")
                val resultDate = data?.getString("bundle_date_time_key")
                val isFromFavorites = data?.getBoolean("bundle_is_from_favorites_key") ?: false
                if (!resultDate.isNullOrEmpty()) {
                    // Parsed without an explicit pattern, so the string must match the utility's
                    // default format.
                    val newDate = MyFoodDateUtil.parseDate(resultDate, selectedCalendar.timeZone.id)
                    // Returning from add-meal switches to the food log tab; a feedback result
                    // keeps whichever tab was open.
                    if (!isFeedbackResult) {
                        binding.myFoodLogTabView.selectTabMode(FoodLogTabMode.FOOD_LOG, false)
                    }
                    if (newDate != null) {
                        this.selectedCalendar = newDate
                        isFromWeekView = false
                        loadHistoryForDate(selectedCalendar)
                    } else {
                        // Even if the date cannot be parsed, the current day is reloaded so the
                        // change is still shown.
                        loadHistoryForDate(selectedCalendar)
                    }
                    if(isFromFavorites) {
                        NotificationUtils.showFoodAddedNotification(activity)
                    }
                }
            }
        }

    private val settingsActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The settings screen reports whether anything changed; the day is reloaded only
                // when it did.
                val hasSettingsChanged = result.data!!.getBooleanExtra("has_my_food_settings_changed", false)
                if (hasSettingsChanged) {
                    loadHistoryForDate(selectedCalendar)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and list callbacks are registered before the initial load at the end of this
        // method.
        observeNavigation()
        setupHistoryList()
        // The week view callbacks set up next clone the tapped calendar, so the week view cannot
        // later mutate selectedCalendar. Opening the full calendar is ignored unless the last
        // status is Success or NoLog, because only those carry logged dates to mark.
        observeViewModels()

        // Setup week view logic
        binding.weekView.setupListeners(
            onDateSelected = { calendar, isFromWeekView ->
                selectedCalendar = calendar.clone() as Calendar
                this.isFromWeekView = isFromWeekView
                loadHistoryForDate(calendar)
            },
            onNavigateToFullCalendar = { calendar ->
                val loadedLoggedDates = when (val currentStatus = viewModel.foodHistoryStatus.value) {
                    is MyFoodHistoryStatus.Success -> currentStatus.loggedDates
                    is MyFoodHistoryStatus.NoLog -> currentStatus.loggedDates
                    else -> return@setupListeners
                }
                val loggedDates = ArrayList(MyFoodLoggedDatesParser.expandLoggedDates(loadedLoggedDates))
                val selectedDate = with(MyFoodDateUtil) { selectedCalendar.time.formatDate(selectedCalendar.timeZone.id, "yyyy-MM-dd") }
                MyFoodLogCalendarActivity.launch(resultLauncher, requireContext(), selectedDate, loggedDates)
            }
        )

        // Setup circle icon
        val programManager = ProgramManager.getInstance()
        val programColor = programManager.resolveColor(programManager.backgroundColor)
        // mutate gives this icon its own drawable state, so tinting it does not affect other
        // drawables loaded from the same resource.
        val icon = ResourceUtils.getDrawable(R.drawable.ic_add_ingredient_circle).mutate()
        icon.setTint(programColor)
        binding.bgCircleIcon.setImageDrawable(icon)

        // Handle add food button click
        binding.addFoodButton.setOnClickListener {
            launchAddMeal()
        }

        // First load for selectedCalendar, which is the current time unless a result or event has
        // already changed it.
        loadHistoryForDate(selectedCalendar)
    }

    private fun observeNavigation() {
        // Navigation requests to a given date
        profileMyFoodNavViewModel.navigateToDateEvent.observe(viewLifecycleOwner, NovaEventObserver {
            // The event payload may be null, so the date and isFromFavorites are read with safe
            // calls.
            val dateString = it?.dateString

            if (!dateString.isNullOrEmpty()) {
                val newDate = MyFoodDateUtil.parseDate(dateString, selectedCalendar.timeZone.id)
                if (newDate != null) {
                    selectedCalendar = newDate
                    isFromWeekView = false
                    // Unlike the add-meal result, a navigation event always switches to the food
                    // log tab.
                    binding.myFoodLogTabView.selectTabMode(FoodLogTabMode.FOOD_LOG, false)
                    loadHistoryForDate(selectedCalendar)
                    if(it?.isFromFavorites == true) {
                        NotificationUtils.showFoodAddedNotification(activity)
                    }
                }
            }
        })
        // The event content is ignored; any settings change reloads the current day.
        profileMyFoodNavViewModel.settingsChangedEvent.observe(viewLifecycleOwner, NovaEventObserver {
            loadHistoryForDate(selectedCalendar)
        })
    }

    private fun launchAddMeal() {
        val addMealIntent = MyFoodActivity.createOpenScreenIntent(requireContext(), "AddNewMyFoodSelectMealFromMyFoodTab")
        myFoodActivityLauncher.launch(addMealIntent)
    }

    private fun setHistoryTouchEnabled(enabled: Boolean) {
        binding.historyListView.setTouchEnabled(enabled)
    }

    private fun loadHistoryForDate(calendar: Calendar) {
        // Touch is restored only when no favorite or delete request is loading, so a reload cannot
        // re-enable the list mid-action.
        if (!isActionInProgress()) setHistoryTouchEnabled(true)
        val dateStr = DateUtil.formatCalendarNullable(calendar, "yyyy-MM-dd")
        // Any open list items are closed first so none stay open over the refreshed data.
        binding.historyListView.closeOpenItems()
        viewModel.loadHistory(dateStr!!)
    }

    private fun bindDailySummaryListeners() {
        binding.dailySummaryView.setOnComponentClickListener {
            // If the id is no longer in currentFoodLogs, the click does nothing.
            currentFoodLogs.find { l -> l.id == it }?.let { log -> openFoodLogDetail(log) }
        }
        binding.dailySummaryView.setOnAddFoodClickListener {
            launchAddMeal()
        }
        binding.dailySummaryView.setOnReloadClickListener {
            loadHistoryForDate(selectedCalendar)
        }
        binding.dailySummaryView.setOnSettingsClickListener {
            settingsActivityLauncher.launch(V2SettingsPageActivity.createIntent(requireContext()))
        }
    }

    private fun setupHistoryList() {
        binding.historyListView.setupList(
            onFoodLogItemClick = { log -> openFoodLogDetail(log) },
            onReloadClick = { loadHistoryForDate(selectedCalendar) },
            onDelete = { log, idx -> onFoodLogDeleteRequested(log, idx) },
            onAddFoodClick = { launchAddMeal() },
            onFavoriteToggle = { log -> onFavoriteClicked(log) },
        )
        // Summary and tab listeners are bound together with the list so every view has handlers
        // before the first status arrives.
        bindDailySummaryListeners()
        setupLogTabs()
    }

    private fun observeViewModels() {
        // On success the deleting mark is cleared and the day reloaded, and the reload restores
        // touch. Any other status restores touch directly and clears the mark without reloading.
        deleteFoodViewModel.deleteStatus.observe(viewLifecycleOwner) { status ->
            if (status is DeleteMealStatus.Success) {
                binding.historyListView.setItemDeleting(status.foodId, false)
                loadHistoryForDate(selectedCalendar)
            } else {
                setHistoryTouchEnabled(true)
                binding.historyListView.setItemDeleting(status.foodId, false)
            }
        }

        // Success and NoLog both redraw the week strip with the expanded logged dates.
        // GeneralError leaves the week strip as it was.
        viewModel.foodHistoryStatus.observe(viewLifecycleOwner) { result ->
            when (result) {
                is MyFoodHistoryStatus.Success -> {
                    val loggedDates = MyFoodLoggedDatesParser.expandLoggedDates(result.loggedDates)
                    binding.weekView.updateWeek(selectedCalendar, loggedDates, isFromWeekView)
                    showFoodLogs(result.entries, result.summarySpecs)
                }
                is MyFoodHistoryStatus.NoLog -> {
                    val loggedDates = MyFoodLoggedDatesParser.expandLoggedDates(result.loggedDates)
                    binding.weekView.updateWeek(selectedCalendar, loggedDates, isFromWeekView)
                    // Visibility follows the selected tab, then both views get the empty state, so
                    // switching tabs later shows the same day.
                    updateContentVisibility()
                    binding.historyListView.showEmptyState(selectedCalendar)
                    binding.dailySummaryView.showEmptyStateForDate(selectedCalendar)
                }
                is MyFoodHistoryStatus.GeneralError -> {
                    // Both views show the error state; their reload callbacks call
                    // loadHistoryForDate again.
                    updateContentVisibility()
                    binding.historyListView.showErrorState()
                    binding.dailySummaryView.showErrorState()
                }
            }
        }

        // The activity indicator simply mirrors the history view model's loading flag.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showActivityIndicatorOnUiThread()
            else hideActivityIndicatorOnUiThread()
        }

        favoriteViewModel.updateFavoriteStatus.observe(viewLifecycleOwner, NovaEventObserver { pair ->
            when (pair) {
                is UpdateFavoriteStatus.Success -> {
                    // A null isFavorite in the response counts as not favorite.
                    val newIsFavorite = pair.response.isFavorite == true
                    // The item id comes from the favorite view model's loadingItemId; if it is
                    // null the star is not updated, but the day is still reloaded.
                    favoriteViewModel.loadingItemId.value?.let { binding.historyListView.setItemFavorite(it, newIsFavorite) }
                    loadHistoryForDate(selectedCalendar)

                    //Notification
                    if (newIsFavorite) {
                        NotificationUtils.showAddedToFavoritesNotification(activity)
                    } else {
                        NotificationUtils.showRemovedFromFavoritesNotification(activity)
                    }
                }
                is UpdateFavoriteStatus.Error -> {
                    // On failure touch is restored, the star is reset to the value before the
                    // toggle, and a general error popup is shown.
                    setHistoryTouchEnabled(true)
                    val initialValue = pair.initialIsFavorite
                    favoriteViewModel.loadingItemId.value?.let { binding.historyListView.setItemFavorite(it, initialValue) }
                    ErrorFoodPopup.Builder(requireContext())
                        .setCanceledOnTouchOutside(false)
                        .setTitle(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_general))
                        .setPositiveButton(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_2))
                        .build()
                }
            }
        })
    }

    private fun onFoodLogDeleteRequested(log: MyFoodLog, position: Int) {
        showDeleteConfirmation(log.id)
    }

    private fun onFavoriteClicked(log: MyFoodLog) {
        val id = log.id
        // Removing a favorite needs confirmation, but adding one starts at once. Both paths
        // disable touch and mark the item as loading before the request.
        if (log.isFavorite == true) {
            ErrorFoodPopup.Builder(requireContext())
                .setLogo(R.drawable.logo_error_popup_food_2)
                .setCanceledOnTouchOutside(true)
                .setTitle(ResourceUtils.getString(R.string.my_food_favorites_unfavorite_confirm_title))
                .setNegativeButton(ResourceUtils.getString(R.string.my_food_favorites_unfavorite_confirm_cancel))
                .setPositiveButton(ResourceUtils.getString(R.string.my_food_favorites_unfavorite_confirm_remove)) {
                    setHistoryTouchEnabled(false)
                    binding.historyListView.setItemFavoriteActionLoading(id)
                    favoriteViewModel.updateFavorite(id, false)
                }.build()
        } else {
            setHistoryTouchEnabled(false)
            binding.historyListView.setItemFavoriteActionLoading(id)
            favoriteViewModel.updateFavorite(id, true)
        }
    }

    /**
     * A null loading value counts as not loading, so touch is blocked only when either request
     * reports true.
     */
    private fun isActionInProgress(): Boolean =
        favoriteViewModel.isLoading.value == true || deleteFoodViewModel.loading.value == true

    private fun openFoodLogDetail(log: MyFoodLog) {
        // Set before launch so the result keeps the current tab; the expanded nutrient section is
        // saved so the reload after the result can reopen it.
        isStartedMyFoodFeedback = true
        expandedNutrientTypeName = binding.dailySummaryView.getExpandedNutrientTypeName()
        val intent = MyFoodActivity.createFeedbackIntent(requireContext(), log)
        myFoodActivityLauncher.launch(intent)
    }

    private fun setupLogTabs() {
        // The daily summary tab is selected first; the tab listeners below only switch which of
        // the two views is visible.
        binding.myFoodLogTabView.selectTabMode(initialSelectedMode)
        binding.myFoodLogTabView.onDailySummaryTabListener = {
            showDailySummary()
        }
        binding.myFoodLogTabView.onFoodLogTabListener = {
            showFoodLog()
        }
    }

    private fun showDeleteConfirmation(foodLogId: String) {
        ErrorFoodPopup.Builder(requireContext())
            .setLogo(R.drawable.logo_error_popup_food_2)
            .setCanceledOnTouchOutside(false)
            .setTitle(ResourceUtils.getString(R.string.my_food_profile_confirmation_delete_food_log_popup_title))
            .setPositiveButton(ResourceUtils.getString(R.string.delete_button)) {
                // Touch is disabled and the item marked as deleting before the request; the
                // deleteStatus observer undoes both whatever the outcome.
                setHistoryTouchEnabled(false)
                binding.historyListView.setItemDeleting(foodLogId, true)
                deleteFoodViewModel.deleteMeal(foodLogId)
            }
            .setNegativeButton(ResourceUtils.getString(R.string.common_cancel)) {
            }
            .build()
    }

    private fun updateContentVisibility() {
        // Reads the tab view's current mode, so content visibility after a load matches the tab
        // the user last picked.
        if (binding.myFoodLogTabView.getSelectedTabMode() == FoodLogTabMode.DAILY_SUMMARY) showDailySummary() else showFoodLog()
    }

    private fun showDailySummary() {
        binding.dailySummaryView.visibility = View.VISIBLE
        binding.historyListView.visibility = View.GONE
    }

    private fun showFoodLog() {
        binding.historyListView.visibility = View.VISIBLE
        binding.dailySummaryView.visibility = View.GONE
    }

    private fun showFoodLogs(entries: List<MyFoodResponse>, summarySpecs: SummarySpecs?) {
        updateContentVisibility()
        // Responses are mapped once, and the same list feeds the log list, the id lookup and the
        // summary builder.
        val foodLogs = entries.map { with(MyFoodLogMapper) { it.toMyFoodLog() } }
        binding.historyListView.showFoodLogs(foodLogs)
        currentFoodLogs = foodLogs
        currentSummarySpecs = summarySpecs
        val dailyData = MyFoodDailySummaryMapper.buildDailySummary(foodLogs, summarySpecs)
        // The two flags tell the summary view whether any logs exist and whether summary specs
        // were returned.
        binding.dailySummaryView.bindData(dailyData, foodLogs.isNotEmpty(), summarySpecs != null)
        // One-shot restore: the saved section is expanded after the first successful load and then
        // forgotten.
        expandedNutrientTypeName?.let {
            binding.dailySummaryView.expandSection(it)
            expandedNutrientTypeName = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MyFoodHistoryViewModel::class.java)
        deleteFoodViewModel = ViewModelProvider(this).get(DeleteMealViewModel::class.java)
        // Only the expanded nutrient name survives recreation; the selected date goes back to now.
        expandedNutrientTypeName = savedInstanceState?.getString(EXTRA_EXPANDED_NUTRIENT_TYPE_KEY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_EXPANDED_NUTRIENT_TYPE_KEY, expandedNutrientTypeName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyFoodHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tab listeners are cleared while the binding still exists, before it is dropped.
        binding.myFoodLogTabView.clearCheckListeners()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Touch may have been left disabled while another screen was open; it is re-enabled unless
        // a request is still loading.
        if (!isActionInProgress()) {
            setHistoryTouchEnabled(true)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // This can be called while no view exists, so _binding is checked directly because binding
        // would throw.
        if (menuVisible && _binding != null) {
            if (!isActionInProgress()) {
                setHistoryTouchEnabled(true)
            }
        }
    }

    companion object {
        private val TAG: String = ProfileMyFoodFragment::class.java.simpleName
        /**
         * Bundle key for the expanded nutrient section name.
         */
        private const val EXTRA_EXPANDED_NUTRIENT_TYPE_KEY: String = "extra_expanded_nutrient_type"

        /**
         * Takes no arguments; all state is built in onCreate and onViewCreated.
         */
        @JvmStatic
        fun newInstance(): ProfileMyFoodFragment = ProfileMyFoodFragment()
    }
}
