/*
 * Holds the activity through a weak reference, so getActivity returns null once it is unset or
 * collected.
 */
package app.binding

import android.app.Activity
import java.lang.ref.WeakReference

object CurrentActivity {

    private var activityRef = WeakReference<Activity?>(null)

    fun getActivity(): Activity? {
        return activityRef.get()
    }

    fun setActivity(activity: Activity?) {
        this.activityRef = WeakReference(activity)
    }
}
