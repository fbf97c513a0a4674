/*
 * Holds a countdown integer in a ViewModel so it outlives configuration changes; nothing here
 * updates it.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CountdownViewModel : ViewModel() {
    val countdown = MutableLiveData<Int>()
}
