/*
 * Turns the server's delete-account reply into a plain success or failure stream: a successful
 * reply emits one null value, and any other reply becomes an error that goes to the caller's
 * observer.
 */
package com.drarirel.amp.feature_v2.menu.account.deactivate

import com.drarirel.amp.base_v2.BaseViewModel
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.schema.DeleteResponse
import rx.Observable

class DeactivateMyAccountViewModel : BaseViewModel() {
    fun deleteAccount(): Observable<Unit> {
        return APIManager.getInstance().userService.deleteAccount()
            .flatMap { checkDeleteResponse(it) }
    }

    private fun checkDeleteResponse(response: DeleteResponse): Observable<Unit> {
        return if (response.isSuccess()) {
            Observable.just(null)
        } else {
            Observable.error(Throwable())
        }
    }
}
