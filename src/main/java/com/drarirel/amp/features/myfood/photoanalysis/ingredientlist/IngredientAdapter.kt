/*
 * Shows a swipeable list of ingredient rows, each revealing a delete button when pulled aside.
 * setItems replaces the whole backing list and redraws every row, and onBindViewHolder hands each
 * entry to the holder's bind, which fills the texts, picks the delete button's background from the
 * row's place in the list and wires the taps. Delete and content taps go to the callbacks stored
 * through the setters, which are read at tap time, so a callback set after binding still takes
 * effect. The inherited item manager tracks which rows are swiped open, and a content tap closes
 * open rows before any item click is reported.
 */
package com.drarirel.amp.features.myfood.photoanalysis.ingredientlist

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowWipableIngredientItemBinding
import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.features.myfood.photoanalysis.IngredientDisplayFormatter
import com.drarirel.amp.schema.myfood.ResponseMode
import com.drarirel.amp.utils.setDebouncedClickListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

class IngredientAdapter(private var context: Context) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    private val list: MutableList<ComponentDetails> = mutableListOf()
    private var deleteClickListener: ((ComponentDetails) -> Unit)? = null
    private var itemClickListener: ((ComponentDetails) -> Unit)? = null

    inner class IngredientItemViewHolder(private val binding: RowWipableIngredientItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    
        private var model: ComponentDetails? = null

        fun bind(model: ComponentDetails) {
            this.model = model
            // The marker is shown only for entries whose mode is CUSTOM and is hidden for every
            // other mode.
            binding.notMatchIconContainer.visibility = if (model.mode == ResponseMode.CUSTOM) View.VISIBLE else View.GONE

            binding.tvName.text = model.name
            
            // Format the ingredient for display
            val formatted = IngredientDisplayFormatter.formatIngredient(model)
            binding.tvQuantity.text = formatted.displayText
            
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)

            // Determine position-specific styling
            val itemCount = list.size
            // Read after the texts are set, so name and quantity are filled even when the holder
            // has no adapter position; in that case the background, the click listeners and the
            // item-manager registration below are all skipped.
            val position = bindingAdapterPosition
            
            // Early return if position is invalid
            if (position == RecyclerView.NO_POSITION) return
            
            // The background follows the row's place in the list; with 3 rows, position 0 gets the
            // top background, position 2 the bottom one and position 1 a solid color, while a lone
            // row gets the background for both ends.
            when {
                itemCount == 1 -> binding.deleteBtn.setBackgroundResource(R.drawable.background_ingredient_delete_both)
                position == 0 -> binding.deleteBtn.setBackgroundResource(R.drawable.background_ingredient_delete_top)
                position == itemCount - 1 -> binding.deleteBtn.setBackgroundResource(R.drawable.background_ingredient_delete_bottom)
                else -> binding.deleteBtn.setBackgroundColor(Color.parseColor("#DE2814"))
            }

            // Set click listeners
            binding.deleteBtn.setOnClickListener { getDeleteClickListener()?.invoke(model) }
            binding.imgDelete.setOnClickListener { getDeleteClickListener()?.invoke(model) }
            // A tap on the content first closes any open swipe item; otherwise it reports the click
            binding.contentContainer.setDebouncedClickListener(400L) {
                // Every index of the backing list is checked, not only the rows on screen; while
                // any row is open a tap only closes rows and does not report the click.
                val isAnySwipeOpen = list.indices.any { 
                    mItemManger?.isOpen(it) == true
                }
                when {
                    isAnySwipeOpen -> mItemManger.closeAllItems()
                    else -> getItemClickListener()?.invoke(model)
                }
            }
            
            // Register the row's swipe layout with the item manager
            mItemManger.bind(binding.root, position)
        }
    }

    /**
     * Every row uses the same swipe layout id, which the item manager uses to find the swipe
     * layout inside a row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipeLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowWipableIngredientItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return IngredientItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are only ever created as IngredientItemViewHolder in onCreateViewHolder, so this
        // cast holds for every view type.
        val item = list[position]
        (holder as IngredientItemViewHolder).bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun closeAllSwipes() {
        mItemManger.closeAllItems()
    }

    fun getDeleteClickListener(): ((ComponentDetails) -> Unit)? {
        return deleteClickListener
    }

    fun getItemClickListener(): ((ComponentDetails) -> Unit)? {
        return itemClickListener
    }

    fun setDeleteClickListener(deleteClickListener: ((ComponentDetails) -> Unit)?) {
        this.deleteClickListener = deleteClickListener
    }

    fun setItemClickListener(listener: ((ComponentDetails) -> Unit)?) {
        this.itemClickListener = listener
    }

    /**
     * A null argument leaves the list empty; the full refresh rebinds every row, so the
     * backgrounds chosen from the list size are recomputed.
     */
    fun setItems(items: List<ComponentDetails>?) {
        list.clear()
        items?.let { list.addAll(it) }
        notifyDataSetChanged()
    }
}
