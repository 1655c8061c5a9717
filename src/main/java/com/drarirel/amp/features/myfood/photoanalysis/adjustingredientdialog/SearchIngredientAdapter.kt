/*
 * Lists ingredient search results and greys out names that already exist, except one hidden name
 * that stays selectable. setExistedIngredients fills the lookup list, and setIngredients replaces
 * the rows and redraws all of them. Each bound row checks isExistingIngredient and passes taps to
 * onClickListener with the row's name.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowSearchIngredientBinding
import com.drarirel.amp.utils.ResourceUtils

class SearchIngredientAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onClickListener: ((String) -> Unit)? = null
    private val list: MutableList<String> = mutableListOf()
    private var hiddenIngredientName: String? = null

    /**
     * Names already in use; consulted only when a row is bound.
     */
    private val existedList: MutableList<String> = mutableListOf()

    fun setHiddenIngredientName(hiddenIngredientName: String) {
        this.hiddenIngredientName = hiddenIngredientName
    }

    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * The cast holds because onCreateViewHolder only creates this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchIngredientItemViewHolder).bind(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RowSearchIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchIngredientItemViewHolder(binding)
    }

    /**
     * Example: with existing names "rice" and "egg" and hidden name "rice", only "egg" is reported
     * as existing. Matching is exact and case-sensitive.
     */
    fun isExistingIngredient(ingredientName: String): Boolean {
        return this.existedList.contains(ingredientName) && ingredientName != this.hiddenIngredientName
    }

    inner class SearchIngredientItemViewHolder(
        private val binding: RowSearchIngredientBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(name: String) {
            binding.tvName.text = name

            if (isExistingIngredient(name)) {
                // Both branches set every styled attribute, so a recycled row never keeps an
                // earlier row's look.
                binding.root.isEnabled = false
                binding.tvName.setTextColor(ResourceUtils.getColor(R.color.gray_color_30))
                binding.ivExisted.visibility = View.VISIBLE
            } else {
                binding.root.isEnabled = true
                binding.tvName.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))
                binding.ivExisted.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                onClickListener?.invoke(name)
            }
        }
    }

    /**
     * Does not notify the adapter, so call it before setIngredients or the visible rows keep their
     * old state.
     */
    fun setExistedIngredients(ingredients: List<String>?) {
        this.existedList.clear()
        if (ingredients != null) {
            this.existedList.addAll(ingredients)
        }
    }

    fun setIngredients(ingredients: List<String>?) {
        this.list.clear()
        if (ingredients != null) {
            this.list.addAll(ingredients)
        }
        notifyDataSetChanged()
    }
}
