/*
 * Each click adds 90 degrees to the rotation stored in VideoEditerSDK, then passes that new total
 * to the editer's render rotation.
 */
package renrevel.piano.shortvideo.videoeditor

import android.view.View

import app.resources.kit.video.VideoEditerSDK

object PlayRotateClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        VideoEditerSDK.getInstance().setRotation(
            VideoEditerSDK.getInstance().getRotation() + 90)
        VideoEditerSDK.getInstance().getEditer()
            .setRenderRotation(
                VideoEditerSDK.getInstance().getRotation())
    }
}
