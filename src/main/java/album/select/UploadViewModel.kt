/*
 * Saves edits to a created album, optionally uploading a file first. When uploadFile is set,
 * submitAlbum uploads it as multipart, and the upload's callback sends the edit with the returned
 * path. Otherwise the edit is sent without a path. Upload states other than LOADED are forwarded
 * into result, so loading or an error shows before the edit starts, and the edit's own response is
 * written to result directly.
 */
package album.select

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.api.Api2
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import app.paging2.LoadState
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.SimpleBean
import fennonex.network.bean.UploadFileBean
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import java.io.File

class UploadViewModel : ViewModel() {

    var uploadFile: File? = null
    var overwrite: Boolean = false

    /**
     * Upload LOADED is not forwarded, so observers see the final LOADED only from the edit
     * request.
     */
    val result = MediatorLiveData<ResponseData<SimpleBean>>()
    private val upload = MutableLiveData<ResponseData<BaseWrapperBean<UploadFileBean>>>()

    init {
        result.addSource(upload) {
            if (it.dataState.status != LoadState.LOADED) {
                result.value = ResponseData(it.dataState)
            }
        }
    }

    fun submitAlbum(albumId: Int, name: String, intro: String) {
        if (uploadFile != null) {
            doRequestToLiveData(
                buildUploadCall(uploadFile!!),
                upload
            ) {
                // Runs with the upload response; if the response or path is missing, null is
                // passed as the path.
                doRequestToLiveData(
                    Api.api
                        .editCreatedAlbum(
                            albumId,
                            name,
                            intro,
                            it?.datas?.path
                        ), result
                )
            }
        } else {
            doRequestToLiveData(
                Api.api.editCreatedAlbum(albumId, name, intro), result
            )
        }
    }

    fun buildUploadCall(file: File): Call<BaseWrapperBean<UploadFileBean>> {
        // The part is named "files" and keeps the file's own name; its body is built from the file
        // with type multipart/form-data.
        val body = MultipartBody.Part.createFormData(
            "files", file.name,
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        )
        return Api2.apiService.uploadFile(body)
    }

}
