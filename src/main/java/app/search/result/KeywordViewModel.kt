/*
 * Holds a search keyword as observable, settable LiveData.
 */
package app.search.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class KeywordViewModel : ViewModel() {

    val keyword = MutableLiveData<String>()
}
