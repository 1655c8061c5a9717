/*
 * Answers whether the shared user exists and is active, through one lazily created instance.
 */
package com.drarirel.amp.manager

class MyFoodManager {

    fun isUserActive(): Boolean {
        // A missing user yields false rather than an error.
        val user = SharedDataManager.getInstance().user?.value
        return user != null && user.isActive
    }

    private object Holder {
        val INSTANCE = MyFoodManager()
    }

    companion object {

        private const val LOG_TAG = "MyFoodManager"

        @JvmStatic
        fun getInstance(): MyFoodManager {
            return Holder.INSTANCE
        }
    }

}
