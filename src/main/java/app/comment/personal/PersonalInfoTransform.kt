/*
 * Turns a user id into a LiveData that loads that user's profile through the API's user index
 * request.
 */
package app.comment.personal

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.api.Api
import app.paging.ResponseData
import app.paging.createLiveData
import fennonex.network.bean.PersonalBean

class PersonalInfoTransform : Function<Int, LiveData<ResponseData<PersonalBean>>> {
	override fun apply(uid: Int): LiveData<ResponseData<PersonalBean>> {
		return Api.api.getUserIndex(uid).createLiveData()
	}
}
