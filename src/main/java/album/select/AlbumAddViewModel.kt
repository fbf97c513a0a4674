/*
 * Sends one batch request that adds the items in old_ids to the album id and publishes its
 * progress and outcome through addResult, which SelectAlbumFragment observes to show loading, an
 * error toast or dismiss the sheet.
 */
package album.select

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.common.logInfoWithTag
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.SimpleBean

class AlbumAddViewModel(application: Application) : AndroidViewModel(application) {

    val addResult = MutableLiveData<ResponseData<SimpleBean>>()

    fun addToAlbum(id: String, old_ids: String) {
        logInfoWithTag(this, "addToAlbum", old_ids)
        doRequestToLiveData(
            Api.api.addAlbumOpernBatch(
                id,
                old_ids
            ),
            addResult
        )
    }
}
