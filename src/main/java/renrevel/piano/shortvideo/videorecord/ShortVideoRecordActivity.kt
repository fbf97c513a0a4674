/*
 * Runs a camera screen for recording short videos and hands the recorded file's path back to the
 * caller. The layout's buttons, sliders and filter list are wired to the singletons
 * VideoRecordSDK, RecordEditor and UGCKitRecordConfig, and to the beauty manager of the SDK's
 * recorder. Preview starts in onStart once camera and microphone permissions are held, or later in
 * onRequestPermissionsResult. It stops in onStop, and onDestroy releases the SDK and resets the
 * config. The lazy beautyParams table holds slider values and per-filter strengths, and
 * filterParams mirrors what was last pushed to the beauty manager. Tapping ok calls finishRecord,
 * and RecordEventListener.onRecordComplete sets RESULT_OK with the path and closes the screen.
 */
package renrevel.piano.shortvideo.videorecord

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.resources.R
import app.common.setTransparentStatusBar
import app.resources.beauty.BeautyParams
import app.resources.beauty.FilterItem
import app.resources.kit.video.record.RecordHelper
import app.resources.kit.video.record.RecordEditor
import app.resources.kit.video.record.UGCKitRecordConfig
import app.resources.kit.video.record.VideoRecordSDK
import app.resources.kit.util.IdleStateMonitor

import renrevel.piano.shortvideo.ugckit.module.record.RecordProgressView

import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXRecordCommon
import com.tencent.ugc.TXVideoEditConstants

import java.util.Locale

class ShortVideoRecordActivity : AppCompatActivity() {
    
    /**
     * Used only by toggleRecord, which flips it to choose between starting the progress animation
     * and pausing the recording.
     */
    private var isRecording = false
    /**
     * Mirrors the checked state of the flash view. toggleTorch flips it, and switchCamera and
     * resetFlash clear it.
     */
    private var flashOn = false
    /**
     * Starts true, so onCreate hides the flash toggle at first. switchCamera flips it and passes
     * the new value to the recorder.
     */
    private var isFrontCamera = true
    /**
     * Resolved on first access from the SDK's current recorder. Kotlin's lazy caches that first
     * result, so a null recorder at that moment keeps this null. Every later call goes through ?.
     * and does nothing in that case.
     */
    private val beautyManager: TXBeautyManager? by lazy {
        VideoRecordSDK.getInstance().record?.beautyManager
    }

    /**
     * Holds the beauty and filter values last applied from the sliders and the filter list. Its
     * filterIndex picks which strength in beautyParams row 1 the filter slider edits, and which
     * list item is drawn selected.
     */
    private var filterParams = BeautyParams()

    /**
     * Kept as one instance so it can be registered in initRecordSdk and cleared with
     * setRecordListener(null) in onDestroy.
     */
    private val recordListener = RecordEventListener()

    /**
     * Inflates the layout and attaches every click, slider and radio listener. The sliders are
     * seeded from beautyParams before their listeners are set, and the SDK is initialised last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shortvideo_record)
        setTransparentStatusBar()

        // The toolbar's back arrow and the system back key both go through confirmExit. This way
        // neither one can close the screen with recorded parts without asking.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener {
            private fun __onClick(v: View?) {
                confirmExit()
            }

            override fun onClick(v: View) {
                __onClick(v)
            }
        })

        // The header text prefers "score_name", then "topic_name" with a leading "#", then an
        // empty string. For example, extras holding only topic_name "piano" show "#piano". Without
        // an "extras" bundle the view is left as the layout set it.
        val extras = intent.getBundleExtra("extras")
        if (extras != null) {
            findViewById<AppCompatTextView>(R.id.score).text =
                extras.getString("score_name")
                    ?: extras.getString("topic_name")?.let { "#$it" }
                    ?: ""
        }

        // Opening the beauty panel hides the filter panel, the right-hand controls and the bottom
        // bar. It also shows the mask, so a tap outside the panel can close it.
        findViewById<AppCompatTextView>(R.id.beauty).setOnClickListener(object : View.OnClickListener {
            private fun __onClick(v: View?) {
                findViewById<View>(R.id.record_beauty_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.record_filter_layout).visibility = View.GONE
                findViewById<View>(R.id.record_right_layout).visibility = View.GONE
                findViewById<View>(R.id.mask).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.record_bottom_layout).visibility = View.GONE
            }

            override fun onClick(v: View) {
                __onClick(v)
            }
        })

        // Same as the beauty button, with the visibility of the two panels swapped.
        findViewById<AppCompatTextView>(R.id.filter).setOnClickListener(object : View.OnClickListener {
            private fun __onClick(v: View?) {
                findViewById<View>(R.id.record_beauty_layout).visibility = View.GONE
                findViewById<View>(R.id.record_filter_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.record_right_layout).visibility = View.GONE
                findViewById<View>(R.id.mask).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.record_bottom_layout).visibility = View.GONE
            }

            override fun onClick(v: View) {
                __onClick(v)
            }
        })

        // Tapping the mask closes whichever panel is open and restores the bottom bar and
        // right-hand controls. This undoes exactly what the beauty and filter buttons changed.
        findViewById<View>(R.id.mask).setOnClickListener {
            findViewById<View>(R.id.mask).visibility = View.GONE
            findViewById<View>(R.id.record_beauty_layout).visibility = View.GONE
            findViewById<View>(R.id.record_filter_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.record_bottom_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.record_right_layout).visibility = View.VISIBLE
        }

        // The adapter reads filterParams.filterIndex while binding, so the item currently applied
        // is drawn selected.
        findViewById<RecyclerView>(R.id.filter_recycler_view).adapter = FilterAdapter()

        // This button is wired to toggleRecord. That method returns at once while the part manager
        // has no recorded parts.
        findViewById<AppCompatImageButton>(R.id.delete).setOnClickListener(object : View.OnClickListener {
            private fun __onClick(v: View?) {
                toggleRecord()
            }

            override fun onClick(v: View) {
                __onClick(v)
            }
        })

        // switchCamera also resets the flash state, because the flash toggle is shown only for the
        // rear camera.
        findViewById<AppCompatButton>(R.id.camera_switch).setOnClickListener(object : View.OnClickListener {
            private fun __onClick(v: View?) {
                switchCamera()
            }

            override fun onClick(v: View) {
                __onClick(v)
            }
        })

        // Toggles the torch through the recorder and keeps the view's checked state equal to
        // flashOn.
        findViewById<AppCompatCheckedTextView>(R.id.flash).setOnClickListener(object : View.OnClickListener {
            private fun __onClick(v: View?) {
                toggleTorch()
            }

            override fun onClick(v: View) {
                __onClick(v)
            }
        })

        // Closes the screen without setting a result, so the caller gets the activity's default
        // result.
        findViewById<AppCompatButton>(R.id.select).setOnClickListener(object : View.OnClickListener {
            private fun __onClick(v: View?) {
                supportFinishAfterTransition()
            }

            override fun onClick(v: View) {
                __onClick(v)
            }
        })

        // SpeedChangeListener is a stateless object, so one shared instance serves the radio
        // group. Each change writes the speed to both the config and the SDK.
        findViewById<RadioGroup>(R.id.record_speed_layout).setOnCheckedChangeListener(SpeedChangeListener)

        // Applies the starting camera side: with isFrontCamera true the flash toggle starts
        // hidden.
        findViewById<AppCompatCheckedTextView>(R.id.flash).visibility =
            if (isFrontCamera) View.GONE else View.VISIBLE

        // The button's selected state records which UI is showing. Selected means the recording
        // UI, so a tap returns to the idle UI. Unselected means idle, so a tap shows the recording
        // UI. Each of the two methods sets the state to match.
        findViewById<AppCompatImageButton>(R.id.record_button).setOnClickListener(object : View.OnClickListener {
            private fun __onClick(v: View?) {
                if (findViewById<AppCompatImageButton>(R.id.record_button).isSelected) {
                    showIdleUi()
                } else {
                    showRecordingUi()
                }
            }

            override fun onClick(v: View) {
                __onClick(v)
            }
        })

        // Shows the loading overlay before asking the SDK to finish.
        // RecordEventListener.__onRecordComplete hides it when the result arrives.
        findViewById<AppCompatImageButton>(R.id.ok).setOnClickListener(object : View.OnClickListener {
            private fun __onClick(v: View?) {
                findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
                VideoRecordSDK.getInstance().finishRecord()
            }

            override fun onClick(v: View) {
                __onClick(v)
            }
        })

        // Seeds the three beauty sliders from row 0 of beautyParams before their listeners are
        // attached. The starting values are 4, 1 and 0.
        findViewById<AppCompatSeekBar>(R.id.beauty_seekbar_1).progress = beautyParams[0][0]
        findViewById<AppCompatSeekBar>(R.id.beauty_seekbar_2).progress = beautyParams[0][1]
        findViewById<AppCompatSeekBar>(R.id.beauty_seekbar_3).progress = beautyParams[0][2]

        // Applies beauty style 0 with the slider's level, and records it in beautyParams and
        // filterParams. The label shows ten times the progress, so progress 4 reads "40%".
        findViewById<AppCompatSeekBar>(R.id.beauty_seekbar_1).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                beautyParams[0][0] = progress
                filterParams.beautyStyle = 0
                filterParams.beautyLevel = progress
                findViewById<TextView>(R.id.beauty_text_1).text = "${progress * 10}%"
                beautyManager?.setBeautyStyle(0)
                beautyManager?.setBeautyLevel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Whiteness slider: stores the level in beautyParams row 0 and in filterParams, shows it
        // as a percentage (1 reads "10%"), and sends it to the beauty manager.
        findViewById<AppCompatSeekBar>(R.id.beauty_seekbar_2).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                beautyParams[0][1] = progress
                filterParams.whitenessLevel = progress
                findViewById<TextView>(R.id.beauty_text_2).text = "${progress * 10}%"
                beautyManager?.setWhitenessLevel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Ruddy slider: the label and the beauty manager follow the progress the same way as the
        // other two sliders, and filterParams.ruddyLevel keeps the value.
        findViewById<AppCompatSeekBar>(R.id.beauty_seekbar_3).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                beautyParams[0][3] = progress
                filterParams.ruddyLevel = progress
                findViewById<TextView>(R.id.beauty_text_3).text = "${progress * 10}%"
                beautyManager?.setRuddyLevel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The filter slider stores its progress under the current filterIndex in row 1. Each
        // filter therefore keeps its own strength, which FilterViewHolder reloads when that filter
        // is picked again.
        findViewById<AppCompatSeekBar>(R.id.filter_seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                beautyParams[1][filterParams.filterIndex] = progress
                // The SDK strength is the progress divided by ten. For example, progress 8 becomes
                // 0.8f, and the table's largest default of 10 becomes 1.0f.
                beautyManager?.setFilterStrength(progress / 10f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Runs after the views exist, because initRecordSdk sets the progress view's min and max
        // durations and registers listeners that update views.
        initRecordSdk()
    }

    /**
     * Registers with IdleStateMonitor, which onStop undoes. Preview starts only when both
     * permissions are already held. Otherwise checkPermissions has just asked for them, and
     * onRequestPermissionsResult starts the preview.
     */
    override fun onStart() {
        super.onStart()
        IdleStateMonitor.getInstance().register(this)
        if (checkPermissions()) {
            VideoRecordSDK.getInstance().startPreview(findViewById<TXCloudVideoView>(R.id.video))
        }
    }

    /**
     * Puts the UI back in its idle state, clears the flash, and releases the camera before
     * stopping the preview. The next onStart then begins from a known state.
     */
    override fun onStop() {
        super.onStop()
        IdleStateMonitor.getInstance().unregister(this)
        showIdleUi()
        resetFlash()
        VideoRecordSDK.getInstance().releaseCamera()
        VideoRecordSDK.getInstance().stopPreview()
    }

    /**
     * Releases the progress view and the SDK, and resets the shared record config. It then pushes
     * a new BeautyParams to the beauty manager through applyBeautyParams, and detaches
     * recordListener from the SDK.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<RecordProgressView>(R.id.record_progress_view).release()
        VideoRecordSDK.getInstance().release()
        UGCKitRecordConfig.getInstance().reset()
        applyBeautyParams()
        VideoRecordSDK.getInstance().setRecordListener(null)
    }

    /**
     * Replaces filterParams with a newly constructed BeautyParams and sends every one of its
     * fields to the beauty manager. This covers the filter, its strength scaled by 1/10, the
     * green-screen file, the face shaping levels and the motion template.
     */
    private fun applyBeautyParams() {
        filterParams = BeautyParams()

        beautyManager?.setFilter(filterParams.filter)
        beautyManager?.setFilterStrength(filterParams.filterStrength / 10f)
        beautyManager?.setGreenScreenFile(filterParams.greenScreenFile)
        beautyManager?.setBeautyStyle(filterParams.beautyStyle)
        beautyManager?.setBeautyLevel(filterParams.beautyLevel)
        beautyManager?.setWhitenessLevel(filterParams.whitenessLevel)
        beautyManager?.setRuddyLevel(filterParams.ruddyLevel)
        beautyManager?.setEyeScaleLevel(filterParams.eyeScaleLevel)
        beautyManager?.setFaceSlimLevel(filterParams.faceSlimLevel)
        beautyManager?.setFaceVLevel(filterParams.faceVLevel)
        beautyManager?.setChinLevel(filterParams.chinLevel)
        beautyManager?.setFaceShortLevel(filterParams.faceShortLevel)
        beautyManager?.setNoseSlimLevel(filterParams.noseSlimLevel)
        beautyManager?.setEyeLightenLevel(filterParams.eyeLightenLevel)
        beautyManager?.setToothWhitenLevel(filterParams.toothWhitenLevel)
        beautyManager?.setWrinkleRemoveLevel(filterParams.wrinkleRemoveLevel)
        beautyManager?.setPounchRemoveLevel(filterParams.pounchRemoveLevel)
        beautyManager?.setSmileLinesRemoveLevel(filterParams.smileLinesRemoveLevel)
        beautyManager?.setForeheadLevel(filterParams.foreheadLevel)
        beautyManager?.setEyeDistanceLevel(filterParams.eyeDistanceLevel)
        beautyManager?.setEyeAngleLevel(filterParams.eyeAngleLevel)
        beautyManager?.setMouthShapeLevel(filterParams.mouthShapeLevel)
        beautyManager?.setNoseWingLevel(filterParams.noseWingLevel)
        beautyManager?.setNosePositionLevel(filterParams.nosePositionLevel)
        beautyManager?.setLipsThicknessLevel(filterParams.lipsThicknessLevel)
        beautyManager?.setFaceBeautyLevel(filterParams.faceBeautyLevel)
        beautyManager?.setMotionTmpl(filterParams.motionTmpl)
    }

    /**
     * Acts only while the flash is on: it unchecks the toggle and clears flashOn. It then sets the
     * toggle's visibility by camera side, hidden for the front camera and shown for the rear one.
     */
    private fun resetFlash() {
        if (flashOn) {
            flashOn = false
            findViewById<AppCompatCheckedTextView>(R.id.flash).isChecked = false
            if (isFrontCamera) {
                findViewById<AppCompatCheckedTextView>(R.id.flash).visibility = View.GONE
            } else {
                findViewById<AppCompatCheckedTextView>(R.id.flash).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opening the raw resource fills value with the file's density, and the stream is closed at
     * once. Decoding with inTargetDensity equal to that density keeps the bitmap at the file's
     * pixel size instead of scaling it to the screen density.
     */
    private fun decodeFilterBitmap(resources: Resources, resId: Int): Bitmap? {
        val value = TypedValue()
        resources.openRawResource(resId, value).close()
        val options = BitmapFactory.Options().apply {
            inTargetDensity = value.density
        }
        return BitmapFactory.decodeResource(resources, resId, options)
    }

    /**
     * Indices 1 to 17 match the filter list positions after "none" at position 0. Position 0, and
     * any index outside 1 to 17, returns null, which applyFilter passes on to the beauty manager.
     */
    private fun loadFilterBitmap(index: Int): Bitmap? {
        return when (index) {
            1 -> decodeFilterBitmap(resources, R.drawable.filter_biaozhun)
            2 -> decodeFilterBitmap(resources, R.drawable.filter_yinghong)
            3 -> decodeFilterBitmap(resources, R.drawable.filter_yunshang)
            4 -> decodeFilterBitmap(resources, R.drawable.filter_chunzhen)
            5 -> decodeFilterBitmap(resources, R.drawable.filter_bailan)
            6 -> decodeFilterBitmap(resources, R.drawable.filter_yuanqi)
            7 -> decodeFilterBitmap(resources, R.drawable.filter_chaotuo)
            8 -> decodeFilterBitmap(resources, R.drawable.filter_xiangfen)
            9 -> decodeFilterBitmap(resources, R.drawable.filter_white)
            10 -> decodeFilterBitmap(resources, R.drawable.filter_langman)
            11 -> decodeFilterBitmap(resources, R.drawable.filter_qingxin)
            12 -> decodeFilterBitmap(resources, R.drawable.filter_weimei)
            13 -> decodeFilterBitmap(resources, R.drawable.filter_fennen)
            14 -> decodeFilterBitmap(resources, R.drawable.filter_huaijiu)
            15 -> decodeFilterBitmap(resources, R.drawable.filter_landiao)
            16 -> decodeFilterBitmap(resources, R.drawable.filter_qingliang)
            17 -> decodeFilterBitmap(resources, R.drawable.filter_rixi)
            else -> null
        }
    }

    /**
     * On API 23 and above, collects whichever of CAMERA and RECORD_AUDIO is not granted. It
     * requests them with code 100 and returns false, so the caller does not start the preview yet.
     * Below API 23, or with both granted, it returns true.
     */
    private fun checkPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = ArrayList<String>()
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA)
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO)
            }
            if (permissions.size != 0) {
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 100)
                return false
            }
        }
        return true
    }

    /**
     * Initialises the SDK and UGC with the application context, then registers the progress and
     * record listeners. It then installs a config whose beauty settings match the slider defaults,
     * and gives the progress view the config's duration limits.
     */
    private fun initRecordSdk() {
        VideoRecordSDK.getInstance().initialize(applicationContext)
        VideoRecordSDK.getInstance().initUgc(applicationContext)
        // Each progress report moves the progress bar and shows the elapsed time to one decimal
        // place with the unit string. For example, 3250 ms is shown as "3.2" or "3.3" depending on
        // how the format rounds, followed by the unit.
        VideoRecordSDK.getInstance().setRecordProgressListener(object : VideoRecordSDK.RecordProgressListener {
            override fun onProgress(duration: Long) {
                findViewById<RecordProgressView>(R.id.record_progress_view).setProgress(duration.toInt())

                val seconds = duration / 1000f
                findViewById<TextView>(R.id.record_progress_time).text =
                    "${String.format(Locale.CHINA, "%.1f", seconds)}${resources.getString(R.string.unit_second)}"

                findViewById<RecordProgressView>(R.id.record_progress_view).refresh()
            }

            // Shows the ok button once the reported duration, in seconds, reaches the config's
            // minDuration divided by 1000. Otherwise the button is made invisible but still takes
            // its layout space.
            override fun onMinDurationReached(duration: Long) {
                val reached = duration / 1000f >= UGCKitRecordConfig.getInstance().minDuration / 1000
                findViewById<AppCompatImageButton>(R.id.ok).visibility = if (reached) View.VISIBLE else View.INVISIBLE
            }
        })
        VideoRecordSDK.getInstance().setRecordListener(recordListener)

        // The style 0, level 4 and whiteness 1 set here match the seeds of beauty sliders 1 and 2
        // in beautyParams row 0. The sliders therefore open at the values the SDK receives.
        val config = UGCKitRecordConfig.getInstance()
        val beautyParams = BeautyParams()
        config.beautyParams = beautyParams
        beautyParams.beautyStyle = 0
        beautyParams.beautyLevel = 4
        beautyParams.whitenessLevel = 1

        VideoRecordSDK.getInstance().setRecordConfig(config)
        VideoRecordSDK.getInstance().setBeautyParams(config.beautyParams)

        // The progress view gets the same min and max durations the SDK works with from the shared
        // config.
        findViewById<RecordProgressView>(R.id.record_progress_view).setMaxDuration(UGCKitRecordConfig.getInstance().maxDuration)
        findViewById<RecordProgressView>(R.id.record_progress_view).setMinDuration(UGCKitRecordConfig.getInstance().minDuration)
    }

    /**
     * Stops the preview and clears RecordHelper's parts and RecordEditor's state. It then shows
     * the speed and side controls again and hides the timer. Delete is offered only when the part
     * manager lists recorded parts; otherwise the select button appears. Finally it unselects the
     * record button, so the next tap shows the recording UI.
     */
    private fun showIdleUi() {
        VideoRecordSDK.getInstance().stopPreview()
        RecordHelper.getInstance().clearParts()
        RecordEditor.getInstance().reset()
        findViewById<View>(R.id.record_right_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.record_speed_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.record_progress_time).visibility = View.INVISIBLE
        // A null part manager or parts list counts as zero parts.
        if ((VideoRecordSDK.getInstance().partManager?.partsPathList?.size ?: 0) == 0) {
            findViewById<AppCompatImageButton>(R.id.delete).visibility = View.INVISIBLE
            findViewById<AppCompatButton>(R.id.select).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatImageButton>(R.id.delete).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.select).visibility = View.INVISIBLE
        }
        findViewById<AppCompatButton>(R.id.camera_switch).visibility = View.VISIBLE
        findViewById<AppCompatImageButton>(R.id.record_button).isSelected = false
    }

    /**
     * Hides every control that should not change mid-recording, shows the timer, and marks the
     * record button selected before checking the SDK's record state.
     */
    private fun showRecordingUi() {
        findViewById<View>(R.id.record_right_layout).visibility = View.INVISIBLE
        findViewById<View>(R.id.record_speed_layout).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.record_progress_time).visibility = View.VISIBLE

        findViewById<AppCompatButton>(R.id.select).visibility = View.GONE
        findViewById<AppCompatImageButton>(R.id.delete).visibility = View.INVISIBLE
        findViewById<AppCompatButton>(R.id.camera_switch).visibility = View.INVISIBLE
        findViewById<AppCompatImageButton>(R.id.record_button).isSelected = true

        // If recording never started, this falls straight back to the idle UI. Otherwise
        // PauseCallback stops the preview once the editor reports the pause. A licence the SDK
        // refuses is told, and the idle UI comes back.
        if (VideoRecordSDK.getInstance().recordState == VideoRecordSDK.STATE_NOT_STARTED) {
            showIdleUi()
        } else {
            RecordEditor.getInstance().setStopCallback(PauseCallback)
            if (RecordEditor.getInstance().pauseEdit(applicationContext) == TXRecordCommon.START_RECORD_ERR_LICENCE_VERIFICATION_FAILED) {
                Toast.makeText(this, R.string.tc_video_record_activity_start_record_start_record_err_licence_verification_failed, Toast.LENGTH_SHORT).show()
                showIdleUi()
            }
        }
    }

    /**
     * Loads the bitmap for index, records both the bitmap and the index in filterParams, and
     * passes the bitmap to the beauty manager. Index 0 gives null.
     */
    private fun applyFilter(index: Int) {
        val filter = loadFilterBitmap(index)

        filterParams.filter = filter
        filterParams.filterIndex = index

        beautyManager?.setFilter(filter)
    }

    /**
     * Flipping the camera always clears flashOn and the toggle's checked state. The toggle is then
     * shown only for the rear camera, and the new side is passed to the recorder.
     */
    private fun switchCamera() {
        isFrontCamera = !isFrontCamera
        flashOn = false
        findViewById<AppCompatCheckedTextView>(R.id.flash).isChecked = false
        if (isFrontCamera) {
            findViewById<AppCompatCheckedTextView>(R.id.flash).visibility = View.GONE
        } else {
            findViewById<AppCompatCheckedTextView>(R.id.flash).visibility = View.VISIBLE
        }
        VideoRecordSDK.getInstance().record?.switchCamera(isFrontCamera)
    }

    /**
     * flashOn and the view's checked state are updated before the recorder is told the new torch
     * state.
     */
    private fun toggleTorch() {
        flashOn = !flashOn
        findViewById<AppCompatCheckedTextView>(R.id.flash).isChecked = flashOn
        if (flashOn) {
            VideoRecordSDK.getInstance().record?.toggleTorch(true)
        } else {
            VideoRecordSDK.getInstance().record?.toggleTorch(false)
        }
    }

    /**
     * Does nothing while no part has been recorded. Otherwise isRecording alternates between
     * starting the progress animation and pausing.
     */
    private fun toggleRecord() {
        if (VideoRecordSDK.getInstance().partManager.getPartsPathList().size == 0) {
            return
        }
        if (!isRecording) {
            isRecording = true
            findViewById<RecordProgressView>(R.id.record_progress_view).startAnimation()
        } else {
            isRecording = false
            findViewById<RecordProgressView>(R.id.record_progress_view).pauseAnimation()
            VideoRecordSDK.getInstance().pauseRecord()
            // The part manager's duration is divided by 1000 for seconds and formatted to one
            // decimal place. For example, 12345 gives "12.3" followed by the unit string.
            val seconds = VideoRecordSDK.getInstance().partManager.duration.toFloat() / 1000
            findViewById<TextView>(R.id.record_progress_time).text =
                "${String.format(Locale.CHINA, "%.1f", seconds)}${resources.getString(R.string.unit_second)}"

            // Shows ok only when the paused total reaches the config's minDuration divided by
            // 1000. For example, with a minDuration of 5000, 4.9 s keeps it invisible and 5.0 s
            // shows it.
            val canConfirm = seconds >= UGCKitRecordConfig.getInstance().minDuration / 1000
            findViewById<AppCompatImageButton>(R.id.ok).visibility = if (canConfirm) View.VISIBLE else View.INVISIBLE

            // After the pause, an empty parts list swaps delete back for the select button.
            if (VideoRecordSDK.getInstance().partManager.getPartsPathList().size == 0) {
                findViewById<AppCompatButton>(R.id.select).visibility = View.VISIBLE
                findViewById<AppCompatImageButton>(R.id.delete).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The request code is not checked, because checkPermissions is this activity's only request.
     * Any denied permission closes the screen. If none is denied, the preview starts on the same
     * video view that onStart uses.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                supportFinishAfterTransition()
                return
            }
        }
        VideoRecordSDK.getInstance().startPreview(findViewById<TXCloudVideoView>(R.id.video))
    }

    /**
     * Routes the system back key through the same exit check as the toolbar arrow.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Leaves at once when preview has finished, and stops a running preview before checking for
     * recorded parts. With no parts the screen simply closes. With parts, a dialog lets the user
     * discard them and leave, or dismiss and stay.
     */
    private fun confirmExit() {
        if (VideoRecordSDK.getInstance().previewState == VideoRecordSDK.STATE_FINISHED) {
            supportFinishAfterTransition()
            return
        }
        if (VideoRecordSDK.getInstance().previewState == VideoRecordSDK.STATE_STARTED) {
            VideoRecordSDK.getInstance().stopPreview()
        }
        if ((VideoRecordSDK.getInstance().getPartManager()?.getPartsPathList()?.size ?: 0) == 0) {
            supportFinishAfterTransition()
            return
        }
        // The dialog is not cancelable, so only its two buttons can close it.
        val dialog = AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.cancel_record))
            .setCancelable(false)
            .setMessage(R.string.confirm_cancel_record_content)
            .setNegativeButton(R.string.give_up, object : DialogInterface.OnClickListener {
                private fun __onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    // Discards the recorded parts before finishing, so nothing is kept from the
                    // abandoned recording.
                    VideoRecordSDK.getInstance().discardRecord()
                    supportFinishAfterTransition()
                }

                override fun onClick(dialog: DialogInterface, which: Int) {
                    __onClick(
                        dialog,
                        which
                    )
                }
            })
            .setPositiveButton(
                resources.getString(R.string.wrong_click), DismissClickListener
            )
            .create()
        dialog.show()
    }

    /**
     * After a configuration change, the camera is released and the preview restarted on the same
     * view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        VideoRecordSDK.getInstance().releaseCamera()
        VideoRecordSDK.getInstance().stopPreview()
        VideoRecordSDK.getInstance().startPreview(findViewById<TXCloudVideoView>(R.id.video))
    }

    /**
     * Holds eighteen items, with "none" at position 0 followed by the seventeen filters in the
     * order loadFilterBitmap indexes them. The position of an item is therefore passed directly as
     * the filter index.
     */
    private inner class FilterAdapter : RecyclerView.Adapter<FilterViewHolder>() {
        private val items: ArrayList<FilterItem>

        init {
            items = ArrayList()

            // Position 0 is the "none" entry, which maps to a null filter bitmap and hides the
            // strength controls when picked.
            items.add(
                FilterItem(
                    R.drawable.ic_effect_non,
                    resources.getString(R.string.beauty_setting_pannel_filter_none)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_biaozhun,
                    resources.getString(R.string.beauty_setting_pannel_filter_standard)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_yinghong,
                    resources.getString(R.string.beauty_setting_pannel_filter_cheery)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_yunshang,
                    resources.getString(R.string.beauty_setting_pannel_filter_cloud)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_chunzhen,
                    resources.getString(R.string.beauty_setting_pannel_filter_pure)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_bailan,
                    resources.getString(R.string.beauty_setting_pannel_filter_orchid)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_yuanqi,
                    resources.getString(R.string.beauty_setting_pannel_filter_vitality)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_chaotuo,
                    resources.getString(R.string.beauty_setting_pannel_filter_super)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_xiangfen,
                    resources.getString(R.string.beauty_setting_pannel_filter_fragrance)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_fwhite,
                    resources.getString(R.string.beauty_setting_pannel_filter_white)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_langman,
                    resources.getString(R.string.beauty_setting_pannel_filter_romantic)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_qingxin,
                    resources.getString(R.string.beauty_setting_pannel_filter_fresh)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_weimei,
                    resources.getString(R.string.beauty_setting_pannel_filter_beautiful)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_fennen,
                    resources.getString(R.string.beauty_setting_pannel_filter_pink)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_huaijiu,
                    resources.getString(R.string.beauty_setting_pannel_filter_reminiscence)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_landiao,
                    resources.getString(R.string.beauty_setting_pannel_filter_blues)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_qingliang,
                    resources.getString(R.string.beauty_setting_pannel_filter_cool)
                )
            )
            items.add(
                FilterItem(
                    R.drawable.ic_effect_rixi,
                    resources.getString(R.string.beauty_setting_pannel_filter_Japanese)
                )
            )
        }

        /**
         * Item views come from item_beauty, which must contain the icon and title views that
         * FilterViewHolder looks up.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
            return FilterViewHolder(layoutInflater.inflate(R.layout.item_beauty, parent, false))
        }

        override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
            val item = items.get(position)
            holder.icon.setImageResource(item.icon)
            holder.title.text = item.title
            // Only the item whose position equals filterParams.filterIndex is drawn selected, so
            // rebinding all items moves the highlight after a pick.
            holder.itemView.isSelected = filterParams.filterIndex == position
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Maps the checked radio button to an SDK speed level. The value is written to the shared
     * config and to the SDK, so both agree on the speed.
     */
    private object SpeedChangeListener : RadioGroup.OnCheckedChangeListener {
        private fun __onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
            // The map is rebuilt on every change. An id outside it falls back to normal speed, as
            // the comment below says.
            val speedMap = mapOf(
                R.id.speed_slowest to TXVideoEditConstants.SPEED_LEVEL_SLOWEST,
                R.id.speed_slow to TXVideoEditConstants.SPEED_LEVEL_SLOW,
                R.id.speed_normal to TXVideoEditConstants.SPEED_LEVEL_NORMAL,
                R.id.speed_fast to TXVideoEditConstants.SPEED_LEVEL_FAST,
                R.id.speed_fastest to TXVideoEditConstants.SPEED_LEVEL_FASTEST
            )
            // Checked ids outside the five speed buttons fall back to the normal speed.
            val speed = speedMap[checkedId] ?: TXVideoEditConstants.SPEED_LEVEL_NORMAL

            UGCKitRecordConfig.getInstance().recordSpeed = speed
            VideoRecordSDK.getInstance().setRecordSpeed(speed)
        }

        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            __onCheckedChanged(
                group,
                checkedId
            )
        }
    }

    /**
     * Each row finds its icon and title once, when created. Its click handler works on the
     * activity's views, because it is an inner class.
     */
    private inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val title: TextView = itemView.findViewById(R.id.title)

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                private fun __onClick(v: View?) {
                    // The strength row is hidden for "none" at position 0, since no filter is
                    // applied there.
                    findViewById<LinearLayoutCompat>(R.id.filter_state).visibility =
                        if (adapterPosition == 0) View.INVISIBLE else View.VISIBLE

                    // Loads this filter's stored strength from beautyParams row 1 into the slider
                    // and the numeric label.
                    findViewById<AppCompatSeekBar>(R.id.filter_seekbar).progress =
                        beautyParams[1][adapterPosition]
                    findViewById<TextView>(R.id.filter_result).text = beautyParams[1][adapterPosition].toString()

                    // Applies the bitmap and updates filterParams.filterIndex to this position,
                    // which the rebinding below reads.
                    applyFilter(adapterPosition)

                    // Rebinds every item so the selection highlight follows the new filterIndex.
                    findViewById<RecyclerView>(R.id.filter_recycler_view).adapter?.notifyDataSetChanged()
                }

                override fun onClick(v: View) {
                    __onClick(v)
                }
            })
        }
    }

    // Row 0 holds the beauty slider values, row 1 the strength of each filter by index.
    private val beautyParams: Array<IntArray> by lazy {
        // Sixteen rows of twenty-four zeros. Only rows 0 and 1 are read. Row 1 entries from index
        // 1 up start at strength 5, and index 0 stays 0 for "none".
        val params = Array(16) { IntArray(24) { 0 } }
        for (i in 1 until params[1].size) {
            params[1][i] = 5
        }
        // Filters 1 to 8 get their own default strengths, for example 4 for index 1 and 10 for
        // indices 5 and 7. Indices from 9 up keep 5.
        params[1][1] = 4
        params[1][2] = 8
        params[1][3] = 8
        params[1][4] = 8
        params[1][5] = 10
        params[1][6] = 8
        params[1][7] = 10
        params[1][8] = 5
        // Seeds for beauty sliders 1, 2 and 3. The 4 and 1 match the level and whiteness set in
        // initRecordSdk.
        params[0][0] = 4
        params[0][1] = 1
        params[0][2] = 0
        params
    }

    /**
     * Shared listener for the dialog's stay-on-screen button, which only closes the dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        private fun __onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            __onClick(
                dialog,
                which
            )
        }
    }

    /**
     * Installed on RecordEditor by showRecordingUi before the pause is requested. When the editor
     * reports the stop, it stops the SDK preview.
     */
    private object PauseCallback : RecordEditor.RecordStopCallback {
        private fun __onStop() {
            VideoRecordSDK.getInstance().stopPreview()
        }

        override fun onStop() {
            __onStop()
        }
    }

    /**
     * Receives the SDK's record events. State changes redraw the progress view, progress moves the
     * bar and timer, and completion returns the video path to the caller.
     */
    private inner class RecordEventListener : VideoRecordSDK.RecordListener {
        private fun __onRecordStateChanged() {
            findViewById<RecordProgressView>(R.id.record_progress_view).refresh()
        }

        override fun onRecordStateChanged() {
            __onRecordStateChanged()
        }

        /**
         * Non-negative return codes count as success, and so does a null result, read as 0.
         * Success hides the loading overlay.
         */
        private fun __onRecordComplete(result: TXRecordCommon.TXRecordResult?) {
            if ((result?.retCode ?: 0) >= 0) {
                findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
                // The result is set and the screen closed only when a video path is present. The
                // caller reads it under "key_video_editer_path".
                result?.videoPath?.let { videoPath ->
                    setResult(RESULT_OK, Intent().putExtra("key_video_editer_path", videoPath))
                    supportFinishAfterTransition()
                }
            }
        }

        override fun onRecordComplete(result: TXRecordCommon.TXRecordResult?) {
            __onRecordComplete(result)
        }

        /**
         * Moves the progress bar and timer the same way the progress listener in initRecordSdk
         * does.
         */
        private fun __onRecordProgress(duration: Long) {
            findViewById<RecordProgressView>(R.id.record_progress_view).setProgress(duration.toInt())
            val seconds = duration / 1000f
            findViewById<TextView>(R.id.record_progress_time).text =
                "${String.format(Locale.CHINA, "%.1f", seconds)}${resources.getString(R.string.unit_second)}"

            // Shows ok once the elapsed seconds reach the config's minDuration divided by 1000.
            // Otherwise the button is invisible but keeps its layout space.
            val reached = seconds >= UGCKitRecordConfig.getInstance().minDuration / 1000
            findViewById<AppCompatImageButton>(R.id.ok).visibility = if (reached) View.VISIBLE else View.INVISIBLE
        }

        override fun onRecordProgress(duration: Long) {
            __onRecordProgress(duration)
        }
    }
}
