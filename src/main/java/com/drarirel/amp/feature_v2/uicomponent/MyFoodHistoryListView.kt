/*
 * Wraps a RecyclerView of food logs together with an empty-state container and an error container,
 * showing one of the three at a time. setupList must run first: it creates the adapter, attaches
 * it and installs a gesture listener. Most other methods read that adapter and do nothing until it
 * exists. The gesture listener never consumes touches; it only tells the parent whether it may
 * intercept, so horizontal row swipes are not taken over by vertical scrolling. setTouchEnabled
 * adds or removes a second listener that swallows every touch.
 */
package com.drarirel.amp.feature_v2.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.databinding.LayoutMyFoodHistoryListBinding
import com.drarirel.amp.feature_v2.profile.myfood.MyFoodLogHistoryAdapter
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.utils.MyFoodDateUtil
import com.daimajia.swipe.util.Attributes
import java.util.Calendar

/**
 * Custom view containing the food logs RecyclerView, adapter, and all list-level UI logic such as
 * empty/error state visibility.
 */
class MyFoodHistoryListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes the layout a child of this FrameLayout.
     */
    private val binding = LayoutMyFoodHistoryListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only in setupList; the isInitialized checks below rely on this.
     */
    private lateinit var adapter: MyFoodLogHistoryAdapter
    /**
     * Created once on the first disable and then reused, so the same instance can later be
     * removed.
     */
    private var touchBlockingListener: RecyclerView.OnItemTouchListener? = null

    private fun setupItemToucherListener(rvFoodHistory: RecyclerView) {
        // Track touch to differentiate between horizontal (swipe) and vertical (scroll) gestures
        var initialX = 0f
        // These locals are captured by the listener and carry state from ACTION_DOWN through the
        // rest of one gesture.
        var initialY = 0f
        var isHorizontalSwipe = false
        rvFoodHistory.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = e.x
                        initialY = e.y
                        isHorizontalSwipe = false
                        // When a swipe row is already open, the parent is blocked from the first
                        // touch, so the gesture stays with the list.
                        if (adapter.mItemManger.openItems.isNotEmpty()) {
                            rv.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Request disallow intercept ONLY for horizontal swipes (deltaX > deltaY).
                        // For vertical scroll, always allow the parent to scroll.
                        if (!isHorizontalSwipe) {
                            val deltaX = Math.abs(e.x - initialX)
                            val deltaY = Math.abs(e.y - initialY)
                            // The threshold is 10 pixels. With dx=15 and dy=4 the gesture locks as
                            // horizontal until up or cancel. With dx=3 and dy=12 the parent may
                            // scroll. If neither delta passes 10, nothing changes.
                            if (deltaX > deltaY && deltaX > 10) {
                                isHorizontalSwipe = true
                                rv.parent?.requestDisallowInterceptTouchEvent(true)
                            } else if (deltaY > deltaX && deltaY > 10) {
                                isHorizontalSwipe = false
                                rv.parent?.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isHorizontalSwipe = false
                        rv.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false lets the RecyclerView and its rows still handle every event.
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
        })
    }

    /**
     * Does nothing before setupList.
     */
    fun closeOpenItems() {
        if (::adapter.isInitialized) {
            adapter.closeAllItems()
        }
    }

    fun setupList(
        onFoodLogItemClick: (MyFoodLog) -> Unit,
        onReloadClick: () -> Unit,
        onDelete: (MyFoodLog, Int) -> Unit,
        onAddFoodClick: () -> Unit,
        onFavoriteToggle: (MyFoodLog) -> Unit
    ) {
        adapter = MyFoodLogHistoryAdapter(onFoodLogItemClick, onDelete, onFavoriteToggle)
        // In the swipe library's Single mode, only one row can be open at a time.
        adapter.setMode(Attributes.Mode.Single)
        binding.rvFoodHistory.apply {
            this.adapter = this@MyFoodHistoryListView.adapter
            layoutManager = LinearLayoutManager(context)
        }
        setupItemToucherListener(binding.rvFoodHistory)

        binding.reloadBtn.setOnClickListener { onReloadClick() }
        binding.addBtn.setOnClickListener { onAddFoodClick() }
    }

    /**
     * Only turns the favorite loading flag on for the row whose food id matches.
     */
    fun setItemFavoriteActionLoading(foodId: String) {
        if (::adapter.isInitialized) {
            adapter.setFavoriteLoading(foodId, true)
        }
    }

    fun setItemDeleting(foodId: String, isLoading: Boolean) {
        if (::adapter.isInitialized) {
            adapter.setDeleteLoading(foodId, isLoading)
        }
    }

    fun setItemFavorite(foodId: String, isFavorite: Boolean) {
        if (::adapter.isInitialized) {
            adapter.updateFavoriteState(foodId, isFavorite)
        }
    }

    fun setTouchEnabled(enabled: Boolean) {
        if (!enabled) {
            if (touchBlockingListener == null) {
                touchBlockingListener = object : RecyclerView.SimpleOnItemTouchListener() {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
                }
            }
            // Removing first means repeated disables never register the same listener twice.
            // Because it intercepts every event, scrolling and row clicks stop until it is
            // removed.
            binding.rvFoodHistory.removeOnItemTouchListener(touchBlockingListener!!)
            binding.rvFoodHistory.addOnItemTouchListener(touchBlockingListener!!)
        } else {
            touchBlockingListener?.let { binding.rvFoodHistory.removeOnItemTouchListener(it) }
        }
    }

    /**
     * Calls made before setupList are ignored.
     */
    fun showFoodLogs(foodLogs: List<MyFoodLog>) {
        if (::adapter.isInitialized) {
            binding.rvFoodHistory.visibility = VISIBLE
            binding.errorLoadFoodLogContainer.visibility = GONE
            binding.emptyFoodLogContainer.visibility = GONE
            adapter.setFoodLogs(foodLogs)
        }
    }

    /**
     * Requires setupList to have run, because the adapter is read here without the isInitialized
     * check. The list is cleared so that old rows do not show up when the list becomes visible
     * again.
     */
    fun showEmptyState(selectedDate: Calendar) {
        adapter.setFoodLogs(emptyList())
        binding.rvFoodHistory.visibility = GONE
        binding.errorLoadFoodLogContainer.visibility = GONE
        binding.emptyFoodLogContainer.visibility = VISIBLE
        // For dates that isWithinRecentDays accepts, the add button and the secondary text are
        // hidden.
        if (MyFoodDateUtil.isWithinRecentDays(selectedDate)) {
            binding.addBtn.visibility = GONE
            binding.tvSubEmpty.visibility = GONE
        } else {
            binding.addBtn.visibility = VISIBLE
            binding.tvSubEmpty.visibility = VISIBLE
        }
    }

    /**
     * The adapter's contents are left as they are; only visibility changes.
     */
    fun showErrorState() {
        binding.rvFoodHistory.visibility = GONE
        binding.emptyFoodLogContainer.visibility = GONE
        binding.errorLoadFoodLogContainer.visibility = VISIBLE
    }
}
