/*
 * Holds a topic's details and whether it is followed, as observable LiveData for screens.
 */
package app.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fennonex.network.bean.TopicInfoBean

class TopicDetailViewModel2 : ViewModel() {
    val topicInfo = MutableLiveData<TopicInfoBean>()
    val followed = MutableLiveData<Boolean>()
}
