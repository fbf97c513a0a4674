/*
 * Click handler for the delete action that shows a confirmation dialog and, on confirm, calls
 * editShortVideo for the bound video. On success it returns result code 9999 with the video id to
 * the caller, shows a toast and finishes the activity. On error it shows a toast only when the
 * server gives a message.
 */
package fennonex.ui.shortvideo.player

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.api.Api
import app.paging.doRequestWithCallbacks

/**
 * Asks for confirmation, then deletes the short video and closes the player.
 */
class DeleteClickHandler(
    private val activity: ShortVideoPlayerActivity,
    private val holder: ShortVideoPlayerActivity.ItemHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Does nothing unless the bound item's isPraised flag is true, so no dialog appears
        // otherwise.
        if (holder.binding?.isPraised != true) return

        AlertDialog.Builder(activity)
            .setMessage("确定要删除这条短视频？")
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val video = holder.binding?.video
                // The binding can lose its video while the dialog is open, and then confirming
                // does nothing.
                if (video == null) return@setPositiveButton
                // The id is captured before the request, so the result names the deleted video
                // even if the binding changes meanwhile.
                val shortvideoId = video.shortvideo_id
                Api.api.editShortVideo(shortvideoId, null, 1).doRequestWithCallbacks(
                    onSuccess = {
                        activity.setResult(9999, Intent().apply {
                            putExtra("shortvideo_id", shortvideoId)
                        })
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT)
                            .show()
                        activity.finish()
                    },
                    onError = { _, _, message ->
                        message?.let { m ->
                            Toast.makeText(activity, m, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()

    }
}
