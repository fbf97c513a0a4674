/*
 * Waits 500 ms, then starts the holder's player on the bean's video_url. The holder must be an
 * ItemHolder and item.item a ShortVideoBean, or the casts throw.
 */
package fennonex.ui.shortvideo.player

import androidx.recyclerview.widget.RecyclerView
import app.paging.IdentifiedItem
import fennonex.network.bean.ShortVideoBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun playVideoCoroutine(
    holder: RecyclerView.ViewHolder,
    item: IdentifiedItem<*>
) = coroutineScope {
    delay(500)
    (holder as ShortVideoPlayerActivity.ItemHolder).player.startPlay((item.item as ShortVideoBean).video_url)
}
