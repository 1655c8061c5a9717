/*
 * Shows saved favorite food logs as swipeable rows, with an optional loading footer after the last
 * row. The list is replaced by setFoodLogs. setLoadingMore adds or removes the footer at index
 * foodLogs.size. setLoadingItem marks at most one row whose favorite button shows LOADING and
 * ignores taps, and markItemUnfavorited clears that mark. ItemViewHolder fills each row from a
 * MyFoodLog and passes taps to the callbacks given to the constructor. The swipe open or closed
 * state is kept by the inherited mItemManger, which is bound to each position after the row is
 * filled.
 */
package com.drarirel.amp.features.myfood.savedfavorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.MyFoodLogSavedFavoritesItemBinding
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.manager.PicassoAuthorizedManager
import com.drarirel.amp.manager.PicassoManagerCallback
import com.drarirel.amp.uicomponent.MealFavoriteButtonView
import com.drarirel.amp.utils.MyFoodColorScoreUtil
import com.drarirel.amp.utils.setDebouncedClickListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.implments.SwipeItemMangerImpl

class MyFoodLogSavedFavoritesAdapter(
    private val onItemClick: (MyFoodLog) -> Unit,
    private val onFavoriteClick: (MyFoodLog, Int) -> Unit
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list: positions 0 to size-1 are food rows, and the footer, when shown, sits at
     * position size.
     */
    private val foodLogs = mutableListOf<MyFoodLog>()
    /**
     * While true, getItemCount reports one extra position for the footer.
     */
    private var isLoadingMore = false
    /**
     * Id of the single row whose favorite request is in progress, or null when there is none; a
     * row compares its own id with this when bound.
     */
    private var loadingItemId: String? = null

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    /**
     * Every row uses the same id, so the swipe manager finds R.id.swipeLayout in each item view.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.swipeLayout

    fun setLoadingMore(isLoading: Boolean) {
        // Notifies only on a real change, so repeated calls don't insert or remove the footer
        // twice. With 10 logs, the footer is inserted at, and later removed from, index 10.
        if (isLoadingMore != isLoading) {
            isLoadingMore = isLoading
            if (isLoading) {
                notifyItemInserted(foodLogs.size)
            } else {
                notifyItemRemoved(foodLogs.size)
            }
        }
    }

    /**
     * For example, 10 logs while loading more gives 11 positions.
     */
    override fun getItemCount(): Int = foodLogs.size + if (isLoadingMore) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (position < foodLogs.size) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    /**
     * Replaces the whole list and drops any loading mark, then rebinds everything; the footer flag
     * is left as it was.
     */
    fun setFoodLogs(newFoodLogs: List<MyFoodLog>) {
        foodLogs.clear()
        foodLogs.addAll(newFoodLogs)
        loadingItemId = null
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder has nothing to bind, and the position check keeps footer positions out
        // of foodLogs. mItemManger.bind runs after the row is filled, so the swipe state for this
        // position is restored on the recycled view.
        if (holder is ItemViewHolder && position < foodLogs.size) {
            val foodLog = foodLogs[position]
            val isItemLoading = loadingItemId == foodLog.id
            holder.bind(foodLog, position, mItemManger, foodLogs, isItemLoading)
            mItemManger.bind(holder.itemView, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_load_more_footer,
                parent,
                false
            )
            LoadingViewHolder(view)
        } else {
            val binding = MyFoodLogSavedFavoritesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder(binding, onItemClick, onFavoriteClick)
        }
    }

    fun closeAllSwipeItems() {
        mItemManger.closeAllItems()
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ItemViewHolder(
        private val binding: MyFoodLogSavedFavoritesItemBinding,
        private val onItemClick: (MyFoodLog) -> Unit,
        private val onFavoriteClick: (MyFoodLog, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept from the latest bind so handleContentClick can check every position for an open
         * swipe item; it is set in bind before the click listener is attached.
         */
        private lateinit var itemManger: SwipeItemMangerImpl
        private var foodLogsList: List<MyFoodLog> = emptyList()

        fun bind(
            foodLog: MyFoodLog,
            position: Int,
            itemManger: SwipeItemMangerImpl,
            foodLogsList: List<MyFoodLog>,
            isLoading: Boolean
        ) {
            this.itemManger = itemManger
            this.foodLogsList = foodLogsList

            bindFoodImage(foodLog)
            bindRating(foodLog)
            binding.tvTitle.text = foodLog.title
            bindFavoriteButton(foodLog, position, isLoading)
            bindMacros(foodLog)

            // PullOut makes the hidden swipe actions slide in alongside the content.
            binding.swipeLayout.showMode = SwipeLayout.ShowMode.PullOut

            // Taps within 400 ms of each other are debounced.
            binding.contentContainer.setDebouncedClickListener(400L) {
                handleContentClick(this, foodLog)
            }
        }

        private fun bindFoodImage(foodLog: MyFoodLog) {
            // Each branch hides the other image view, so a recycled row never shows a stale icon
            // or photo; the placeholders differ by type, and load results are ignored.
            if (foodLog.isIconType) {
                binding.foodIconContainer.visibility = View.VISIBLE
                binding.ivFoodImage.visibility = View.GONE
                PicassoAuthorizedManager.load(
                    foodLog.iconUrl,
                    binding.foodIconImg,
                    R.drawable.ic_no_match_food_icon,
                    null,
                    object : PicassoManagerCallback {
                        override fun onSuccess(message: String) {}
                        override fun onError(message: String) {}
                        override fun onLoading(message: String) {}
                    }
                )
            } else {
                binding.foodIconContainer.visibility = View.GONE
                binding.ivFoodImage.visibility = View.VISIBLE
                PicassoAuthorizedManager.load(
                    foodLog.thumbnailUrl,
                    binding.ivFoodImage,
                    R.drawable.placeholder_meal_photo,
                    null,
                    object : PicassoManagerCallback {
                        override fun onSuccess(message: String) {}
                        override fun onError(message: String) {}
                        override fun onLoading(message: String) {}
                    }
                )
            }
        }

        private fun bindRating(foodLog: MyFoodLog) {
            val realFoodScore = foodLog.feedback?.realFoodScore
            // The score badge appears only when a realFoodScore exists, and its gradient
            // background is derived from the score.
            if (realFoodScore != null) {
                binding.tvRating.visibility = View.VISIBLE
                binding.tvRating.background = MyFoodColorScoreUtil.createScoreGradient(
                    realFoodScore
                )
                binding.tvRating.text = realFoodScore.toString()
            } else {
                binding.tvRating.visibility = View.GONE
            }
        }

        private fun bindFavoriteButton(foodLog: MyFoodLog, position: Int, isLoading: Boolean) {
            bindFavoriteState(foodLog, isLoading)
            // The listener captures isLoading at bind time, so setLoadingItem must rebind the row
            // (through notifyItemChanged) for a tap to be accepted again.
            binding.btnFavoriteFood.setOnClickListener {
                handleFavoriteClick(isLoading, foodLog, position)
            }
        }

        private fun handleFavoriteClick(isLoading: Boolean, foodLog: MyFoodLog, position: Int) {
            if (isLoading) return
            onFavoriteClick(foodLog, position)
        }

        // An open swipe item swallows the click and closes all items instead of opening the food log
        private fun handleContentClick(holder: ItemViewHolder, foodLog: MyFoodLog) {
            // Stops at the first open index, because closeAllItems closes every item at once.
            for (index in holder.foodLogsList.indices) {
                if (holder.itemManger.isOpen(index)) {
                    holder.itemManger.closeAllItems()
                    return
                }
            }
            holder.onItemClick(foodLog)
        }

        fun bindFavoriteState(foodLog: MyFoodLog, isLoading: Boolean) {
            // LOADING takes priority over the saved flag, and a null or false isFavorite shows
            // UNFAVORITED.
            binding.btnFavoriteFood.state = when {
                isLoading -> MealFavoriteButtonView.State.LOADING
                foodLog.isFavorite == true -> MealFavoriteButtonView.State.FAVORITE
                else -> MealFavoriteButtonView.State.UNFAVORITED
            }
        }

        private fun bindMacros(foodLog: MyFoodLog) {
            val feedback = foodLog.feedback
            // Without feedback the whole macros block is hidden; the fields below are set only
            // when it is visible.
            if (feedback == null) {
                binding.macrosContainer.visibility = View.GONE
                return
            }

            binding.macrosContainer.visibility = View.VISIBLE

            // A missing nutrient shows as 0 grams. For example, a null carbohydrates field formats
            // the carbs string with 0.
            val carbsValue = feedback.carbohydrates?.totalGrams ?: 0
            val fiberValue = feedback.fiber?.totalGrams ?: 0
            val proteinValue = feedback.protein?.totalGrams ?: 0
            val fatValue = feedback.fat?.totalGrams ?: 0

            binding.tvCarbs.text = binding.macrosContainer.context.getString(
                R.string.my_food_history_food_log_macronutrients_carbs_no,
                carbsValue
            )
            binding.tvFiber.text = binding.macrosContainer.context.getString(
                R.string.my_food_history_food_log_macronutrients_fiber_no,
                fiberValue
            )
            binding.tvProtein.text = binding.macrosContainer.context.getString(
                R.string.my_food_history_food_log_macronutrients_protein_no,
                proteinValue
            )
            binding.tvFat.text = binding.macrosContainer.context.getString(
                R.string.my_food_history_food_log_macronutrients_fat_no,
                fatValue
            )
        }
    }

    /**
     * Only one row can be loading at a time. If A was loading and B is then marked, A is rebound
     * first so its button leaves LOADING, then B is rebound. Ids not in the list are skipped
     * because indexOfFirst returns -1.
     */
    fun setLoadingItem(foodLogId: String, isLoading: Boolean) {
        val previousId = loadingItemId
        loadingItemId = if (isLoading) foodLogId else null
        if (previousId != null && previousId != foodLogId) {
            foodLogs.indexOfFirst { it.id == previousId }.takeIf { it >= 0 }?.let {
                notifyItemChanged(it)
            }
        }
        foodLogs.indexOfFirst { it.id == foodLogId }.takeIf { it >= 0 }?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * Clears the loading state and marks the item as unfavorited in the local list,
     * then notifies the adapter that the item changed.
     */
    fun markItemUnfavorited(foodLogId: String) {
        loadingItemId = null
        // The entry is changed in place and stays in the list. An unknown id changes nothing
        // except the cleared loading mark.
        foodLogs.indexOfFirst { it.id == foodLogId }.takeIf { it >= 0 }?.let { index ->
            foodLogs[index].isFavorite = false
            notifyItemChanged(index)
        }
    }
}
