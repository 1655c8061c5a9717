/*
 * Holds an editable working copy of a food log and tracks whether it differs from the log it was
 * created with. Each edit method builds a new log with copy and passes it through updateEditedLog,
 * which refreshes the name list and the hasChanges flag. Items are matched by rootName. The
 * working copy can be read at any time through editedMyFoodLog, but observers of
 * observableEditedMyFoodLog only receive it after publishChanges is called.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.features.myfood.models.MyFoodLog

class MyFoodLogEditableViewModel(
    private val originalMyFood: MyFoodLog
) : ViewModel() {
    /**
     * Starts as a copy of the original. Every later write goes through updateEditedLog with a
     * non-null log, so the !! reads in the edit methods rely on this value never being null.
     */
    private var _editedMyFoodLog = MutableLiveData<MyFoodLog>(originalMyFood.copy())
    val editedMyFoodLog: MyFoodLog?
        get() = _editedMyFoodLog.value
    /**
     * Holds null until publishChanges copies the working log into it, so edits stay hidden from
     * its observers until then.
     */
    private val _observableEditedMyFoodLog = MutableLiveData<MyFoodLog?>()
    val observableEditedMyFoodLog: LiveData<MyFoodLog?>
        get() = _observableEditedMyFoodLog

    /**
     * Recomputed on every edit, so undoing an edit back to the original values sets it to false
     * again.
     */
    private val _hasChanges = MutableLiveData<Boolean>(false) // Returns true if there are changes
    val hasChanges: LiveData<Boolean>
        get() = _hasChanges

    fun addItem(newItem: ComponentDetails) {
        val itemWithRootName = newItem.copy(
            name = newItem.name
        )

        val currentList = _editedMyFoodLog.value!!.componentDetails.toMutableList()
        currentList.add(0, itemWithRootName) // Add new item at top
        updateEditedLog(_editedMyFoodLog.value!!.copy(componentDetails = currentList))
    }

    fun updateItem(updatedItem: ComponentDetails) {
        val index = findItemIndex(updatedItem)
        if (index != -1) {
            // Create a new component with the same rootName
            val componentWithRootName = updatedItem.copy(
                name = updatedItem.name,
            )

            val currentList = _editedMyFoodLog.value!!.componentDetails.toMutableList()
            currentList[index] = componentWithRootName
            updateEditedLog(_editedMyFoodLog.value!!.copy(componentDetails = currentList))
        }
    }

    /**
     * Returns the position the item had before removal, or -1 when no item with that rootName
     * exists.
     */
    fun removeItem(removedItem: ComponentDetails): Int {
        val index = findItemIndex(removedItem)
        if (index != -1) {
            val currentList = _editedMyFoodLog.value!!.componentDetails.toMutableList()
            currentList.removeAt(index)
            updateEditedLog(_editedMyFoodLog.value!!.copy(componentDetails = currentList))
            return index
        }
        return -1
    }

    fun updateDateTime(newDateTime: String) {
        updateEditedLog(_editedMyFoodLog.value!!.copy(dateTime = newDateTime))
    }

    fun updateType(newType: String) {
        updateEditedLog(_editedMyFoodLog.value!!.copy(mealType = newType))
    }

    fun updateTitle(newTitle: String) {
        updateEditedLog(_editedMyFoodLog.value!!.copy(title = newTitle))
    }

    fun publishChanges() {
        _observableEditedMyFoodLog.value = _editedMyFoodLog.value
    }

    /**
     * Returns the first item with the same rootName, or -1 if there is none. Update and remove
     * therefore do nothing for unknown items, and when rootNames repeat they only affect the first
     * match.
     */
    private fun findItemIndex(item: ComponentDetails): Int {
        return _editedMyFoodLog.value!!.componentDetails.indexOfFirst {
            it.rootName == item.rootName
        }
    }

    private fun updateEditedLog(updatedLog: MyFoodLog) {
        // Rebuilds components from the names in componentDetails, so the two lists stay in the
        // same order and length after every edit.
        _editedMyFoodLog.value = updatedLog.copy(
            components = updatedLog.componentDetails.map { it.name }
        )
        _hasChanges.value = updatedLog.hasDifferences(originalMyFood)
    }

    /**
     * Components compare by item counts, so reordering alone is no change: [A, B] against [B, A] gives
     * false.
     */
    fun MyFoodLog.hasDifferences(original: MyFoodLog): Boolean {
        // Duplicates count as well: [A, A, B] against [A, B] gives true. The components name list
        // is not compared.
        return this.componentDetails.groupingBy { it }.eachCount() !=
                original.componentDetails.groupingBy { it }.eachCount() ||
                this.dateTime != original.dateTime ||
                this.mealType != original.mealType ||
                this.title != original.title
    }

    companion object {
        /**
         * Always builds this view model from the given log, whatever modelClass is requested.
         */
        fun provideFactory(
            response: MyFoodLog
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return MyFoodLogEditableViewModel(response) as T
            }
        }
    }
}
