/*
 * Collects a feedback message and contact text, then submits both through FeedbackViewModel. A
 * shared TextWatcher enables submitText only when both fields are non-empty. A click shows the
 * loading view and calls submit. The result observer finishes the screen on LOADED, or hides the
 * loading view and shows the message on ERROR. Any other status leaves the loading view as it is.
 */
package fennonex.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.databinding.FeedbackBinding2
import app.paging2.LoadState
import app.feedback.FeedbackViewModel
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R

class MineSuggestActivity : AppCompatActivity(), TextWatcher {

    /**
     * Obtained through viewModels, so the same instance and its result survive configuration
     * changes.
     */
    private val viewModel: FeedbackViewModel by viewModels()
    private lateinit var binding: FeedbackBinding2

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Both fields use this one watcher, so it rereads both inputs instead of relying on s, which
     * holds only the edited field.
     */
    override fun afterTextChanged(s: Editable) {
        val content = binding.contentInput.text.toString()
        val contact = binding.nameInput.text.toString()
        binding.submitText.isEnabled = contact.isNotEmpty() && content.isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_suggest)
        setupActivityNavigateBack(findViewById<Toolbar>(fennonex.R.id.toolbar))
        findViewById<AppCompatTextView>(fennonex.R.id.actionbar_title).text = getString(R.string.mine_suggest)
        binding.nameInput.addTextChangedListener(this)
        binding.contentInput.addTextChangedListener(this)
        findViewById<TextView>(fennonex.R.id.ok).setOnClickListener {
            val content = binding.contentInput.text.toString()
            val contact = binding.nameInput.text.toString()
            // Submits whatever the fields hold at click time; the listener itself does not recheck
            // that they are non-empty.
            viewModel.submit(content, contact)
            binding.loadingView.show()
        }
        // Observed with the activity as owner, so a result already held by a retained view model
        // is delivered again after recreation.
        viewModel.result.observe(this) {
            if (it.dataState.status == LoadState.LOADED) {
                Toast.makeText(this@MineSuggestActivity, R.string.mine_suggest_submited, Toast.LENGTH_SHORT).show()
                this@MineSuggestActivity.supportFinishAfterTransition()
            } else if (it.dataState.status == LoadState.ERROR) {
                binding.loadingView.hide()
                Toast.makeText(this@MineSuggestActivity, it.dataState.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
