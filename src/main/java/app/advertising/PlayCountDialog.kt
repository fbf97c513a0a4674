/*
 * Shows a dialog with no title for the given play count and reports a lower count through
 * onSuccess when the count text is tapped. Both values come in through the constructor rather than
 * through fragment arguments.
 */
package app.advertising

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogUseSheetPlayCountBinding
import com.fennonex.gqjianpu.R

class PlayCountDialog(
    private val playCount: Int = 0,
    private val onSuccess: (Int) -> Unit = {},
) :DialogFragment(){

    private lateinit var binding: DialogUseSheetPlayCountBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        // A dialog the system recreates (a rotation) has lost its callback, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_use_sheet_play_count, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DialogUseSheetPlayCountBinding.bind(view)

        binding.playCount = playCount

        // Closing through the icon never calls onSuccess.
        binding.icon.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.countText.setOnClickListener {
            // Reports one less than the count it was given, so 3 becomes 2; with the default of 0
            // the callback receives -1.
            onSuccess(playCount - 1)
            dismissAllowingStateLoss()
        }
    }
}
