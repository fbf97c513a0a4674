/*
 * Sends one of two delete requests and feeds the state of either into the single deleteResult, so
 * one observer handles removing a score from an album and deleting it from the collection alike.
 * The ids are sent as strings.
 */
package app.advertising

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.SimpleBean

class ScoreOperationViewModel2: ViewModel() {
    fun updateScore(albumId: Int, oldId: Int) {
        val request = Api.api.deleteAlbumOpernBatch(albumId.toString(), oldId.toString())
        doRequestToLiveData(request, deleteResult)
    }
    fun deleteScore(id: Int) {
        val request = Api.api.deleteOpernCollection(id.toString())
        doRequestToLiveData(request, deleteResult)
    }
    val deleteResult = MutableLiveData<ResponseData<SimpleBean>>()
}
