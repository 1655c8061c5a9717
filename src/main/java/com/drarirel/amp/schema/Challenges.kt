/*
 * Holds nullable activity and path lists and merges them into one Challenge list sorted by name,
 * either all items or only the required ones.
 */
package com.drarirel.amp.schema

import java.io.Serializable

class Challenges : Serializable {
    private val activities: List<Activity>? = null
    private val paths: List<Path>? = null
    fun combineAndSortList(): List<Challenge> {
        val challengeList: MutableList<Challenge> = ArrayList()
        if (activities != null) challengeList.addAll(activities)
        if (paths != null) challengeList.addAll(paths)
        // sortBy is stable and ascending by getName; a list of zero or one item is returned
        // unsorted, and a null list adds nothing.
        if (challengeList.size > 1) challengeList.sortBy { it.getName() }
        return challengeList
    }

    /**
     * Rebuilt on every read, so each caller gets a fresh mutable list.
     */
    val combineAndSortListOfRequiredItems: List<Challenge>
        get() {
            val challengeList: MutableList<Challenge> = ArrayList()
            if (activities != null) challengeList.addAll(activities.filter { activity: Activity -> activity.isRequired })
            if (paths != null) challengeList.addAll(paths.filter { path: Path -> path.isRequired })
            if (challengeList.size > 1) challengeList.sortBy { it.getName() }
            return challengeList
        }
}
