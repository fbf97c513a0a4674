/*
 * Shows a bottom sheet whose title, two top text views, three bottom buttons and optional list of
 * item buttons are set from a VariableBean, and whose clicks are reported through an
 * OperationListener. onCreateView inflates the layout. onViewCreated then applies the bean
 * (visibility, text, list adapter) and wires throttled click handlers, each forwarding this dialog
 * to the listener. The bean and listener come in through the constructor and are cleared in
 * onDestroyView, so they are held only for the life of the first view.
 */
package app.binding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.setThrottledClickListener
import app.common.setVisible
import app.common.show
import app.databinding.DialogVariableOperationBinding
import app.databinding.MaterialButtonBinding
import app.decoration.DividerDecoration
import fennonex.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

class VariableOperationDialog(
    private var variableBean: VariableBean? = null,

    /**
     * 事件通知
     */
    var listener: OperationListener? = null ,
) : BottomSheetDialogFragment() {

    /**
     * Every callback except onItemClick has an empty default body, so an implementer overrides
     * only the controls it shows; onItemClick must always be implemented.
     */
    interface OperationListener{
        fun onLeftBottomClick(dialog: VariableOperationDialog){}
        fun onRightBottomClick(dialog: VariableOperationDialog){}
        fun onCenterBottomClick(dialog: VariableOperationDialog){}
        fun onLeftTopClick(dialog: VariableOperationDialog){}
        fun onRightTopClick(dialog: VariableOperationDialog){}
        fun onItemClick(dialog: VariableOperationDialog, position: Int, view: View)
    }

    /**
     * Handlers are attached whether or not the control is visible. The null-safe calls make a
     * click do nothing when no listener is set or after it has been cleared.
     */
    private fun setupButtonListeners() {
        requireView().findViewById<MaterialButton>(R.id.btnLeftBottom).setThrottledClickListener {
            listener?.onLeftBottomClick(this)
        }
        requireView().findViewById<MaterialButton>(R.id.btnRightBottom).setThrottledClickListener {
            listener?.onRightBottomClick(this)
        }
        requireView().findViewById<MaterialButton>(R.id.btnCenterBottom).setThrottledClickListener {
            listener?.onCenterBottomClick(this)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvLeftTop).setThrottledClickListener {
            listener?.onLeftTopClick(this)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvRightTop).setThrottledClickListener {
            listener?.onRightTopClick(this)
        }
    }

    private fun renderBean() {
        // Without a bean nothing is changed, so every view keeps the visibility and text it was
        // inflated with.
        val bean = variableBean ?: return
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).setVisible(!bean.title.isNullOrEmpty())
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = bean.title
        requireView().findViewById<MaterialButton>(R.id.btnLeftBottom).setVisible(!bean.hideLeftBottomBtn)
        requireView().findViewById<MaterialButton>(R.id.btnRightBottom).setVisible(!bean.hideRightBottomBtn)
        requireView().findViewById<AppCompatTextView>(R.id.tvLeftTop).setVisible(!bean.hideLeftTopTv)
        requireView().findViewById<AppCompatTextView>(R.id.tvRightTop).setVisible(!bean.hideRightTopTv)
        requireView().findViewById<MaterialButton>(R.id.btnCenterBottom).setVisible(!bean.hideCenterBottomBtn)
        // A null or empty list returns before the RecyclerView is touched, so show() is called
        // only when there are items to display.
        if (bean.dataList.isNullOrEmpty()) {
            return
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
            it.show()
            it.setHasFixedSize(true)
            it.adapter = VariableAdapter(bean.dataList!!)
            // The divider thickness comes from a dimension resource converted to whole pixels.
            it.addItemDecoration(
                DividerDecoration(it.resources.getDimensionPixelSize(com.fennonex.gqjianpu.R.dimen.space_1dp), 0)
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the BottomSheetDialog with this explicit style instead of the fragment's default
        // theme.
        return BottomSheetDialog(requireContext(), com.fennonex.gqjianpu.R.style.RoundBottomSheetTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.fennonex.gqjianpu.R.layout.dialog_variable_operation, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references keeps the fragment from holding on to the caller's listener
        // and data after its view is gone. If the view is created again, renderBean returns early
        // and clicks are ignored.
        listener = null
        variableBean = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding  = DialogVariableOperationBinding.bind(view)
        renderBean()
        setupButtonListeners()
    }

    inner class VariableAdapter(val items: Array<VariableBean.VariableItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int  = items.size

        /**
         * Each item's id comes from getItemId on its BaseCacheItem base; RecyclerView uses these
         * ids only when stable ids are enabled.
         */
        override fun getItemId(position: Int): Long = items[position].getItemId()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return VariableViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as VariableViewHolder
            vh.binding?.item = items[position]
            // An item without startIcon leaves the button's current icon untouched; otherwise the
            // drawable is loaded from the host activity.
            items[position].startIcon?.let {
                vh.binding?.actionButton?.icon = ContextCompat.getDrawable(requireActivity(), it)
            }
            vh.binding?.actionButton?.setThrottledClickListener {
                // Passes the position given at bind time and the clicked button to the dialog's
                // listener.
                listener?.onItemClick(this@VariableOperationDialog, position, it)
            }
        }

        /**
         * Hands the parent and the item layout to BindingViewHolder, with MaterialButtonBinding as
         * the binding type.
         */
        inner class VariableViewHolder(parent: ViewGroup) : BindingViewHolder<MaterialButtonBinding>(parent, com.fennonex.gqjianpu.R.layout.item_variable_operation)
    }


}
