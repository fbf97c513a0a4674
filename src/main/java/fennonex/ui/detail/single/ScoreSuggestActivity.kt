/*
 * Collects a feedback request on a form and submits it through FeedbackViewModel. One
 * FeedbackRequest instance is shared by every listener: the type buttons, the second text field
 * and the commit handler change it in place and reassign it to the binding so the layout redraws.
 * Commit checks the type, then the content, shows the loading view and calls submitFeedback. The
 * result observer then hides the loading view and shows either an error toast or a success dialog
 * that cannot be cancelled and that finishes the activity.
 */
package fennonex.ui.detail.single

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.comment.detail.FeedbackRequest
import app.comment.detail.FeedbackViewModel
import app.common.ScreenUtils
import app.common.setTextChangeListeners
import app.common.setThrottledClickListener
import app.databinding.ActivityScoreSuggestBinding
import app.databinding.DialogScoreSuggestBinding
import app.paging2.LoadState
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R

class ScoreSuggestActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScoreSuggestBinding

    private val viewModel by viewModels<FeedbackViewModel>()

    /**
     * Type -1 means no type tag is chosen yet; commit refuses to submit until a tag sets it to 0,
     * 1 or 2.
     */
    private var suggestion = FeedbackRequest(-1,"","")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_suggest)

        val toolbar = findViewById<Toolbar>(fennonex.R.id.toolbar)
        setupActivityNavigateBack(toolbar)

        findViewById<AppCompatTextView>(fennonex.R.id.actionbar_title).setText(R.string.score_suggest)

        binding.profile = suggestion
        // The nickname variable holds the remaining-character counter text, which starts at the
        // full 300.
        binding.nickname = "300/300"

        // Commit stays enabled only while the content field is non-empty; the counter subtracts
        // the current length, so 12 typed characters show "288/300".
        binding.editContent.setTextChangeListeners(
            onChanged = {
                binding.tvCommit.isEnabled = !TextUtils.isEmpty(it)
            },
            onAfterChanged = {
                val text = binding.editContent.text
                binding.nickname = "${300-(text?.length?:0)}/300"
            })

        binding.editPhone.setTextChangeListeners(
            onChanged = {
                suggestion.remark = if (TextUtils.isEmpty(it)) "" else it.toString()
                binding.profile = suggestion
            }
        )

        binding.tvCommit.setThrottledClickListener {
            if(suggestion.type<0){
                Toast.makeText(this,"请选择问题类型标签",Toast.LENGTH_SHORT).show()
                return@setThrottledClickListener
            }

            // Content is trimmed before the emptiness check, so input made only of whitespace is
            // rejected.
            suggestion.extra = binding.editContent.text?.toString()?.trim()?:""

            if(TextUtils.isEmpty(suggestion.extra ?: "")){
                Toast.makeText(this,"请输入反馈内容",Toast.LENGTH_SHORT).show()
                return@setThrottledClickListener
            }

            binding.loadingView.show()

            // A missing open_id extra is sent as an empty string.
            viewModel.submitFeedback(intent?.getStringExtra("open_id")?:"",this.suggestion)
        }

        binding.tvTypeFirst.setOnClickListener {
            suggestion.type = 0
            binding.profile = suggestion
        }
        binding.tvTypeSecond.setOnClickListener {
            suggestion.type = 1
            binding.profile = suggestion
        }
        binding.tvTypeThird.setOnClickListener {
            suggestion.type = 2
            binding.profile = suggestion
        }

        // Only LOADED and ERROR hide the loading view; any other status leaves it showing.
        viewModel.result.observe(this) { it ->
            if (it.dataState.status == LoadState.LOADED) {
                binding.loadingView.hide()
                showSuccessDialog()
            } else if (it.dataState.status == LoadState.ERROR) {
                binding.loadingView.hide()
                Toast.makeText(this, it.dataState.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Screen width minus 92dp, computed once when the dialog is first shown.
     */
    private val dialogWidth by lazy {
        (ScreenUtils.getScreenSizeWidth() - ScreenUtils.dpToPx(92f)).toInt()
    }

    /**
     * 反馈提交成功提示
     */
    private fun showSuccessDialog() {
        val dialogBinding = DialogScoreSuggestBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(
            this,
            R.style.AppTheme_Dialog_NoBackground
        ).setView(dialogBinding.root).setCancelable(false).create()
        dialogBinding.tvTitle.text = "反馈成功"
        dialogBinding.tvTips.text = "感谢您的反馈，我们一定尽快解决！"
        // The dialog cannot be cancelled, so this button is the only way out, and it also finishes
        // the activity.
        dialogBinding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            this.supportFinishAfterTransition()
        }
        // Failures while showing the dialog are printed instead of crashing the activity.
        try {
            dialog.show()
            // The width is applied after show, once the dialog window exists, so it replaces the
            // window's default width.
            dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
