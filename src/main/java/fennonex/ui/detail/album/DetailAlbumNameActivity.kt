/*
 * Shows a bottom-anchored, screen-sized sheet for editing a name. The incoming "name" extra fills
 * the input, and Confirm returns the current text as the "name" extra with RESULT_OK before
 * finishing. Cancel and delete both clear the input without closing the sheet.
 */
package fennonex.ui.detail.album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.common.getScreenSizeHeight
import app.common.getScreenSizeWidth
import app.common.setThrottledClickListener
import app.databinding.SearchBarBinding
import com.fennonex.gqjianpu.R
import kotlinx.android.synthetic.main.activity_detail_album_name.*

class DetailAlbumNameActivity : AppCompatActivity() {

    private lateinit var binding: SearchBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_detail_album_name
        )
        // Stretches bottomBar to the full screen size, and is skipped when the bar has no layout
        // params yet.
        val layoutParams = binding.bottomBar.layoutParams
        if (layoutParams != null) {
            layoutParams.height = getScreenSizeHeight()
            layoutParams.width = getScreenSizeWidth()
            binding.bottomBar.layoutParams = layoutParams
        }
        this.window.setGravity(Gravity.BOTTOM)
        tvProfileCancel.setThrottledClickListener {
            binding.inputEdit.text?.clear()

        }
        tvProfileConfirm.setThrottledClickListener {
            val intent = Intent()
            // A null editor text is returned as an empty string, so the caller always gets a
            // non-null extra.
            intent.putExtra("name", binding.inputEdit.text?.toString() ?: "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        tvNickDelete.setThrottledClickListener {
            binding.inputEdit.text?.clear()

        }
        // Binds the passed name as the starting keyword; a missing extra leaves the field empty.
        binding.keyword = intent?.getStringExtra("name") ?: ""

    }
}
