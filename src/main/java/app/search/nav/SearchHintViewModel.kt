/*
 * Each new searchInput value triggers a hint fetch keyed by that keyword, with cache reads turned
 * off.
 */
package app.search.nav

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.paging.BaseListSource

class SearchHintViewModel : ViewModel() {
	val searchInput = MutableLiveData<String>()
	val hints = BaseListSource(
		SearchHintFetcher::fetchHints,
		SearchHintKeyFunction::computeKey
	).also {
		it.setReadCache(false)
		it.setTrigger(searchInput)
	}.build()
}
