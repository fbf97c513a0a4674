/*
 * Publishes a short video in the background through WorkManager. enqueueUpload packs the video
 * metadata into input data and queues a one-time request that waits for a network connection.
 * doWork calls requestShortVideo, which first fetches an upload signature, then uploads the video
 * and cover with VideoUploader while reporting percent progress. When the upload finishes, it
 * registers the post with addShortVideo, using the returned URLs and the stored metadata. This
 * callback chain is turned into one suspend call, so any failure on the way surfaces as an
 * exception from doWork, and success outputs id, cover and desc.
 */
package fennonex.ui.shortvideo.publish

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.api.Api
import app.paging.doRequestWithCallbacks
import app.resources.kit.upload.UploadParams
import app.resources.kit.upload.UploadProgressListener
import app.resources.kit.upload.UploadResult
import app.resources.kit.upload.VideoUploader
import fennonex.network.bean.ShortVideoBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PublishWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    /**
     * There is one uploader per worker run, and requestShortVideo installs its progress and
     * completion listener on this instance.
     */
    val uploader = VideoUploader(appContext, "")

    companion object {
        // Returns the request id as a string so callers can look up its progress and output in
        // WorkManager. The request is also tagged with videoPath.
        fun enqueueUpload(
            context: Context,
            videoPath: String,
            coverPath: String,
            desc: String,
            operId: Int,
            opern_desc: String,
            posterColor: Int,
            videoHeight: Int,
            videoWidth: Int,
            videoDuration: Long,
            topic_ids: String
        ): String {
            // The keys and value types must match the reads in requestShortVideo. opern_id and the
            // sizes are Ints and video_duration is a Long; any other type read back gives the 0
            // default. Example colour: 0xFF112233 is negative as an Int, but toUInt makes it
            // 4279312947, so the stored string is "#ff112233". With a zero alpha, 0x00112233
            // becomes "#112233".
            val uploadRequest = OneTimeWorkRequestBuilder<PublishWorker>()
                .setInputData(workDataOf(
                    "videoPath" to videoPath,
                    "coverPath" to coverPath,
                    "desc" to desc,
                    "opern_id" to operId,
                    "opern_desc" to opern_desc,
                    // unsigned, so colors with an alpha channel give a positive hex string
                    "poster_color_value" to "#${posterColor.toUInt().toString(16)}",
                    "video_height" to videoHeight,
                    "video_width" to videoWidth,
                    "video_duration" to videoDuration,
                    "topic_ids" to topic_ids
                ))
                .setConstraints(Constraints.Builder()
                    .setRequiresCharging(false)
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .build())
                .addTag(videoPath).build()
            WorkManager.getInstance(context).enqueue(uploadRequest)
            return uploadRequest.id.toString()
        }
    }

    suspend fun requestShortVideo(): ShortVideoBean = suspendCancellableCoroutine {cont ->
        Api.api.getTencentSignature().doRequestWithCallbacks({
            val params = UploadParams()
            // The signature is null if the signature response body is null.
            params.signature = it?.sig
            params.videoPath = inputData.getString("videoPath")
            params.coverPath = inputData.getString("coverPath")
            uploader.setProgressListener(object: UploadProgressListener {
                override fun onProgress(uploadedSize: Long, totalSize: Long) {
                    // Multiplying before dividing keeps small ratios from truncating to 0:
                    // 5,000,000 of 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25.
                    val progress = uploadedSize * 100 / totalSize
                    setProgressAsync(workDataOf("progress" to progress.toInt()))
                }

                override fun onComplete(result: UploadResult?) {
                    // A null result or an empty video URL fails the work before anything is
                    // registered.
                    if (result?.videoUrl.isNullOrEmpty()) {
                        cont.resumeWithException(Exception("upload error"))
                        return
                    }
                    // Missing strings fall back to "" and missing ints and longs fall back to 0.
                    Api.api.addShortVideo(inputData.getString("desc") ?: "", result?.coverUrl ?: "", result?.videoUrl ?: "",
                        inputData.getInt("opern_id", 0), inputData.getString("opern_desc") ?: "",
                        inputData.getString("poster_color_value") ?: "",
                        inputData.getInt("video_width", 0),
                        inputData.getInt("video_height", 0),
                        inputData.getLong("video_duration", 0),
                        inputData.getString("topic_ids") ?: ""
                    ).doRequestWithCallbacks(onSuccess = {response ->
                        response?.datas?.let{
                            // The posted video returned by the server becomes the result of
                            // requestShortVideo; a null datas fails with "empty".
                            cont.resume(it)
                        } ?:run {
                            cont.resumeWithException(Exception("empty"))
                        }

                    }, onError = { _, _, msg ->
                        cont.resumeWithException(Exception(msg))
                    })
                }

            })
            // A nonzero return code means the upload did not start, so the work fails at once with
            // that code in the message.
            val ret = uploader.startUpload(params)
            if (ret != 0) {
                cont.resumeWithException(Exception("publish error:$ret"))
            }
        }, onError = {_, _, msg ->
            cont.resumeWithException(Exception(msg))
        })
    }

    /**
     * Blocks until the upload and registration finish. The output keys id, cover and desc are what
     * observers of this work read.
     */
    override suspend fun doWork(): Result = coroutineScope {
        val shortVideo = requestShortVideo()
        return@coroutineScope Result.success(
            workDataOf(
            "id" to shortVideo.shortvideo_id,
            "cover" to shortVideo.poster,
            "desc" to shortVideo.desc))
    }
}
