/*
 * Share callback that reports the share to the server for this bean's id. The chosen platform is
 * ignored and no result handling is attached.
 */
package fennonex.ui.shortvideo.player

import app.api.Api
import app.paging.doRequestWithCallbacks
import fennonex.network.bean.ShortVideoBean
import share.ShareUtil

/**
 * Reports that the short video was shared.
 */
class ReportPlayHandler(
    private val bean: ShortVideoBean
) :
    (ShareUtil.Platform) -> Unit {
    override fun invoke(it: ShareUtil.Platform) {
        Api.api.addShortVideoShare(bean.shortvideo_id).doRequestWithCallbacks()
    }
}
