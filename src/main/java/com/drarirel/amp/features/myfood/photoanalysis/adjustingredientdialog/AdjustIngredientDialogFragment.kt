/*
 * Runs a bottom dialog that adds an ingredient to, or edits one in, the food log held by the
 * parent fragment's MyFoodLogEditableViewModel. A small state machine with the states Search,
 * SuggestNewOne and AdjustPortionMacro calls a view controller on each exit and entry, which
 * switches between search results, a panel for a custom ingredient and a child fragment for
 * portion and macros. Typed text goes through an Rx pipeline that only works in Search and
 * debounces before searching. Results and loading come back through LiveData and turn the
 * quick-add button on or off. onCreate resolves the edited ingredient and builds the view models
 * before onViewCreated sets the starting state, binds listeners and starts observing.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarirel.amp.R
import com.drarirel.amp.databinding.AdjustIngredientDialogLayoutBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.features.myfood.photoanalysis.MyFoodLogEditableViewModel
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients.AdjustIngredientPortionMacrosFragment
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients.AdjustIngredientPortionMacrosUtils
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients.AdjustIngredientScreenMode
import com.drarirel.amp.features.myfood.photoanalysis.ingredientlist.IngredientDividerItemDecoration
import com.drarirel.amp.schema.myfood.ResponseMode
import com.drarirel.amp.uicomponent.popup.ErrorFoodPopup
import com.drarirel.amp.utils.ResourceUtils
import com.jakewharton.rxbinding.widget.RxTextView
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * Must be shown as a child of a fragment, because the food-log view model is looked up on
 * requireParentFragment().
 */
class AdjustIngredientDialogFragment : CustomBottomDialogFragment() {
    companion object {
        val TAG: String = AdjustIngredientDialogFragment::class.java.simpleName
        private const val BUNDLE_SELECTED_INGREDIENT_KEY = "bundle_key_selected_ingredient"
        /**
         * The name is matched against component root names in onCreate; when no component matches,
         * the dialog adds instead of editing.
         */
        fun newInstance(selectedIngredient: String? = null): AdjustIngredientDialogFragment {
            return AdjustIngredientDialogFragment().apply {
                arguments = bundleOf(
                    BUNDLE_SELECTED_INGREDIENT_KEY to selectedIngredient
                )
            }
        }
    }

    /**
     * Owns every visibility and layout change for the three states; its methods are called only
     * from the state machine's callbacks, so the old state's exit step always runs before the new
     * state's entry step.
     */
    private inner class IngredientViewController {
        /**
         * Exit step for SuggestNewOne: grows the content back to full height after showSuggestNew
         * shrank it, and turns quick add back on.
         */
        fun showSearchFull() {
            binding.apply {
                content.layoutParams = content.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                searchResultContainer.isVisible = true
                notMatchNewOneContainer.isVisible = false
                showQuickAddEnabled()
            }
        }

        fun onSearchExit() {
        }

        /**
         * Entry step for SuggestNewOne; clearing focus lets a later tap on the field fire the
         * focus listener, which returns to Search.
         */
        fun showSuggestNew() {
            binding.content.layoutParams = binding.content.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.searchResultContainer.isVisible = false
            binding.notMatchNewOneContainer.isVisible = true

            binding.etSearch.clearFocus()
            hideSoftKeyboard()
        }

        /**
         * Exit step for AdjustPortionMacro.
         */
        fun hidePortionMacros() {
            val fragment =
                childFragmentManager.findFragmentById(binding.portionSizeNavContainer.id)
            // This also runs while the dialog closes: removing the portion views moves the focus
            // to the search field, after the dialog's state is saved.
            fragment?.let {
                childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }

            // INVISIBLE keeps the container's space; when the next state is Search,
            // showSearchResults then makes it GONE.
            binding.portionSizeNavContainer.isInvisible = true
            binding.searchResultContainer.isVisible = true
        }

        /**
         * Entry step for Search.
         */
        fun showSearchResults() {
            binding.searchResultContainer.isVisible = true
            binding.portionSizeNavContainer.isVisible = false
            binding.notMatchNewOneContainer.isVisible = false
        }

        /**
         * Entry step for AdjustPortionMacro.
         */
        fun showPortionMacros() {
            binding.searchResultContainer.isVisible = false

            binding.etSearch.clearFocus()

            // The keyboard is hidden only in portion-size mode; in the other mode it is left as it
            // is.
            if (viewActionViewModel.selectedMode == AdjustIngredientScreenMode.PORTION_SIZE) {
                hideSoftKeyboard()
            }

            val fm = childFragmentManager
            // Clear back stack
            fm.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            // A fresh child fragment replaces any earlier one, told whether an existing component
            // is being edited; commit() throws if the state is already saved, unlike the removal
            // in hidePortionMacros.
            fm.beginTransaction()
                .replace(
                    binding.portionSizeNavContainer.id,
                    AdjustIngredientPortionMacrosFragment.newInstance(screenMode == TargetIngredientAction.EDIT_INGREDIENT),
                    AdjustIngredientPortionMacrosFragment.TAG
                )
                .commit()
            binding.portionSizeNavContainer.isVisible = true
        }
    }

    /**
     * Shared with the parent fragment, so addItem, updateItem and publishChanges act on the log
     * the parent shows.
     */
    private val myFoodLogEditableViewModel: MyFoodLogEditableViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Holds the search-text subscription, which onDestroyView unsubscribes.
     */
    private val compositeSubscription: CompositeSubscription = CompositeSubscription()

    /**
     * Set once in onCreate; null means add mode.
     */
    private var selectedIngredient: ComponentDetails? = null

    /**
     * Lazy, so its first read must come after onCreate sets selectedIngredient; that read is in
     * onViewCreated. Example: a root name that no component carries leaves selectedIngredient null
     * and gives ADD_INGREDIENT.
     */
    private val screenMode by lazy {
        if (selectedIngredient != null) TargetIngredientAction.EDIT_INGREDIENT else TargetIngredientAction.ADD_INGREDIENT
    }

    private var _binding: AdjustIngredientDialogLayoutBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: AdjustIngredientDialogLayoutBinding
        get() = _binding!!

    private lateinit var viewModel: SearchIngredientViewModel

    private lateinit var enabledDrawable: Drawable
    private lateinit var disabledDrawable: Drawable

    private lateinit var uiController: IngredientViewController
    /**
     * Created only after uiController exists, because its init calls onEnter, which uses the
     * controller.
     */
    private lateinit var uiStateMachine: IngredientStateMachine

    private lateinit var ingredientEditableViewModel: IngredientEditableViewModel
    /**
     * Supplies the selected mode, the unsaved-edit flag and the two use-click events that trigger
     * saving.
     */
    private lateinit var viewActionViewModel: IngredientViewActionViewModel

    private lateinit var searchIngredientAdapter: SearchIngredientAdapter

    /**
     * The ingredient must be resolved before initViewModel, whose factories take it and its mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or a log without components leaves selectedIngredient null.
        val selectedIngredientRootName = arguments?.getString(BUNDLE_SELECTED_INGREDIENT_KEY)
        selectedIngredient =
            myFoodLogEditableViewModel.editedMyFoodLog?.componentDetails?.firstOrNull { componentDetails ->
                componentDetails.rootName == selectedIngredientRootName
            }

        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = AdjustIngredientDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unsubscribing first keeps a late debounced emission away from the view; clearFocus and
     * hideSoftKeyboard read binding, so they run before it is cleared.
     */
    override fun onDestroyView() {
        compositeSubscription.unsubscribe()
        binding.etSearch.clearFocus()

        hideSoftKeyboard()
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupInitialState creates the adapter, controller and state machine that the next two
        // calls use, so it must run first.
        setupInitialState()
        bindListeners()
        observeViewModels()
    }

    private fun setupInitialState() {
        if (screenMode == TargetIngredientAction.ADD_INGREDIENT) {
            setupAddMode()
            return
        }

        setupEditMode()
    }

    private fun bindListeners() {
        binding.apply {
            ivClose.setOnClickListener { onBackPressed() }
            // In edit mode an unchanged name only closes the dialog; otherwise the edited
            // ingredient replaces the old one or is added, the change is published and the dialog
            // closes.
            btnContinueWithNewIngredient.setOnClickListener {
                if (screenMode == TargetIngredientAction.EDIT_INGREDIENT) {
                    val initialIngredientName = ingredientEditableViewModel.originalIngredient?.name
                    val currentIngredientName = ingredientEditableViewModel.editedIngredient.name

                    // check data change
                    if (initialIngredientName == currentIngredientName) {
                        dismiss()
                    } else {
                        myFoodLogEditableViewModel.updateItem(ingredientEditableViewModel.editedIngredient)
                        myFoodLogEditableViewModel.publishChanges()
                    }
                } else {
                    myFoodLogEditableViewModel.addItem(ingredientEditableViewModel.editedIngredient)
                    myFoodLogEditableViewModel.publishChanges()
                }
                dismiss()
            }

            quickAddIngredientContainer.setOnClickListener {
                val keyword = etSearch.text.toString().trim()
                // An empty or blank query does nothing.
                if (keyword.isNotEmpty()) {
                    // use the matching search result if there is one, otherwise add a custom ingredient
                    val status =
                        viewModel.searchResult.value as? SearchIngredientStatus.Success

                    // Example: query "Rice" against results ["rice ", "egg"] gives ["rice",
                    // "egg"], "rice" is at index 0, so "rice " is selected in the current mode;
                    // with no success result indexMatch stays -1.
                    val allItems = status?.ingredients?.map { it.trim().lowercase() }
                    val indexMatch = allItems?.indexOf(keyword.lowercase()) ?: -1

                    if (status?.ingredients != null && indexMatch != -1) {
                        val item = status.ingredients[indexMatch]

                        selectIngredient(
                            item,
                            AdjustIngredientPortionMacrosUtils.toResponseMode(viewActionViewModel.selectedMode)
                        )

                        return@setOnClickListener
                    }

                    // No match: the query becomes a CUSTOM ingredient and the panel for a new one
                    // opens.
                    ingredientEditableViewModel.updateNameAndMode(
                        keyword,
                        ResponseMode.CUSTOM
                    )

                    uiStateMachine.transitionTo(IngredientUIState.SuggestNewOne)
                }
            }

            // Gaining focus with text while in SuggestNewOne or AdjustPortionMacro returns to
            // Search; an empty field, or focus while already in Search, changes nothing.
            etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (etSearch.text.isNotEmpty()) {
                        if (uiStateMachine.state == IngredientUIState.SuggestNewOne) {
                            // The switch happens first so that the text event set off by
                            // re-setting the text passes the pipeline's Search-only filter.
                            uiStateMachine.transitionTo(IngredientUIState.Search)

                            // Just set text to etSearch to refresh data within etSearch
                            etSearch.setText(etSearch.text)
                        }
                        else if (uiStateMachine.state == IngredientUIState.AdjustPortionMacro) {
                            uiStateMachine.transitionTo(IngredientUIState.Search)

                            // Just set text to etSearch to refresh data within etSearch
                            etSearch.setText(etSearch.text)
                        }
                    }
                }
            }

            // Last query sent to search; resetting it to "" when the field empties lets the same
            // word be searched again after clearing.
            var oldSearchText: String? = null
            // Events outside Search are dropped, so text set by selectIngredient starts no search.
            // Each remaining change at once disables quick add, updates its label and cancels the
            // search for that text; only text unchanged for 500 ms goes on, and debounce delivers
            // on the computation scheduler, so it is moved back to the main thread.
            val searchFlow =
                RxTextView.afterTextChangeEvents(etSearch)
                    .filter { uiStateMachine.state == IngredientUIState.Search }
                    .map { it.view().text.toString() }
                    .doOnNext {
                        showQuickAddDisabled()
                        tvQuickIngredient.text = requireContext().getString(
                            R.string.my_food_photo_add_ingredient_suggest_ingredient_text,
                            it
                        )
                        viewModel.cancelSearch(it)

                        // Clearing the field resets the list and the no-match text at once,
                        // without waiting for the debounce.
                        if (it.isEmpty()) {
                            oldSearchText = ""
                            viewModel.hideLoading()
                            binding.tvNotMatch.isVisible = true
                            searchIngredientAdapter.setIngredients(emptyList())
                        }
                    }
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())

            // Example: after "egg" was searched, typing "eggs" and deleting back to "egg" within
            // 500 ms emits only "egg", which equals oldSearchText, so quick add is turned back on
            // and no new search runs.
            compositeSubscription.add(searchFlow.subscribe {
                if (it.isEmpty()) return@subscribe

                // prevent search duplications
                if (it == oldSearchText) {
                    // show quick add
                    showQuickAddEnabled()
                    return@subscribe
                }

                oldSearchText = it
                viewModel.search(it)
            })

            // Tapping a result cancels its pending search, stops the spinner and opens portion
            // editing for that name.
            searchIngredientAdapter.onClickListener = {
                viewModel.cancelSearch(it)
                viewModel.hideLoading()
                selectIngredient(
                    searchKeyword = it,
                    modeStringRes = AdjustIngredientPortionMacrosUtils.toResponseMode(viewActionViewModel.selectedMode)
                )
            }
        }
    }

    private fun observeViewModels() {
        viewModel.apply {
            // Success fills the list; any other status shows the no-match text with an empty list.
            searchResult.observe(viewLifecycleOwner) { searchStatus ->
                when (searchStatus) {
                    is SearchIngredientStatus.Success -> {
                        searchIngredientAdapter.setIngredients(searchStatus.ingredients)
                        binding.tvNotMatch.isVisible = false
                        // Without a components list the observer returns here, so existing entries
                        // are not marked and the quick-add check below is skipped.
                        val originSelectedItems =
                            myFoodLogEditableViewModel.editedMyFoodLog?.components ?: return@observe
                        searchIngredientAdapter.setExistedIngredients(originSelectedItems)
                        // disable quick add when the query is already in the list
                        if (searchIngredientAdapter.isExistingIngredient(searchStatus.input)) {
                            showQuickAddDisabled()
                        }
                    }

                    else -> {
                        binding.tvNotMatch.isVisible = true
                        searchIngredientAdapter.setIngredients(emptyList())
                    }
                }
            }

            // Quick add is enabled only when nothing is loading and the field has text.
            isLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.progressBar.isVisible = isLoading
                if (isLoading) {
                    showQuickAddDisabled()
                } else if (binding.etSearch.text.isEmpty()) {
                    showQuickAddDisabled()
                } else {
                    showQuickAddEnabled()
                }
            }
        }

        // Both use clicks save the ingredient the child fragment hands over, in the same way.
        viewActionViewModel.onUseMacronutrientsClick.observe(viewLifecycleOwner) {
            saveIngredient(it)
        }
        viewActionViewModel.onUsePortionSizeClick.observe(viewLifecycleOwner) {
            saveIngredient(it)
        }
    }

    /**
     * Edit mode updates the existing component, add mode adds one; either way the change is
     * published and the dialog closes.
     */
    private fun saveIngredient(ingredientInfo: ComponentDetails) {
        if (screenMode == TargetIngredientAction.EDIT_INGREDIENT) {
            myFoodLogEditableViewModel.updateItem(ingredientInfo)
        } else {
            myFoodLogEditableViewModel.addItem(ingredientInfo)
        }
        myFoodLogEditableViewModel.publishChanges()
        dismiss()
    }

    private fun setupAddMode() {
        setupCommon()
        // Starting in Search runs showSearchResults right away.
        initStateMachine(IngredientUIState.Search)

        binding.apply {
            tvAdjustIngredientTitle.text =
                requireContext().getString(R.string.my_food_photo_add_ingredient_title)
            etSearch.requestFocus()
            // The keyboard is requested after 200 ms; by then the fragment may have lost its
            // context, so the lookup uses safe calls.
            etSearch.postDelayed({
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
            }, 200)
        }
    }

    /**
     * Must run before initStateMachine, since it creates the adapter and the controller that
     * onEnter uses.
     */
    private fun setupCommon() {
        initDrawables()
        setupSuggestionList()
        uiController = IngredientViewController()
        binding.apply {
            tvQuickIngredient.text = requireContext().getString(
                R.string.my_food_photo_add_ingredient_suggest_ingredient_text,
                ""
            )
            searchResultContainer.clipToOutline = true
        }
    }

    /**
     * Reached only when selectedIngredient is non-null, because screenMode is EDIT_INGREDIENT only
     * then.
     */
    private fun setupEditMode() {
        setupCommon()
        binding.apply {
            tvAdjustIngredientTitle.text =
                requireContext().getString(R.string.my_food_photo_edit_ingredient_title)

            // Text is set before the state machine exists and before listeners are bound, so it
            // starts no search. CUSTOM ingredients open in SuggestNewOne without updateNameAndMode;
            // others open portion editing with their name and mode.
            selectedIngredient?.let { ingredient ->
                searchIngredientAdapter.setHiddenIngredientName(ingredient.name)
                etSearch.setText(ingredient.name)

                if (ingredient.mode == ResponseMode.CUSTOM) {
                    initStateMachine(IngredientUIState.SuggestNewOne)
                    return@let
                }

                initStateMachine(IngredientUIState.AdjustPortionMacro)
                ingredientEditableViewModel.updateNameAndMode(
                    ingredient.name,
                    ingredient.mode
                )
            }
        }
    }

    /**
     * The machine's init runs onEnter for the starting state at once, so the first screen is laid
     * out here; leaving Search calls onSearchExit, which does nothing.
     */
    private fun initStateMachine(state: IngredientUIState) {
        uiStateMachine = IngredientStateMachine(
            initial = state,
            onExit = { old ->
                when (old) {
                    IngredientUIState.Search -> uiController.onSearchExit()
                    IngredientUIState.SuggestNewOne -> uiController.showSearchFull()
                    IngredientUIState.AdjustPortionMacro -> uiController.hidePortionMacros()
                }
            },
            onEnter = { new ->
                when (new) {
                    IngredientUIState.Search -> uiController.showSearchResults()
                    IngredientUIState.SuggestNewOne -> uiController.showSuggestNew()
                    IngredientUIState.AdjustPortionMacro -> uiController.showPortionMacros()
                }
            }
        )
    }

    private fun setupSuggestionList() {
        searchIngredientAdapter = SearchIngredientAdapter()
        binding.rvSuggestIngredients.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSuggestIngredients.adapter = searchIngredientAdapter
        binding.rvSuggestIngredients.addItemDecoration(
            IngredientDividerItemDecoration(
                requireContext()
            )
        )
    }

    /**
     * ViewModelProvider(this) scopes these to the dialog; a factory is used only when no instance
     * exists yet, so an existing instance keeps its earlier values.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this)[SearchIngredientViewModel::class.java]

        ingredientEditableViewModel = ViewModelProvider(
            this,
            IngredientEditableViewModel.provideFactory(
                response = selectedIngredient
            )
        )[IngredientEditableViewModel::class.java]

        // Add mode has no ingredient, so it starts from PORTION_SIZE, converted to a screen mode.
        val initialMode = selectedIngredient?.mode ?: ResponseMode.PORTION_SIZE
        val initialAction = AdjustIngredientPortionMacrosUtils.toScreenMode(initialMode)

        viewActionViewModel = ViewModelProvider(
            this,
            IngredientViewActionViewModel.provideFactory(
                adjustIngredientScreenMode = initialAction
            )
        )[IngredientViewActionViewModel::class.java]
    }

    private fun initDrawables() {
        // The enabled icon is tinted with the program's background colour.
        val backgroundColor = ProgramManager.getInstance().run {
            resolveColor(getBackgroundColor())
        }

        enabledDrawable =
            ResourceUtils.getDrawable(R.drawable.ic_add_ingredient_circle)
                .apply {
                    setTint(backgroundColor)
                }
        // The copy is mutated so its gray tint does not reach the enabled drawable, which shares
        // the same resource.
        enabledDrawable.constantState?.newDrawable()?.let { drawable ->
            disabledDrawable = drawable.mutate().apply {
                setTint(ResourceUtils.getColor(R.color.gray_color_11))
            }

            binding.bgCircleIcon.setImageDrawable(enabledDrawable)

            // Quick add starts disabled; the search pipeline and the loading observer turn it on
            // later.
            binding.quickAddIngredientContainer.isEnabled = false
        }
    }

    /**
     * The state changes before the text is set, so the resulting text event is filtered out and
     * starts no search; leaving Search for AdjustPortionMacro opens the child fragment, and the
     * name and mode are then stored.
     */
    private fun selectIngredient(
        searchKeyword: String,
        modeStringRes: ResponseMode,
    ) {
        uiStateMachine.transitionTo(IngredientUIState.AdjustPortionMacro)
        binding.etSearch.setText(searchKeyword)
        ingredientEditableViewModel.updateNameAndMode(
            name = searchKeyword,
            mode = modeStringRes
        )
    }

    /**
     * The enabled look pairs the tinted icon with dark text.
     */
    private fun showQuickAddEnabled() {
        binding.bgCircleIcon.setImageDrawable(enabledDrawable)
        binding.quickAddIngredientContainer.isEnabled = true

        binding.tvQuickIngredient.setTextColor(
            ResourceUtils.getColor(R.color.neutral_grayscale_900)
        )
    }

    /**
     * The disabled look pairs the gray icon with lighter text.
     */
    private fun showQuickAddDisabled() {
        binding.bgCircleIcon.setImageDrawable(disabledDrawable)
        binding.quickAddIngredientContainer.isEnabled = false

        binding.tvQuickIngredient.setTextColor(
            ResourceUtils.getColor(R.color.neutral_grayscale_600)
        )
    }

    /**
     * Uses the search field's window token, so it can only run while binding is set.
     */
    private fun hideSoftKeyboard() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    /**
     * A confirmation popup appears instead of closing when there are unconfirmed edits. In
     * SuggestNewOne that means hasChanges is true. In AdjustPortionMacro it means the portion is
     * locked or hasChanges is true. Continue dismisses; go back keeps the dialog open.
     */
    private fun onBackPressed() {
        val isEdited = uiStateMachine.state == IngredientUIState.SuggestNewOne &&
                ingredientEditableViewModel.hasChanges.value == true
        val changePortionMacro = uiStateMachine.state == IngredientUIState.AdjustPortionMacro &&
                (viewActionViewModel.isUserEditUnSavedPortionOrMarco || ingredientEditableViewModel.hasChanges.value == true)
        if (isEdited || changePortionMacro) {
            ErrorFoodPopup.Builder(requireContext())
                .setLogo(R.drawable.logo_error_popup_food_2)
                .setCanceledOnTouchOutside(false)
                .setTitle(
                    ResourceUtils.getString(R.string.my_food_photo_analysis_confirmation_popup_title_has_not_been_save)
                )
                .setPositiveButton(ResourceUtils.getString(R.string.common_continue)) {
                    dismiss()
                }
                .setNegativeButton(ResourceUtils.getString(R.string.go_back_button))
                .build()
            return
        }

        // Without unconfirmed edits: in Search a running search is cancelled and the machine
        // either goes back to the state Search was entered from or closes; every other state
        // closes the dialog.
        when (uiStateMachine.state) {
            IngredientUIState.Search -> {
                if (viewModel.isLoading.value == true) {
                    viewModel.cancelSearch(binding.etSearch.text.toString())
                    viewModel.hideLoading()
                }

                uiStateMachine.handleBack { dismiss() }
            }

            else -> {
                dismiss()
            }
        }
    }

    /**
     * Tracks the current state and the one Search was entered from, so back from Search can return
     * there.
     */
    private inner class IngredientStateMachine(
        initial: IngredientUIState,
        private val onExit: (IngredientUIState) -> Unit,
        private val onEnter: (IngredientUIState) -> Unit
    ) {
        private var _state: IngredientUIState = initial
        /**
         * Set only when Search is entered from another state, and cleared when handleBack uses it.
         */
        private var previous: IngredientUIState? = null

        val state: IngredientUIState
            get() = _state

        /**
         * Only onEnter runs for the starting state; no exit step runs before it.
         */
        init {
            onEnter(initial)
        }

        /**
         * Moving to the current state does nothing; otherwise the old state's exit runs, the state
         * changes, and the new state's entry runs.
         */
        fun transitionTo(newState: IngredientUIState) {
            if (newState == _state) return

            if (newState == IngredientUIState.Search && _state != IngredientUIState.Search) {
                previous = _state
            }

            onExit(_state)
            _state = newState
            onEnter(_state)
        }

        /**
         * Example: AdjustPortionMacro, then focus on the field gives Search with previous
         * AdjustPortionMacro; back clears previous and returns to AdjustPortionMacro, and a later
         * back dismisses. Outside Search, or with nothing recorded, onDismiss is called.
         */
        fun handleBack(onDismiss: () -> Unit) {
            val computedPrevious = previous

            if (_state != IngredientUIState.Search) {
                onDismiss()
                return
            }

            if (computedPrevious != null) {
                previous = null
                transitionTo(computedPrevious)
                return
            }

            onDismiss()
        }
    }
}
