/*
 * Holds the progress percent, a dismiss request and a cancel signal that a dialog and its activity
 * share.
 */
package app.resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProgressViewModel : ViewModel() {
	val progressLiveData = MutableLiveData<Int>()
	val dismissLiveData = MutableLiveData<Boolean>()
	val cancelLiveData = MutableLiveData<Boolean>()
}
