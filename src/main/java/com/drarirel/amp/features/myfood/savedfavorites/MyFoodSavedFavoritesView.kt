/*
 * A FrameLayout that wraps the saved favorites RecyclerView and an empty-state container, and
 * forwards list updates to MyFoodLogSavedFavoritesAdapter. setupAdapter must run first: until
 * then, every adapter-forwarding method does nothing because adapter is null. A scroll listener
 * asks the caller for more items when a downward scroll nears the end, and setFoodLogs and
 * showEmptyState switch which of the two containers is visible.
 */
package com.drarirel.amp.features.myfood.savedfavorites

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.databinding.ViewMyFoodSavedFavoritesBinding
import com.drarirel.amp.features.myfood.models.MyFoodLog

class MyFoodSavedFavoritesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMyFoodSavedFavoritesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var adapter: MyFoodLogSavedFavoritesAdapter? = null
    private var onLoadMore: (() -> Unit)? = null

    companion object {
        /**
         * With 20 positions, including any footer, reaching last visible index 15 triggers
         * loading, because 15 + 5 >= 20.
         */
        private const val LOAD_MORE_THRESHOLD = 5
    }

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Only downward scrolls count. onLoadMore runs on each such scroll event while in
                // range, not just once.
                if (dy <= 0) return
                val totalItemCount = manager.itemCount
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                if (lastVisibleItemPosition + LOAD_MORE_THRESHOLD >= totalItemCount) {
                    onLoadMore?.invoke()
                }
            }
        })
    }

    fun closeAllSwipeItems() {
        adapter?.closeAllSwipeItems()
    }

    fun setItemLoading(foodId: String, isLoading: Boolean) {
        adapter?.setLoadingItem(foodId, isLoading)
    }

    /**
     * Each call builds a new adapter and replaces any previous one, so earlier rows and loading
     * marks are lost.
     */
    fun setupAdapter(
        onItemClick: (MyFoodLog) -> Unit,
        onFavoriteClick: (MyFoodLog, Int) -> Unit,
        onLoadMore: () -> Unit
    ) {
        this.onLoadMore = onLoadMore
        adapter = MyFoodLogSavedFavoritesAdapter(
            onItemClick = onItemClick,
            onFavoriteClick = onFavoriteClick
        ).also {
            binding.recyclerView.adapter = it
        }
    }

    fun setFoodLogs(foodLogs: List<MyFoodLog>) {
        adapter?.setFoodLogs(foodLogs)
        binding.recyclerView.visibility = View.VISIBLE
        binding.notMatchStateContainer.visibility = View.GONE
    }

    fun showEmptyState() {
        // The adapter is emptied as well as hidden, so it holds no stale rows when shown again.
        adapter?.setFoodLogs(emptyList())
        binding.recyclerView.visibility = View.GONE
        binding.notMatchStateContainer.visibility = View.VISIBLE
        binding.notMatchStateContainer.visibility = View.VISIBLE
    }

    /**
     * Clears the loading flag and marks the item as unfavorited in the adapter's local data,
     * then notifies the adapter that the item changed.
     */
    fun setItemUnfavorited(foodId: String) {
        adapter?.markItemUnfavorited(foodId)
    }

    fun setLoadingMore(isLoading: Boolean) {
        adapter?.setLoadingMore(isLoading)
    }

    @SuppressLint
    fun setTouchEnabled(enabled: Boolean) {
        // Returning true consumes the event, so the RecyclerView's own touch handling, such as
        // scrolling, stops while disabled; false lets it run as usual.
        binding.recyclerView.setOnTouchListener { _, _ -> !enabled }
    }
}
