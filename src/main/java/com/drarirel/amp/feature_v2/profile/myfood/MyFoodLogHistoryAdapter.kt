/*
 * Drives a swipeable RecyclerView list of food log history rows, where each row shows a meal
 * image, score, time, macros and favorite and delete buttons. The host supplies three callbacks,
 * replaces the data through setFoodLogs and reports async progress through setDeleteLoading,
 * setFavoriteLoading and updateFavoriteState. The adapter keeps at most one delete-loading id and
 * one favorite-loading id, and each bind compares the row's id with them. Favorite changes use a
 * payload so only the favorite button and icon are redrawn, while other changes trigger a full
 * bind. Swipe open state lives in the library's mItemManger, which is bound after every full bind
 * and checked on content taps.
 */
package com.drarirel.amp.feature_v2.profile.myfood

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.MyFoodLogHistoryItemBinding
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.manager.PicassoAuthorizedManager
import com.drarirel.amp.manager.PicassoManagerCallback
import com.drarirel.amp.uicomponent.MealDeleteButtonView
import com.drarirel.amp.uicomponent.MealFavoriteButtonView
import com.drarirel.amp.utils.MyFoodColorScoreUtil
import com.drarirel.amp.utils.MyFoodDateUtil
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.setDebouncedClickListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class MyFoodLogHistoryAdapter(
    private val onItemClick: (MyFoodLog) -> Unit,
    private val onDelete: (MyFoodLog, Int) -> Unit,
    private val onFavoriteToggle: (MyFoodLog) -> Unit
) : RecyclerSwipeAdapter<MyFoodLogHistoryAdapter.ViewHolder>() {

    /**
     * Holders receive a reference to this same list in bind, so they see later replacements made
     * by setFoodLogs.
     */
    private val foodLogs = mutableListOf<MyFoodLog>()
    private var rootScreenColor: Int = 0
    /**
     * A null value means no row is loading; the two ids are tracked separately, so one row can be
     * deleting while another is toggling its favorite state.
     */
    private var deleteLoadingItemId: String? = null
    private var favoriteLoadingItemId: String? = null

    companion object {
        // Lightweight refresh for favorite-only changes.
        private const val PAYLOAD_FAVORITE_STATE = "payload_favorite_state"
    }

    /**
     * Every row uses the same view id, which the swipe library uses to find the SwipeLayout inside
     * the item view.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.swipeLayout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        rootScreenColor = ResourceUtils.getColor(R.color.brand_primary_afterglow)
        val binding = MyFoodLogHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            binding = binding,
            onItemClick = onItemClick,
            onDelete = onDelete,
            onFavoriteToggle = onFavoriteToggle
        )
    }

    /**
     * Sending isLoading false clears the loading id even if a different id was loading. Example: A
     * is loading, then setDeleteLoading(B, true) rebinds row A without the spinner and then row B
     * with it.
     */
    fun setDeleteLoading(foodId: String, isLoading: Boolean) {
        val previousLoadingId = deleteLoadingItemId
        deleteLoadingItemId = if (isLoading) foodId else null

        // Refresh previously loading row (if different), then target row.
        if (previousLoadingId != null && previousLoadingId != foodId) {
            // Rows are looked up by id rather than by position, so an id that is no longer in the
            // list triggers no notify.
            val previousIndex = foodLogs.indexOfFirst { it.id == previousLoadingId }
            if (previousIndex >= 0) {
                notifyItemChanged(previousIndex)
            }
        }

        val index = foodLogs.indexOfFirst { it.id == foodId }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    /**
     * Works like setDeleteLoading, but the previous row gets a full rebind while the target row
     * gets only the favorite payload.
     */
    fun setFavoriteLoading(foodId: String, isLoading: Boolean) {
        val previousLoadingId = favoriteLoadingItemId
        favoriteLoadingItemId = if (isLoading) foodId else null

        if (previousLoadingId != null && previousLoadingId != foodId) {
            val previousIndex = foodLogs.indexOfFirst { it.id == previousLoadingId }
            if (previousIndex >= 0) {
                notifyItemChanged(previousIndex)
            }
        }

        val index = foodLogs.indexOfFirst { it.id == foodId }
        if (index >= 0) {
            notifyItemChanged(index, PAYLOAD_FAVORITE_STATE)
        }
    }

    /**
     * Clears the favorite-loading id whatever row it pointed to, then mutates the stored model in
     * place; only the row matching foodId is notified.
     */
    fun updateFavoriteState(foodId: String, isFavorite: Boolean) {
        favoriteLoadingItemId = null
        val index = foodLogs.indexOfFirst { it.id == foodId }
        if (index >= 0) {
            foodLogs[index].isFavorite = isFavorite
            notifyItemChanged(index, PAYLOAD_FAVORITE_STATE)
        }
    }

    override fun getItemCount(): Int = foodLogs.size

    /**
     * Copies the entries into the adapter's own list and drops both loading ids, since they may
     * refer to rows that no longer exist.
     */
    fun setFoodLogs(list: List<MyFoodLog>) {
        foodLogs.clear()
        foodLogs.addAll(list)
        deleteLoadingItemId = null
        favoriteLoadingItemId = null
        notifyDataSetChanged()
    }

    /**
     * The holder binds first, then mItemManger.bind lets the swipe library restore this position's
     * open or closed state on the recycled view.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val foodLog = foodLogs[position]
        val isDeleting = deleteLoadingItemId == foodLog.id
        val isFavoriteLoading = favoriteLoadingItemId == foodLog.id
        holder.bind(foodLog, position, mItemManger, foodLogs, isDeleting, isFavoriteLoading)
        mItemManger.bind(holder.itemView, position)
    }

    /**
     * Several payloads may be merged into one call, so each is checked, and unknown payloads are
     * ignored.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val foodLog = foodLogs[position]
        payloads.forEach { payload ->
            if (payload == PAYLOAD_FAVORITE_STATE) {
                holder.refreshFavorite(foodLog, favoriteLoadingItemId == foodLog.id)
            }
        }
    }

    fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    /**
     * Declared inner so click handlers can read the adapter's current favoriteLoadingItemId.
     */
    inner class ViewHolder(
        private val binding: MyFoodLogHistoryItemBinding,
        private val onItemClick: (MyFoodLog) -> Unit,
        private val onDelete: (MyFoodLog, Int) -> Unit,
        private val onFavoriteToggle: (MyFoodLog) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind; onContentClick depends on it, and that click listener is only
         * installed inside bind.
         */
        private lateinit var itemManger: SwipeItemMangerImpl
        private var foodLogsList: List<MyFoodLog> = emptyList()

        @SuppressLint("SetTextI18n")
        fun bind(
            foodLog: MyFoodLog,
            position: Int,
            manger: SwipeItemMangerImpl,
            allItems: List<MyFoodLog>,
            isDeleting: Boolean,
            isFavoriteLoading: Boolean
        ) {
            itemManger = manger
            foodLogsList = allItems

            bindMealType(foodLog, allItems, position)
            updateImageFoodUI(foodLog)
            bindRating(foodLog)
            setFavoriteIconVisible(foodLog.isFavorite == true)
            // When the date can't be parsed, the time is left blank and the delete button is
            // hidden.
            val date = MyFoodDateUtil.parseDate(foodLog.dateTime, foodLog.timeZone)
            // A null date counts as recent, and recent rows hide the delete button.
            val isRecentFood = date?.let { MyFoodDateUtil.isWithinRecentDays(it) } ?: true
            if (date != null) {
                bindTime(foodLog, date)
            } else {
                binding.tvTitle.text = foodLog.title
                binding.tvTime.text = ""
            }
            // The flag is passed as "show", but true hides the button.
            bindDeleteButton(foodLog, position, isRecentFood, isDeleting)
            bindFavoriteButton(foodLog, isFavoriteLoading)
            bindMacros(foodLog)
            binding.swipeLayout.showMode = SwipeLayout.ShowMode.PullOut
            // Taps within 400 ms of each other are dropped, which stops double navigation.
            binding.contentContainer.setDebouncedClickListener(400L) { onContentClick(foodLog) }
        }

        /**
         * Touches only favorite visuals, leaving the rest of the row as it was last fully bound.
         */
        fun refreshFavorite(foodLog: MyFoodLog, isFavoriteLoading: Boolean) {
            updateFavoriteButton(foodLog, isFavoriteLoading)
            setFavoriteIconVisible(foodLog.isFavorite == true)
        }

        /**
         * Shows the macronutrient values, or hides them when the log has no feedback.
         */
        private fun bindMacros(foodLog: MyFoodLog) {
            // The return inside run exits bindMacros, so no macro text is set for logs without
            // feedback.
            val feedback = foodLog.feedback ?: run {
                binding.macrosContainer.visibility = View.GONE
                return
            }
            binding.macrosContainer.visibility = View.VISIBLE
            val carbs = feedback.carbohydrates?.totalGrams
            val fiber = feedback.fiber?.totalGrams
            val protein = feedback.protein?.totalGrams
            val fat = feedback.fat?.totalGrams
            binding.tvCarbs.text =
                binding.macrosContainer.context.getString(R.string.my_food_history_food_log_macronutrients_carbs_no, carbs)
            binding.tvFiber.text =
                binding.macrosContainer.context.getString(R.string.my_food_history_food_log_macronutrients_fiber_no, fiber)
            binding.tvProtein.text =
                binding.macrosContainer.context.getString(R.string.my_food_history_food_log_macronutrients_protein_no, protein)
            binding.tvFat.text =
                binding.macrosContainer.context.getString(R.string.my_food_history_food_log_macronutrients_fat_no, fat)
        }

        private fun bindMealType(
            foodLog: MyFoodLog,
            items: List<MyFoodLog>,
            position: Int
        ) {
            // A header appears on the first row and wherever the meal type changes from the
            // previous row, so the list should arrive grouped by meal type. Example: [Lunch,
            // Lunch, Dinner] shows headers at positions 0 and 2.
            val header = position == 0 ||
                    foodLog.mealType != items.getOrNull(position - 1)?.mealType

            if (header) {
                binding.tvMealType.visibility = View.VISIBLE
                // Locale.ROOT keeps uppercasing independent of the device language.
                binding.tvMealType.text = foodLog.mealType.uppercase(Locale.ROOT)
            } else {
                binding.tvMealType.visibility = View.GONE
            }
        }

        private fun updateImageFoodUI(foodLog: MyFoodLog) {
            // Each branch hides the other image view, because recycled holders may still show the
            // previous row's layout.
            if (foodLog.isIconType) {
                binding.foodIconContainer.visibility = View.VISIBLE
                binding.ivFoodImage.visibility = View.GONE
                PicassoAuthorizedManager.loadImage(
                    foodLog.iconUrl,
                    binding.foodIconImg,
                    R.drawable.ic_no_match_food_icon,
                    null,
                    object : PicassoManagerCallback {
                        // Load results are ignored; the placeholder drawable covers the loading
                        // and failure cases.
                        override fun onSuccess(message: String) {}
                        override fun onError(message: String) {}
                        override fun onLoading(message: String) {}
                    })
            } else {
                binding.foodIconContainer.visibility = View.GONE
                binding.ivFoodImage.visibility = View.VISIBLE
                PicassoAuthorizedManager.loadImage(
                    foodLog.thumbnailUrl,
                    binding.ivFoodImage,
                    R.drawable.placeholder_meal_photo,
                    null,
                    object : PicassoManagerCallback {
                        override fun onSuccess(message: String) {}
                        override fun onError(message: String) {}
                        override fun onLoading(message: String) {}
                    })
            }
        }

        private fun bindRating(foodLog: MyFoodLog) {
            // Null when the log has no feedback or the feedback has no score, and in both cases
            // the badge is hidden.
            val score = foodLog.feedback?.realFoodScore

            if (score != null) {
                binding.tvRating.visibility = View.VISIBLE
                binding.tvRating.background =
                    MyFoodColorScoreUtil.createScoreGradient(score)
                binding.tvRating.text = score.toString()
            } else {
                binding.tvRating.visibility = View.GONE
            }
        }

        private fun setFavoriteIconVisible(isFavorite: Boolean) {
            binding.ivFavoriteIcon.isVisible = isFavorite
        }

        @SuppressLint("SetTextI18n")
        private fun bindTime(
            foodLog: MyFoodLog,
            date: Calendar
        ) {
            binding.tvTitle.text = foodLog.title
            // Formats in the parsed calendar's own zone as a 12-hour time with AM/PM.
            val formattedTime = with(MyFoodDateUtil) { date.time.formatDate(date.timeZone.id, "hh:mm a") }

            // The zone id is appended only when the log's zone differs from the device default.
            // Example: with the device on Europe/Berlin and the log on America/New_York, the text
            // is "08:30 AM America/New_York".
            if (TimeZone.getDefault().id == foodLog.timeZone) {
                binding.tvTime.text = formattedTime
            } else {
                binding.tvTime.text = "$formattedTime ${foodLog.timeZone}"
            }

        }

        private fun bindDeleteButton(
            foodLog: MyFoodLog,
            position: Int,
            show: Boolean,
            isDeleting: Boolean
        ) {
            binding.btnDeleteFood.isVisible = !show
            binding.btnDeleteFood.state = (
                if (isDeleting) MealDeleteButtonView.State.LOADING else MealDeleteButtonView.State.IDLE
            )
            binding.btnDeleteFood.setOnClickListener {
                // Both flags are captured at bind time; delete loading changes cause a full
                // rebind, which reinstalls this listener with fresh values.
                if (!show && !isDeleting) {
                    onDelete(foodLog, position)
                }
            }
        }

        private fun bindFavoriteButton(foodLog: MyFoodLog, isLoading: Boolean) {
            updateFavoriteButton(foodLog, isLoading)

            binding.btnFavoriteFood.setOnClickListener {
                // The adapter's current loading id is read on each tap, so payload refreshes apply.
                if (favoriteLoadingItemId == foodLog.id) return@setOnClickListener
                onFavoriteToggle(foodLog)
            }
        }

        /**
         * Loading takes priority, so the spinner shows even for a favorited log.
         */
        private fun updateFavoriteButton(foodLog: MyFoodLog, isLoading: Boolean) {
            binding.btnFavoriteFood.state = (
                when {
                    isLoading -> MealFavoriteButtonView.State.LOADING
                    foodLog.isFavorite == true -> MealFavoriteButtonView.State.FAVORITE
                    else -> MealFavoriteButtonView.State.UNFAVORITED
                }
            )
        }

        // An open swipe row is closed instead of handling the click.
        private fun onContentClick(foodLog: MyFoodLog) {
            // Checks every index for an open swipe row; the first open one found closes all rows
            // and consumes the tap. With no open rows, or an empty list, the tap reaches
            // onItemClick.
            foodLogsList.forEachIndexed { index, _ ->
                if (itemManger.isOpen(index)) {
                    itemManger.closeAllItems()
                    return
                }
            }
            onItemClick(foodLog)
        }
    }
}
