/*
 * Loads a user's profile whenever userIdTrigger gets an id, posts follow and unfollow results to
 * their own LiveData, and edits the loaded profile locally when the follow state changes.
 */
package app.comment.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.PersonalBean
import fennonex.network.bean.SimpleBean

open class UserProfileViewModel : ViewModel() {
	val followResult = MutableLiveData<ResponseData<SimpleBean>>()
	val actionResult = MutableLiveData<ResponseData<SimpleBean>>()

	val userIdTrigger = MediatorLiveData<Int>()
	/**
	 * switchMap drops the previous request's LiveData when a new id arrives, so only the latest
	 * user's profile is emitted.
	 */
	val personalInfo: LiveData<ResponseData<PersonalBean>> =
		Transformations.switchMap(userIdTrigger, PersonalInfoTransform())
	fun requestFollow(uid: Int) {
		doRequestToLiveData(Api.api.addFollow(uid), followResult)
	}

	fun requestAction(followId: Int) {
		//取消关注
		doRequestToLiveData(Api.api.deleteFollow(followId), actionResult)
	}

	/**
	 * 修改关注状态
	 */
	fun updateFollowState(followState: Int) {
		val oldState = personalInfo.value
		val oldFollowState = oldState?.data?.datas?.userinfo?.is_followed_by
		// The fan count moves on a change or when no state is known: going from 0 to 1 with 5 fans
		// gives 6, and going from 1 to 0 gives 4.
		if (oldFollowState == null || oldFollowState != followState) {
			//是否关注发生改变
			oldState?.data?.datas?.userinfo?.run {
				this.total_fans_num = (oldState.data?.datas?.userinfo?.total_fans_num
					?: 0) + if (followState > 0) 1 else -1
			}
		}
		oldState?.data?.datas?.userinfo?.is_followed_by = followState

		// 通知 观察者 数据改变
		(personalInfo as MediatorLiveData<ResponseData<PersonalBean>>?)?.value = oldState
	}
}
