/*
 * A full-screen dialog with a transparent background that shows a title and percentage progress,
 * and lets the user cancel. Its ProgressViewModel comes from the hosting activity's store and
 * factory. The activity therefore sets progress and dismiss values, and reads cancel, on the same
 * instance.
 */
package app.resources

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.resources.R.layout as LayoutIds

@SuppressLint("SetTextI18n")
class ProgressDialog : DialogFragment() {
	companion object {

		/**
		 * The title travels in the fragment arguments under the key that onActivityCreated reads
		 * back.
		 */
		fun newInstance(title: String) = ProgressDialog().apply {
			arguments = bundleOf("title" to title)
		}
	}

	val viewModel: ProgressViewModel by createViewModelLazy(ProgressViewModel::class, ViewModelStoreProvider(this),
		factoryProducer = ViewModelFactoryProvider(this))

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(LayoutIds.dialog_processing, container, false)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

		viewModel.progressLiveData.observe(viewLifecycleOwner, Observer {
			val progressBar: ProgressBar = requireView().findViewById(ViewIds.progress)
			// A null value sets the bar to 0 while the text shows null%.
			progressBar.progress = it ?: 0
			val progressValue: TextView = requireView().findViewById(ViewIds.progress_text)
			progressValue.text = "$it%"
		})
		// The model lives with the activity, and LiveData hands a new observer its latest value. A
		// true left over from an earlier dialog therefore dismisses this one as soon as it starts
		// observing.
		viewModel.dismissLiveData.observe(viewLifecycleOwner, Observer {
			if (it == true) {
				dismissAllowingStateLoss()
			}
		})
		requireView().findViewById<TextView>(ViewIds.tip).text = arguments?.getString("title")

		val cancelButton: AppCompatImageButton = requireView().findViewById(ViewIds.cancel)
		cancelButton.setOnClickListener {
			viewModel.cancelLiveData.value = true
			dismissAllowingStateLoss()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
