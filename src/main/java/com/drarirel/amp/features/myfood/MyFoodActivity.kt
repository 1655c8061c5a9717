/*
 * Hosts one fragment container for the MyFood flows. The opening screen comes from an intent
 * extra. On a fresh start the activity builds a root fragment; after recreation it restores only
 * the root tag and the shared MyFoodLog. Each navigator method stacks a fragment through
 * addFragment, and screens that get no log argument take it from sharedViewModel. Back presses go
 * first to visible BackPressedListener fragments and then finish at the root tag. finishNavigator
 * returns a result code and bundle under keys that MyFoodActivityResultHelper reads.
 */
package com.drarirel.amp.features.myfood

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityMyFoodBinding
import com.drarirel.amp.features.myfood.addnewfood2.V2AddNewMyFoodMealSelectFragment
import com.drarirel.amp.features.myfood.addphoto.AddMyFoodPhotoFragment
import com.drarirel.amp.features.myfood.feedback.MyFoodFeedbackFragment
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.features.myfood.models.MyFoodResultData
import com.drarirel.amp.features.myfood.photoanalysis.MyFoodPhotoAnalysisFragment
import com.drarirel.amp.features.myfood.photoanalysis.MyFoodPhotoUploadFragment
import com.drarirel.amp.features.myfood.photoanalysis.MyFoodReplaceIconPhotoUploadFragment
import com.drarirel.amp.features.myfood.savedfavorites.MyFoodConfirmAddFavoriteFragment
import com.drarirel.amp.features.myfood.savedfavorites.MyFoodSavedFavoritesFragment
import com.drarirel.amp.features.myfood.textlogging.MyFoodTextLoggingFragment
import com.drarirel.amp.features.myfood.textlogging.MyFoodTextUploadFragment
import com.drarirel.amp.uicomponent.BackPressedListener
import com.drarirel.amp.uicomponent.MyFoodNavigator
import de.keyboardsurfer.android.widget.crouton.Crouton

/**
 * Hosts the MyFood flows (photo logging, text logging, feedback, favorites).
 *
 * Call createFeedbackIntent() or createOpenScreenIntent() to start.
 */
class MyFoodActivity : BaseActivity(), MyFoodNavigator {

    /**
     * Assigned in onCreate. navContainerId reads it, so any navigation call made before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyFoodBinding

    /**
     * Activity-scoped, so it survives configuration changes. sharedData is the current MyFoodLog:
     * it is set just before opening screens that take no log argument and is written to saved
     * instance state.
     */
    private val sharedViewModel: MyFoodSharedViewModel by viewModels()

    /**
     * Simple class name of the fragment placed by replaceFragment. Back handling compares the top
     * fragment's tag against it to decide whether to finish. It is persisted across recreation.
     */
    private var rootFragmentTag: String? = null
    /**
     * Not saved in the bundle; onCreate re-reads it from the intent each time, because the intent
     * is kept across recreation.
     */
    private var rootScreenName: String? = null

    val navContainerId: Int
        get() = binding.myFoodNavContainer.id

    /**
     * @return the [MyFoodLog] from the launching intent, or `null` when absent.
     */
    private val myFoodLogFromIntent: MyFoodLog?
        get() {
            // API 33+ uses the type-checked overload; older releases fall back to the deprecated
            // untyped call.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_GET_MY_FOOD_LOG_KEY, MyFoodLog::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_GET_MY_FOOD_LOG_KEY)
            }
        }

    /**
     * Extracts saved [MyFoodLog] from instance state bundle.
     */
    private fun getMyFoodLogFromBundle(bundle: Bundle?): MyFoodLog? {
        // On a fresh start the bundle is null, and the safe call yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable(BUNDLE_SAVED_MY_FOOD_LOG_KEY, MyFoodLog::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle?.getParcelable(BUNDLE_SAVED_MY_FOOD_LOG_KEY)
        }
    }

    /**
     * Access to the activity-owned [FragmentManager].
     */
    val fragmentManagerHelper: FragmentManager
        get() = supportFragmentManager

    /**
     * Builds a result [Bundle] when the result code is 102 and payload is [MyFoodResultData].
     */
    private fun createResultBundle(resultCode: Int?, resultData: Any?): Bundle? {
        // Only code 102 carries a payload. For example, finishNavigator(101, data) reaches here
        // and gets null, so the result intent holds a null bundle under BUNDLE_RESULT_KEY.
        if (resultCode == RESULT_NAVIGATE_MY_FOOD_TAB_AND_LOAD_HISTORY_AT_TARGET_DATE) {
            if (resultData is MyFoodResultData) {
                return bundleOf(
                    BUNDLE_RESULT_DATE_TIME_KEY to resultData.dateTime,
                    BUNDLE_RESULT_IS_FROM_FAVORITES_KEY to resultData.isFromFavorites,
                )
            }
        }
        return null
    }

    /**
     * Replaces the nav container content with [fragment], with optional slide animations and back stack.
     */
    fun addFragment(
        fragment: Fragment,
        fragmentTransaction: FragmentTransaction,
        tag: String? = null,
        addToBackStack: Boolean = true,
        animate: Boolean = true,
    ) {
        // Custom animations apply only to operations added after them, so they must precede
        // replace. animate = false lets a caller such as openPhotoAnalysis set its own animations
        // on the transaction first.
        if (animate) {
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right,
            )
        }
        // The back stack entry is named by tag (which may be null), and popping it reverses this
        // replace and restores the previous fragment.
        fragmentTransaction.replace(navContainerId, fragment, tag).apply {
            if (addToBackStack) {
                addToBackStack(tag)
            }
        }.commit()
    }

    /**
     * Replaces the full back stack with the initial fragment for the opened screen.
     */
    fun replaceFragment(fragment: Fragment, fragmentTransaction: FragmentTransaction) {
        // The tag is derived from the class; for example, a MyFoodFeedbackFragment root is tagged
        // "MyFoodFeedbackFragment".
        val fragmentTag = fragment::class.java.simpleName
        rootFragmentTag = fragmentTag
        // A null name with INCLUSIVE clears every entry. popBackStack is asynchronous, and the
        // replace below is queued after it, so the pop runs first.
        fragmentManagerHelper.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE,
        )
        // The root is not added to the back stack, so back handling detects it by tag instead of
        // by popping.
        fragmentTransaction.replace(navContainerId, fragment, fragmentTag)
            .commit()
    }

    /**
     * Restores [MyFoodLog] into [MyFoodSharedViewModel] from saved instance state.
     * Closes the activity when saved data is missing for [rootScreenName].
     */
    private fun restoreMyFoodLog(savedInstanceState: Bundle?) {
        val savedMyFoodLog = getMyFoodLogFromBundle(savedInstanceState)
        if (savedMyFoodLog == null) {
            // The feedback screen needs the log, so the activity closes without it; other screens
            // carry on with sharedData unset.
            if (rootScreenName == SCREEN_MY_FOOD_MEAL_FEEDBACK) {
                finish()
            }
        } else {
            sharedViewModel.sharedData = savedMyFoodLog
        }
    }

    /**
     * Opens the first screen based on [BUNDLE_GET_OPEN_SCREEN_KEY].
     *
     * Replaces the fragment back stack with the initial fragment for the opened screen.
     */
    private fun openInitialScreen() {
        // A null or unmatched name, including SCREEN_EDIT_MY_FOOD_MEAL, matches no branch and
        // leaves the container empty.
        when (rootScreenName) {
            SCREEN_ADD_NEW_MY_FOOD_SELECT_MEAL -> {
                replaceFragment(V2AddNewMyFoodMealSelectFragment.newInstance(), fragmentManagerHelper.beginTransaction())
            }

            SCREEN_MY_FOOD_MEAL_FEEDBACK -> {
                // The log is copied into the view model before the fragment is created, since
                // MyFoodFeedbackFragment.newInstance() takes no log.
                val myFoodLog = myFoodLogFromIntent
                if (myFoodLog != null) {
                    sharedViewModel.sharedData = myFoodLog
                    replaceFragment(MyFoodFeedbackFragment.newInstance(), fragmentManagerHelper.beginTransaction())
                } else {
                    finish()
                }
            }

            SCREEN_ADD_NEW_MY_FOOD_SELECT_MEAL_FROM_MY_FOOD_TAB -> {
                replaceFragment(V2AddNewMyFoodMealSelectFragment.newInstance(isFromMyFoodTab = true), fragmentManagerHelper.beginTransaction())
                // The fade-in entry pairs with the fade_out that finish() applies for this same
                // screen name.
                overridePendingTransition(R.anim.fade_in, R.anim.not_move)
            }
        }
    }

    /**
     * Returns the screen name that launched this activity (e.g. [SCREEN_EDIT_MY_FOOD_MEAL]),
     * or "" if not set.
     */
    override val sourceName: String get() = rootScreenName ?: ""

    /**
     * Pushes the saved-favorites screen for mealType with the default slide animation and a back
     * stack entry.
     */
    override fun openUrl(mealType: String) {
        addFragment(
            MyFoodSavedFavoritesFragment.newInstance(mealType),
            fragmentManagerHelper.beginTransaction(),
        )
    }

    /**
     * Pops every entry inclusively, returning to the root fragment rather than going back a single
     * step. It does nothing when the stack is empty.
     */
    override fun navigateBack() {
        val count = fragmentManagerHelper.backStackEntryCount
        if (count > 0) {
            fragmentManagerHelper.popBackStack(
                null, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /**
     * sharedData is replaced before the confirm screen opens; the confirm screen receives only
     * mealType.
     */
    override fun openLogDetail(mealType: String, myFoodLog: MyFoodLog) {
        sharedViewModel.sharedData = myFoodLog
        addFragment(
            MyFoodConfirmAddFavoriteFragment.newInstance(mealType),
            fragmentManagerHelper.beginTransaction(),
        )
    }

    override fun openAddMealPhoto(mealType: String, mealSource: String?) {
        addFragment(
            AddMyFoodPhotoFragment.newInstance(mealType, mealSource),
            fragmentManagerHelper.beginTransaction(),
            null, addToBackStack = true,
        )
    }

    override fun openMealDetail(mealType: String, mealSource: String) {
        addFragment(
            MyFoodPhotoUploadFragment.newInstance(mealType, mealSource),
            fragmentManagerHelper.beginTransaction(),
        )
    }

    /**
     * When replace is true and an upload screen is on top, the stack is cleared back to the root
     * first, so the analysis screen sits directly above the root. The queued pop runs before the
     * later commit.
     */
    override fun openPhotoAnalysis(myFoodLog: MyFoodLog, replace: Boolean, requestKey: Boolean?) {
        sharedViewModel.sharedData = myFoodLog
        if (replace) {
            val topFragment = fragmentManagerHelper.findFragmentById(navContainerId)
            if (topFragment is MyFoodPhotoUploadFragment || topFragment is MyFoodTextUploadFragment) {
                navigateBack()
            }
        }
        // A fresh transaction carries the chosen animations, and addFragment is told not to
        // overwrite them. replace uses fades; otherwise the screen slides up on entry and slides
        // down on pop.
        val transaction = fragmentManagerHelper.beginTransaction()
        if (replace) {
            transaction.setCustomAnimations(
                R.anim.fade_in, R.anim.fade_out,
                R.anim.fade_in, R.anim.fade_out,
            )
        } else {
            transaction.setCustomAnimations(
                R.anim.slide_up,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_down,
            )
        }
        addFragment(
            MyFoodPhotoAnalysisFragment.newInstance(replace, requestKey),
            transaction,
            null,
            animate = false,
        )
    }

    override fun openMealEditor(mealType: String, foodTextLogging: String) {
        addFragment(
            MyFoodTextUploadFragment.newInstance(mealType, foodTextLogging),
            fragmentManagerHelper.beginTransaction(),
        )
    }

    /**
     * The editor reads the log from sharedData; only the two flags travel as arguments.
     */
    override fun openLogEditor(myFoodLog: MyFoodLog, isFavorite: Boolean, isMealIdentified: Boolean) {
        sharedViewModel.sharedData = myFoodLog
        addFragment(
            MyFoodFeedbackFragment.newInstance(isFavorite, isMealIdentified),
            fragmentManagerHelper.beginTransaction(),
        )
    }

    override fun openSearchResults(foodId: String) {
        addFragment(
            MyFoodReplaceIconPhotoUploadFragment.newInstance(foodId),
            fragmentManagerHelper.beginTransaction(),
        )
    }

    /**
     * requestKey is used as the result code. For example, (102, MyFoodResultData) returns 102 with
     * the dateTime and isFromFavorites bundle, and (101, null) returns 101 with no data. With a
     * null key the activity finishes without calling setResult.
     */
    override fun finishNavigator(requestKey: Int?, result: Any?) {
        if (requestKey != null) {
            if (result != null) {
                val resultIntent = Intent()
                resultIntent.putExtra(
                    BUNDLE_RESULT_KEY,
                    createResultBundle(requestKey, result)
                )
                setResult(requestKey, resultIntent)
            } else {
                setResult(requestKey)
            }
        }
        finish()
    }

    override fun openShareSheet(mealType: String) {
        addFragment(
            MyFoodTextLoggingFragment.newInstance(mealType),
            fragmentManagerHelper.beginTransaction(),
        )
    }

    /**
     * The exit fade is set after super.finish(), and only for an activity opened from the My Food
     * tab.
     */
    override fun finish() {
        super.finish()
        if (rootScreenName == SCREEN_ADD_NEW_MY_FOOD_SELECT_MEAL_FROM_MY_FOOD_TAB) {
            overridePendingTransition(R.anim.not_move, R.anim.fade_out)
        }
    }

    /**
     * Reversed iteration offers the back press to the most recently added fragments first; the
     * first listener returning true consumes it.
     */
    override fun onBackPressed() {
        val allFragments = supportFragmentManager.fragments
        for (fragment in allFragments.reversed()) {
            if (fragment.isVisible && fragment is BackPressedListener) {
                val handled = fragment.onBackPressed()
                if (handled) {
                    return
                }
            }
        }
        val topFragment = fragmentManagerHelper.findFragmentById(navContainerId)
        // At the root, finish() is called directly, which applies its exit transition. Otherwise
        // default handling pops the top back stack entry.
        if (topFragment?.tag != null && topFragment.tag == rootFragmentTag) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyFoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        rootScreenName = intent.getStringExtra(BUNDLE_GET_OPEN_SCREEN_KEY)
        // After recreation the fragment manager restores its own fragments, so the initial screen
        // is not rebuilt; only the root tag and the log are restored.
        if (savedInstanceState == null) {
            openInitialScreen()
        } else {
            rootFragmentTag = savedInstanceState.getString(BUNDLE_SAVED_ROOT_FRAGMENT_TAG_KEY)
            restoreMyFoodLog(savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any Crouton messages still queued for this activity once it is destroyed.
        Crouton.clearCroutonsForActivity(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tag may be null (for example, when no root was opened); restore then reads back
        // null.
        outState.putString(BUNDLE_SAVED_ROOT_FRAGMENT_TAG_KEY, rootFragmentTag)
        val myFoodLog = sharedViewModel.sharedData
        if (myFoodLog != null) {
            outState.putParcelable(BUNDLE_SAVED_MY_FOOD_LOG_KEY, myFoodLog)
        }
    }

    /**
     * Checks in a different order than onBackPressed: it finishes at the root before consulting
     * listeners, and otherwise pops exactly one entry synchronously.
     */
    override fun closeAllScreens() {
        val topFragment = fragmentManagerHelper.findFragmentById(navContainerId)
        if (topFragment?.tag != null && topFragment.tag == rootFragmentTag) {
            finish()
            return
        }
        val allFragments = supportFragmentManager.fragments
        for (fragment in allFragments.reversed()) {
            if (fragment.isVisible && fragment is BackPressedListener && fragment.onBackPressed()) {
                return
            }
        }
        supportFragmentManager.popBackStackImmediate()
    }

    companion object {

        /**
         * Public read-only accessors for the private result codes, used by
         * MyFoodActivityResultHelper.
         */
        val resultNavigateMyFoodTab: Int
            /** Request code used with [MyFoodNavigator.finishNavigator] to reopen the My Food tab. */
            get() = RESULT_NAVIGATE_MY_FOOD_TAB

        val resultNavigateMyFoodTabAndLoadHistoryAtTargetDate: Int
            /**
             * Request code for [finishNavigator] with [MyFoodResultData] bundled into
             * [setResult] under [MyFoodActivity.BUNDLE_RESULT_KEY].
             */
            get() = RESULT_NAVIGATE_MY_FOOD_TAB_AND_LOAD_HISTORY_AT_TARGET_DATE

        /**
         * Controls which screen opens first.
         */
        private const val BUNDLE_GET_OPEN_SCREEN_KEY = "bundle_open_screen_key"

        /** Extra key under which the result bundle is returned. */
        const val BUNDLE_RESULT_KEY = "data_result"

        /** Key inside [BUNDLE_RESULT_KEY] bundle for the target date-time string. */
        const val BUNDLE_RESULT_DATE_TIME_KEY = "bundle_date_time_key"

        /** Key inside [BUNDLE_RESULT_KEY] bundle for the from-favorites flag. */
        const val BUNDLE_RESULT_IS_FROM_FAVORITES_KEY = "bundle_is_from_favorites_key"

        /** Screens represented by [BUNDLE_GET_OPEN_SCREEN_KEY]. */
        const val SCREEN_EDIT_MY_FOOD_MEAL = "EditMyFoodMeal"
        const val SCREEN_ADD_NEW_MY_FOOD_SELECT_MEAL = "AddNewMyFoodSelectMeal"
        const val SCREEN_ADD_NEW_MY_FOOD_SELECT_MEAL_FROM_MY_FOOD_TAB = "AddNewMyFoodSelectMealFromMyFoodTab"
        const val SCREEN_MY_FOOD_MEAL_FEEDBACK = "MyFoodFeedback"

        /**
         * Result code 101: the My Food tab result that carries no payload.
         */
        private val RESULT_NAVIGATE_MY_FOOD_TAB = 101
        private const val EXTRA_GET_MY_FOOD_LOG_KEY = "extra_my_food_log_key"
        private const val BUNDLE_SAVED_MY_FOOD_LOG_KEY = "bundle_saved_my_food_log"
        private const val BUNDLE_SAVED_ROOT_FRAGMENT_TAG_KEY = "bundle_saved_root_fragment_tag"

        /** Result request code: navigate to MyFood tab and load history at the target date. */
        private val RESULT_NAVIGATE_MY_FOOD_TAB_AND_LOAD_HISTORY_AT_TARGET_DATE = 102

        /**
         * Creates an intent to open MyFoodActivity showing a specific screen.
         */
        @JvmStatic
        fun createOpenScreenIntent(context: Context, openScreen: String): Intent {
            // openScreen is matched against the SCREEN_ constants in openInitialScreen; any other
            // value opens no fragment.
            return Intent(context, MyFoodActivity::class.java).apply {
                putExtra(BUNDLE_GET_OPEN_SCREEN_KEY, openScreen)
            }
        }

        /**
         * Creates an intent to open MyFoodActivity showing [MyFoodFeedbackFragment].
         */
        fun createFeedbackIntent(context: Context, myFoodLog: MyFoodLog): Intent {
            // Both extras are required: without the log, openInitialScreen finishes immediately.
            return Intent(context, MyFoodActivity::class.java).apply {
                putExtra(EXTRA_GET_MY_FOOD_LOG_KEY, myFoodLog)
                putExtra(BUNDLE_GET_OPEN_SCREEN_KEY, SCREEN_MY_FOOD_MEAL_FEEDBACK)
            }
        }
    }
}
