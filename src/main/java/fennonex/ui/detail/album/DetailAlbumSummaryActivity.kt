/*
 * Shows an edit screen for a summary text, prefilled from the "summary" extra, and returns the
 * edited text to the caller. The activity is the content field's text watcher, so each edit
 * refreshes a remaining-characters hint. The confirm button puts the text into a result intent
 * under the same "summary" key and finishes. Cancel only clears the field.
 */
package fennonex.ui.detail.album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.common.screenSizeHeight
import app.common.screenSizeWidth
import app.common.setThrottledClickListener
import app.databinding.ProfileEditBindingBase
import interaction.AlbumViewModel
import fennonex.R

class DetailAlbumSummaryActivity : AppCompatActivity(), TextWatcher {

    private val viewModel: AlbumViewModel by viewModels()

    private lateinit var binding: ProfileEditBindingBase

    // 页面对接
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            com.fennonex.gqjianpu.R.layout.activity_detail_album_summary
        )

        // A missing intent or extra gives an empty string, so the binding never receives null.
        binding.keyword = intent?.getStringExtra("summary") ?: ""

        //改变dialog的高度，宽度
        val containerParams = binding.clearButtonContainer.layoutParams
        if (containerParams != null) {
            // The container is stretched to the full screen size; this is skipped when the view
            // has no layout params yet.
            containerParams.height = screenSizeHeight
            containerParams.width = screenSizeWidth
            binding.clearButtonContainer.layoutParams = containerParams
        }

        window.setGravity(Gravity.BOTTOM)
        binding.content.addTextChangedListener(this)
        //点击取消时
        findViewById<AppCompatTextView>(R.id.tvProfileCancel).setThrottledClickListener {
            // Cancel only empties the field; it sets no result and does not finish, so the screen
            // stays open.
            binding.content.text?.clear()
        }
        //点击确定时
        findViewById<AppCompatTextView>(R.id.tvProfileConfirm).setThrottledClickListener {
            val myBackIntent = Intent()
            // The same "summary" key used for input carries the result back; a null text is sent
            // as "".
            myBackIntent.putExtra("summary", binding.content.text?.toString() ?: "")
            setResult(Activity.RESULT_OK, myBackIntent)
            finish()
        }
    }

    // 自带方法
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The remaining count is 1000 minus the current length: with 37 characters the hint reads
        // "963/1000". The value is not clamped here, so a longer text gives a negative number.
        binding.hint = "${1000 - (binding.content.text?.length ?: 0)}/1000"
    }
    override fun afterTextChanged(s: Editable) = Unit
}
