/*
 * A window at the bottom of the screen where the user enters an album name, optionally marks it
 * private, and submits it through CreateAlbumViewModel. Submitting shows the loading view. The
 * createResult observer then hides it, toasts an error or success message, may route to the new
 * album's page, and finishes with RESULT_OK. The routing choice comes from the "isToAlbumDetail"
 * extra, which is read again on every new intent.
 */
package fennonex.ui.works

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.fennonex.gqjianpu.R

import album.select.CreateAlbumViewModel
import app.common.UrlRouter
import app.common.hide
import app.common.setThrottledClickListener
import app.common.show
import app.databinding.ProgressFormBinding
import app.paging2.LoadState

import kotlinx.android.synthetic.main.activity_created_album.*

class CreatedAlbumActivity : AppCompatActivity() {

    private val viewModel: CreateAlbumViewModel by viewModels()
    private var toAlbumDetail = false

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ProgressFormBinding>(this, R.layout.activity_created_album)
        // Full width, content height and bottom gravity make the window sit as a panel at the
        // bottom, and a touch outside it finishes the activity.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        setFinishOnTouchOutside(true)

        bindClickListeners()

        btnCheck.text = buildPrivacyText()
        content.requestFocus()

        // ERROR is handled first and returns. LOADED finishes only when data.datas is present;
        // otherwise loading hides and the screen stays open. Any other state leaves the loading
        // view showing.
        viewModel.createResult.observe(this) {
            if (it.dataState.status == LoadState.ERROR) {
                loading.hide()
                it.dataState.msg?.let { msg ->
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                }
                return@observe
            }

            if (it.dataState.status == LoadState.LOADED) {
                loading.hide()
                // Here it is the returned datas object, and its id completes the detail route.
                it.data?.datas?.let {
                    Toast.makeText(this, "创建成功", Toast.LENGTH_SHORT).show()
                    if (toAlbumDetail) {
                        UrlRouter.handleUrl(this, "ccpiano://detail/album/" + it.id)
                    }
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        readIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later getIntent calls see the newest one, and
        // toAlbumDetail is refreshed from it.
        setIntent(intent)
        if (intent != null) readIntent(intent)
    }

    private fun readIntent(intent: Intent) {
        toAlbumDetail = intent.getBooleanExtra("isToAlbumDetail", false)
    }

    private fun buildPrivacyText(): SpannableStringBuilder {
        val privacyStr = SpannableStringBuilder()
        privacyStr.append("设置为私密谱集")
        // start marks where the plain label ends, so only the note in parentheses gets the colour.
        val start = privacyStr.length
        privacyStr.append("(设置之后无法更改)")
        privacyStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#5876AB")),
            start,
            privacyStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return privacyStr
    }

    private fun bindClickListeners() {
        tvCancel.setThrottledClickListener {
            content.text?.clear()
        }

        tvComplete.setThrottledClickListener {
            // A null Editable stops the click before loading shows. An empty name is still sent,
            // trimmed first, so "  a " becomes "a".
            val nickName = content.text ?: return@setThrottledClickListener
            loading.show()
            val name = nickName.toString().trim()
            // The private flag is sent as 1 when the check button is selected, else 0. Selection
            // is flipped by that button's own click listener below.
            viewModel.createAlbum(name, if (btnCheck.isSelected) {1} else {0})
        }

        ivNickDelete.setThrottledClickListener {
            content.text?.clear()
        }

        btnCheck.setOnClickListener {
            btnCheck.isSelected = !btnCheck.isSelected
        }
    }
}
