/*
 * Carries the chosen paster, its PNG path and decoded bitmap from PasterDialog to its hosting
 * activity.
 */
package app.editor.action

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resources.kit.effect.paster.model.PasterItem

class PasterViewModel : ViewModel() {

    val liveData = MutableLiveData<Triple<PasterItem, String, Bitmap>>()

}
