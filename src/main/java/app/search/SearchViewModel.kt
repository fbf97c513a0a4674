/*
 * Holds the current search keyword and a result count as observable values.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
	val keyword = MutableLiveData<String>()
	val count = MutableLiveData<Int>()
}
