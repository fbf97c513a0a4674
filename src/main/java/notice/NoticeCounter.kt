package notice

import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.doRequestToLiveData

object NoticeCounter {
    enum class NoticeType {
        All,
        Comment,
        Interactive,
        System
    }

    val counts: MutableLiveData<Map<NoticeType, Int>> = MutableLiveData()

    fun refresh() {
        Api.api.getUnreadNoticeCount().doRequestToLiveData {
            it?.datas?.let {
                counts.postValue(
                    hashMapOf(
                        NoticeType.All to (it.comment_notice + it.like_notice + it.system_notice),
                        NoticeType.Comment to it.comment_notice,
                        NoticeType.Interactive to it.like_notice,
                        NoticeType.System to it.system_notice
                    )
                )
            }
        }
    }
}
