/*
 * A row holder shows a progress bar while a DataState is loading, and a retry button plus an
 * optional error message after it fails. The companion inflates the holder from a caller-given
 * layout or from the fixed extra-row layout. A retry button click always invokes the callback
 * passed at construction.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paging2.DataState
import app.paging2.LoadState
import com.fennonex.gqjianpu.R

class LoadStateViewHolder(view: View, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(view) {
    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    private val retryButton: Button = view.findViewById(R.id.retry_button)
    private val errorText: TextView = view.findViewById(R.id.error_msg)
    init {
        retryButton.setOnClickListener { retryCallback() }
    }

    /**
     * A null state counts as neither loading nor error, so all three views hide. The message shows
     * only for ERROR with non-blank text, but the text is assigned in every case.
     */
    fun bind(state: DataState?) {
        val loadState = state?.status
        val error = state?.msg
        progressBar.visibility = toVisibility(loadState == LoadState.LOADING)
        retryButton.visibility = toVisibility(loadState == LoadState.ERROR)
        errorText.visibility = toVisibility(
            loadState == LoadState.ERROR && !error.isNullOrBlank()
        )
        errorText.text = error
    }

    companion object {
        fun create(parent: ViewGroup, layoutRes: Int, retryCallback: () -> Unit): LoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)
            return LoadStateViewHolder(view, retryCallback)
        }

        fun createExtra(parent: ViewGroup, retryCallback: () -> Unit): LoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_extra, parent, false)
            return LoadStateViewHolder(view, retryCallback)
        }

        /**
         * True maps to VISIBLE and false to GONE, so hidden views take no layout space.
         */
        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
