package album.select

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.paging.ResponseData
import app.paging.doRequestToLiveData
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CreateAlbumBean

internal class CreateAlbumViewModel(application: Application) :
    AndroidViewModel(application) {
    val createResult = MutableLiveData<ResponseData<BaseWrapperBean<CreateAlbumBean?>>>()

    /**
     * Each call sends a new create request and reports it through createResult. Observers of
     * MyCreatedAlbum.userId are notified even though its value stays the same.
     */
    fun createAlbum(name: String, categoryId: Int) {
        doRequestToLiveData(
            request = Api.api.createAlbum(name, categoryId),
            liveData = createResult,
            onSuccess = {
                // Re-emit the current value to notify its observers
                MyCreatedAlbum.userId.value = MyCreatedAlbum.userId.value
            },
        )
    }
}
