/*
 * Shows the user's saved favorite food logs as a list that can be searched, sorted and paged, and
 * lets the user unfavorite an entry or open its detail. Typed text is debounced and, along with
 * sort button changes, pushed into MyFoodFavoriteSearchViewModel through runSearch or
 * onSortChanged. The results come back through LiveData and are routed to either a full empty
 * screen or the list. Removing a favorite goes through MyFoodFavoriteViewModel while input is
 * disabled, then triggers a silent reload with the same keyword. currentKeyword and isSilentReload
 * are the shared state that decide which progress indicators and empty states appear.
 */
package com.drarirel.amp.features.myfood.savedfavorites

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drarirel.amp.R
import com.drarirel.amp.databinding.FragmentSavedFavoritesMyFoodPhotoBinding
import com.drarirel.amp.features.myfood.mapper.MyFoodLogMapper
import com.drarirel.amp.features.myfood.models.FavoriteSearchDirection
import com.drarirel.amp.features.myfood.models.FavoriteSearchSortType
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.uicomponent.MyFoodFilterSortButtonGroup
import com.drarirel.amp.uicomponent.MyFoodFilterSortButtonView
import com.drarirel.amp.uicomponent.MyFoodFilterSortButtonView.FilterSortState
import com.drarirel.amp.uicomponent.MyFoodNavigator
import com.drarirel.amp.uicomponent.popup.ErrorFoodPopup
import com.drarirel.amp.utils.MyFoodColorScoreUtil
import com.drarirel.amp.utils.NotificationUtils
import com.drarirel.amp.utils.NovaEventObserver
import com.drarirel.amp.utils.ResourceUtils
import com.jakewharton.rxbinding.widget.RxTextView
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

class MyFoodSavedFavoritesFragment : Fragment() {

    companion object {

        private const val BUNDLE_SEARCH_KEYWORD_KEY = "bundle_search_keyword"

        fun newInstance(mealType: String): MyFoodSavedFavoritesFragment =
            MyFoodSavedFavoritesFragment().apply {
                // The meal type stored here is read back in onCreate and passed to the navigator
                // when an entry is opened.
                arguments = bundleOf(BUNDLE_PHOTO_MEAL_TYPE_KEY to mealType)
            }

        const val BUNDLE_PHOTO_MEAL_TYPE_KEY = "bundle_key_meal_type"
        private val TAG: String = MyFoodSavedFavoritesFragment::class.java.simpleName
    }

    private var _binding: FragmentSavedFavoritesMyFoodPhotoBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so every callback that touches
     * views must stop before the binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to this fragment, so they and their last LiveData values survive
     * configuration changes that recreate the view.
     */
    private val favoriteSearchViewModel: MyFoodFavoriteSearchViewModel by viewModels()
    private val favoriteViewModel: MyFoodFavoriteViewModel by viewModels()

    private var mealType: String? = null
    private val compositeSubscription = CompositeSubscription()
    private var currentKeyword: String? = null
    /**
     * True only for reloads after a successful unfavorite; it keeps the keyword search spinner
     * hidden and is reset whenever loading ends.
     */
    private var isSilentReload = false
    private var filterButtonGroup: MyFoodFilterSortButtonGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mealType = arguments?.getString(BUNDLE_PHOTO_MEAL_TYPE_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSavedFavoritesMyFoodPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before _binding is nulled because a debounced search emission arriving later
        // would read binding and throw; clear() rather than unsubscribe() leaves the subscription
        // reusable for the next onViewCreated.
        compositeSubscription.clear()
        filterButtonGroup = null
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null keyword is saved; a blank search restores as no keyword.
        currentKeyword?.let { outState.putString(BUNDLE_SEARCH_KEYWORD_KEY, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val restoredKeyword = savedInstanceState?.getString(BUNDLE_SEARCH_KEYWORD_KEY)
        if (restoredKeyword != null) {
            currentKeyword = restoredKeyword
            // The text is set before setupSearchInput attaches its listener, and because it equals
            // currentKeyword the debounced handler will not start a duplicate search for it.
            binding.etSearch.setText(restoredKeyword)
        }

        setupSavedFavoritesView()
        observeViewModels()
        setupFilterButtons()
        setupSearchInput()

        // A retained view model already holds a status after recreation and LiveData redelivers
        // it, so the first search and the full-screen progress bar happen only on a fresh start.
        if (favoriteSearchViewModel.favoriteSearchStatus.value == null) {
            binding.progressBar.visibility = View.VISIBLE
            runSearch(currentKeyword, isSilentReload = false)
        }
    }

    private fun setupFilterButtons() {
        binding.ivClose.setOnClickListener {
            // Does nothing when the host activity is not a MyFoodNavigator.
            navigator?.closeAllScreens()
        }

        filterButtonGroup = MyFoodFilterSortButtonGroup(
            binding.filterSortTitleButton,
            binding.filterSortFoodScoreButton,
            binding.filterSortRecentButton
        ).also { group ->
            group.selectButton(
                getFilterSortButton(favoriteSearchViewModel.currentSort),
                mapDirectionToState(favoriteSearchViewModel.currentDirection)
            )
            // Open swipe rows are closed first so no row stays swiped across a re-sorted list.
            group.setOnSelectionChangedListener { button, state ->
                binding.savedFavoritesView.closeAllSwipeItems()
                onSortChanged(button, state)
            }
        }
    }

    private fun setupSearchInput() {
        binding.imgDelete.setOnClickListener {
            binding.etSearch.setText("")
        }

        // Searches once the typed text has stayed unchanged for 500 ms
        compositeSubscription.add(
            RxTextView.afterTextChangeEvents(binding.etSearch)
                .map { it.view().text.toString() }
                .doOnNext {
                    binding.savedFavoritesView.closeAllSwipeItems()
                    // While a search is loading, handleLoadingState owns the clear button and
                    // restores it when loading ends.
                    if (favoriteSearchViewModel.isLoading.value != true) {
                        binding.imgDelete.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Whitespace is trimmed and blank becomes null, so "  egg " searches "egg" and
                    // "   " matches a null keyword without searching again.
                    val trimmed = it.trim().ifEmpty { null }
                    if (trimmed != currentKeyword) {
                        runSearch(trimmed, isSilentReload = false)
                    }
                }
        )
    }

    private fun setupSavedFavoritesView() {
        binding.savedFavoritesView.setupAdapter(
            { foodLog ->
                val mealType = mealType ?: return@setupAdapter
                navigator?.openLogDetail(mealType, foodLog)
            },
            { foodLog, _ -> showUnfavoriteConfirm(foodLog) },
            { loadMoreFavorites() }
        )
    }

    private fun showUnfavoriteConfirm(foodLog: MyFoodLog) {
        ErrorFoodPopup.Builder(requireContext())
            .setLogo(R.drawable.logo_error_popup_food_2)
            .setCanceledOnTouchOutside(true)
            .setTitle(ResourceUtils.getString(R.string.my_food_favorites_unfavorite_confirm_title))
            .setNegativeButton(ResourceUtils.getString(R.string.my_food_favorites_unfavorite_confirm_cancel))
            .setPositiveButton(ResourceUtils.getString(R.string.my_food_favorites_unfavorite_confirm_remove)) {
                removeFavorite(foodLog)
            }
            .build()
    }

    private fun removeFavorite(foodLog: MyFoodLog) {
        // Input stays disabled until handleUpdateFavoriteStatus receives a result, which prevents
        // a second removal or search while the update runs.
        setInteractionEnabled(false)
        binding.savedFavoritesView.setItemLoading(foodLog.id, true)
        favoriteViewModel.updateFavorite(foodLog.id, false)
    }

    private fun loadMoreFavorites() {
        // The view model decides whether more pages exist, so repeated scroll callbacks at the end
        // of the list do not request past the last page.
        if (favoriteSearchViewModel.canLoadMore()) {
            favoriteSearchViewModel.loadNextPage()
        }
    }

    private fun observeViewModels() {
        favoriteSearchViewModel.favoriteSearchStatus.observe(viewLifecycleOwner) { handleSearchStatus(it) }
        favoriteSearchViewModel.isLoading.observe(viewLifecycleOwner) { handleLoadingState(it) }
        favoriteSearchViewModel.isLoadingMore.observe(viewLifecycleOwner) { handleLoadingMore(it) }
        favoriteViewModel.updateFavoriteStatus.observe(
            viewLifecycleOwner,
            NovaEventObserver { handleUpdateFavoriteStatus(it) }
        )
    }

    private fun handleSearchStatus(status: MyFoodFavoriteSearchStatus) {
        // Distinguishes "no favorites at all" from "no favorites matching the keyword", which
        // select different empty states.
        val hasKeyword = currentKeyword.isNullOrEmpty().not()

        when (status) {
            is MyFoodFavoriteSearchStatus.Success -> {
                val foodLogs = status.list.map(MyFoodLogMapper::toMyFoodLog)
                // Swipe rows close only for a fresh result, so a row left open survives the
                // appending of another page.
                if (!status.isLoadMore) binding.savedFavoritesView.closeAllSwipeItems()
                showSearchResults(foodLogs, hasKeyword)
            }
            is MyFoodFavoriteSearchStatus.NoResults -> showSearchResults(emptyList(), hasKeyword)
            is MyFoodFavoriteSearchStatus.GeneralError -> {
                ErrorFoodPopup.Builder(requireContext())
                    .setCanceledOnTouchOutside(false)
                    .setTitle(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_general))
                    .setPositiveButton(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_2))
                    .build()
            }
        }
    }

    private fun showSearchResults(foodLogs: List<MyFoodLog>, hasKeyword: Boolean) {
        when {
            // Without a keyword an empty result means there are no favorites, so the search bar
            // and filters are hidden along with the list; with keyword "egg" and no match, the
            // list shows its own empty state and search stays visible.
            foodLogs.isEmpty() && !hasKeyword -> showEmptyState()
            foodLogs.isEmpty() -> {
                showResultsState()
                binding.savedFavoritesView.showEmptyState()
            }
            else -> {
                showResultsState()
                binding.savedFavoritesView.setFoodLogs(foodLogs)
            }
        }
    }

    private fun handleLoadingState(loading: Boolean) {
        if (loading) {
            // The search spinner is shown only for user-started keyword searches, not for silent
            // reloads or unfiltered loads.
            if (!isSilentReload && !currentKeyword.isNullOrEmpty()) {
                binding.searchProgressBar.visibility = View.VISIBLE
                binding.imgDelete.visibility = View.GONE
            }
        } else {
            // Any finished load hides both spinners, including the full-screen one shown for the
            // first search.
            binding.progressBar.visibility = View.GONE
            binding.searchProgressBar.visibility = View.GONE
            updateClearButtonVisibility()
            isSilentReload = false
        }
    }

    private fun handleLoadingMore(loading: Boolean) {
        binding.savedFavoritesView.setLoadingMore(loading)
    }

    private fun handleUpdateFavoriteStatus(status: UpdateFavoriteStatus) {
        // Re-enabled for both outcomes so the screen cannot stay locked after a failed update.
        setInteractionEnabled(true)

        when (status) {
            is UpdateFavoriteStatus.Success -> {
                // The item id comes from the view model's loadingItemId, not from the log passed
                // to removeFavorite.
                favoriteViewModel.loadingItemId.value?.let { binding.savedFavoritesView.setItemUnfavorited(it) }
                // Reloads with the unchanged keyword and current sort so the removed entry drops
                // out of the list without flashing the search spinner.
                runSearch(currentKeyword, isSilentReload = true)
                NotificationUtils.showRemovedFromFavoritesNotification(activity)
            }
            is UpdateFavoriteStatus.Error -> {
                favoriteViewModel.loadingItemId.value?.let { binding.savedFavoritesView.setItemLoading(it, false) }
                ErrorFoodPopup.Builder(requireContext())
                    .setCanceledOnTouchOutside(false)
                    .setTitle(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_general))
                    .setPositiveButton(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_2))
                    .build()
            }
        }
    }

    private fun onSortChanged(button: MyFoodFilterSortButtonView, state: FilterSortState) {
        val sortType = when (button) {
            binding.filterSortTitleButton -> FavoriteSearchSortType.TITLE
            binding.filterSortFoodScoreButton -> FavoriteSearchSortType.FOOD_SCORE
            // The recent button is paired with the FAVORITE sort type here and in
            // getFilterSortButton, so the two mappings must change together.
            binding.filterSortRecentButton -> FavoriteSearchSortType.FAVORITE
            else -> return
        }
        // This search does not pass through runSearch, so currentKeyword and isSilentReload are
        // left as they were.
        favoriteSearchViewModel.search(
            currentKeyword,
            sortType,
            mapStateToDirection(state)
        )
    }

    private fun runSearch(searchString: String?, isSilentReload: Boolean) {
        // currentKeyword is updated before searching so the loading and result handlers see the
        // keyword this search used.
        currentKeyword = searchString
        this.isSilentReload = isSilentReload
        favoriteSearchViewModel.search(
            currentKeyword,
            favoriteSearchViewModel.currentSort,
            favoriteSearchViewModel.currentDirection
        )
    }

    private fun setInteractionEnabled(enabled: Boolean) {
        val views: List<View> = listOf(
            binding.etSearch,
            binding.imgDelete,
            binding.filterSortTitleButton,
            binding.filterSortFoodScoreButton,
            binding.filterSortRecentButton
        )
        views.forEach { it.isEnabled = enabled }
        // The list has its own touch switch because disabling the list view alone is not part of
        // the loop above.
        binding.savedFavoritesView.setTouchEnabled(enabled)
    }

    private fun showEmptyState() {
        binding.emptyStateContainer.root.visibility = View.VISIBLE
        // The sample badge takes its gradient and its text from the same score, so both must be
        // edited together.
        binding.emptyStateContainer.tvFakeRating.background = MyFoodColorScoreUtil.createScoreGradient(10)
        binding.emptyStateContainer.tvFakeRating.text = 10.toString()
        binding.emptyStateContainer.tvEmptyInstruction.text = buildHighlightedText(
            requireContext().getString(R.string.my_food_favorites_search_empty_instruction)
        )
        binding.savedFavoritesView.visibility = View.GONE
        binding.searchBarContainer.visibility = View.GONE
        binding.filterButtonContainer.visibility = View.GONE
    }

    private fun showResultsState() {
        binding.emptyStateContainer.root.visibility = View.GONE
        binding.savedFavoritesView.visibility = View.VISIBLE
        binding.searchBarContainer.visibility = View.VISIBLE
        binding.filterButtonContainer.visibility = View.VISIBLE
    }

    private fun updateClearButtonVisibility() {
        // Reads the current field text rather than a keyword, so untrimmed or not yet searched
        // input still shows the clear button.
        binding.imgDelete.visibility = if (binding.etSearch.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // Drops the <b></b> tags and shows the text between them in bold
    private fun buildHighlightedText(input: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // The lazy group makes each <b>…</b> pair match on its own, and since "." does not match
        // line breaks, a tag pair spanning lines is left as plain text.
        val pattern = Regex("<b>(.*?)</b>")
        var lastEnd = 0

        pattern.findAll(input).forEach { match ->
            builder.append(input.substring(lastEnd, match.range.first))
            val start = builder.length
            builder.append(match.groupValues[1])
            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // For "a<b>x</b>b" the match covers indexes 1 to 8, so "a" is appended, "x" gets the
            // bold span from 1 to 2, lastEnd becomes 9 and the final append adds "b".
            lastEnd = match.range.last + 1
        }

        builder.append(input.substring(lastEnd))
        return builder
    }

    private fun getFilterSortButton(sortType: FavoriteSearchSortType): MyFoodFilterSortButtonView {
        return when (sortType) {
            FavoriteSearchSortType.TITLE -> binding.filterSortTitleButton
            FavoriteSearchSortType.FOOD_SCORE -> binding.filterSortFoodScoreButton
            FavoriteSearchSortType.FAVORITE -> binding.filterSortRecentButton
        }
    }

    private fun mapStateToDirection(state: FilterSortState): FavoriteSearchDirection {
        return when (state) {
            FilterSortState.ASCENDING -> FavoriteSearchDirection.ASC
            FilterSortState.DESCENDING -> FavoriteSearchDirection.DESC
            // An unselected button falls back to ascending; mapDirectionToState never yields
            // NOT_SELECTED, so the view model's direction always shows as a selected state.
            FilterSortState.NOT_SELECTED -> FavoriteSearchDirection.ASC
        }
    }

    private fun mapDirectionToState(direction: FavoriteSearchDirection): FilterSortState {
        return when (direction) {
            FavoriteSearchDirection.ASC -> FilterSortState.ASCENDING
            FavoriteSearchDirection.DESC -> FilterSortState.DESCENDING
        }
    }

    private val navigator: MyFoodNavigator?
        get() = activity as? MyFoodNavigator
}
