/*
 * Shows a bottom sheet that loads the recharge amounts, lets the user pick one of four tiles and
 * opens the confirmation activity for the picked balance_id. The loaded items are stored in the
 * data binding together with selectedIndex and the formatted amount text. The tile listeners read
 * them back from the binding to update selectedBalanceId, which the pay button passes on. When the
 * confirmation activity returns with the expected request and result codes, the sheet closes and
 * the success callback runs.
 */
package app.vip.pay

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.api.Api2
import app.common.TextFormatter
import app.common.getSafeContext
import app.common.hide
import app.common.setThrottledClickListener
import app.common.show
import app.databinding.RechargeBinding
import app.paging.doRequestWithCallbacks
import fennonex.R
import fennonex.ui.pay.ConfirmRechargeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.bugly.Bugly
import com.umeng.analytics.MobclickAgent

class RechargeDialogFragment() : BottomSheetDialogFragment() {

    private var binding: RechargeBinding? = null

    /**
     * operatorId and onRechargeSuccess are set only by the secondary constructor. Instances built
     * with the no-argument constructor have neither.
     */
    private var operatorId: String? = null
    private var selectedBalanceId: String? = null
    private var onRechargeSuccess: (() -> Unit)? = null

    constructor(
        operatorId: String? = null,
        extra: String? = null,
        onRechargeSuccess: (() -> Unit)? = null,
    ) : this() {
        this.operatorId = operatorId
        this.onRechargeSuccess = onRechargeSuccess
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            getSafeContext(),
            com.fennonex.gqjianpu.R.style.RoundBottomSheetTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.fennonex.gqjianpu.R.layout.dialog_selected_recharge, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding holds the four loaded items, so the click listeners can read them back
        // later.
        binding = DataBindingUtil.bind(view)
        requireView().findViewById<View>(R.id.loading).show()
        // The callback may arrive after the view is destroyed, so the loading view is reached
        // through getView() with null checks instead of requireView().
        Api2.apiService.getBalanceList().doRequestWithCallbacks({ data ->
            getView()?.findViewById<View>(R.id.loading)?.hide()
            if (data != null) {
                // The first item is preselected. Items are read at indices 0 to 3, so the list
                // must hold at least four entries. Index 1 goes to thirdCharge, 2 to
                // selectedCharge and 3 to secondCharge, and the tile listeners below use the same
                // mapping.
                binding?.selectedIndex = 0
                binding?.firstCharge = data.list.list_balance.get(0)
                binding?.thirdCharge = data.list.list_balance.get(1)
                binding?.selectedCharge = data.list.list_balance.get(2)
                binding?.secondCharge = data.list.list_balance.get(3)
                binding?.setSelectedText(TextFormatter.formatMoney(data.list.list_balance.get(0).money))
                selectedBalanceId = data.list.list_balance.get(0).balance_id
            }
        }, { _, _, message ->
            getView()?.findViewById<View>(R.id.loading)?.hide()
            // On failure only a non-null message is shown, and the tiles stay unfilled.
            message?.let {
                Toast.makeText(getSafeContext(), it, Toast.LENGTH_SHORT).show()
            }
        })
        setupClickListeners()
    }

    private fun setupClickListeners() {
        requireView().findViewById<LinearLayoutCompat>(R.id.llFirstParent).setOnClickListener {
            // Each tile acts only when it is not already selected. It sets the index, the amount
            // text and the balance_id together so they stay in step. The second tile reads
            // thirdCharge, matching the load step above.
            if(binding?.selectedIndex != 0){
                binding?.selectedIndex = 0
                binding?.setSelectedText(TextFormatter.formatMoney(binding?.firstCharge?.money))
                selectedBalanceId = binding?.firstCharge?.balance_id ?: ""
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.llSecondParent).setOnClickListener {
            if(binding?.selectedIndex != 1){
                binding?.selectedIndex = 1
                binding?.setSelectedText(TextFormatter.formatMoney(binding?.thirdCharge?.money))
                selectedBalanceId = binding?.thirdCharge?.balance_id ?: ""
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.llThreeParent).setOnClickListener {
            if(binding?.selectedIndex != 2){
                binding?.selectedIndex = 2
                binding?.setSelectedText(TextFormatter.formatMoney(binding?.selectedCharge?.money))
                selectedBalanceId = binding?.selectedCharge?.balance_id ?: ""
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.llFourParent).setOnClickListener {
            if(binding?.selectedIndex != 3){
                binding?.selectedIndex = 3
                binding?.setSelectedText(TextFormatter.formatMoney(binding?.secondCharge?.money))
                selectedBalanceId = binding?.secondCharge?.balance_id ?: ""
            }
        }
        // Logs an analytics event with the chosen id, then starts confirmation only if an id is
        // set. Before the list loads, selectedBalanceId is null and a tap does nothing beyond the
        // event.
        requireView().findViewById<AppCompatButton>(R.id.btnPay).setThrottledClickListener {
            MobclickAgent.onEvent(Bugly.applicationContext,"changepage_click_topay",
                mapOf(
                    "ID" to selectedBalanceId
                )
            )
            selectedBalanceId?.let {
                val bundle = Bundle()
                bundle.putString("balance_id", it)
                // opern_id is added only when an operator is known, so the activity receives no
                // such key otherwise.
                if(operatorId!=null){
                    bundle.putString("opern_id", operatorId!!)
                }
                // Started from the fragment, so the result returns to this fragment's
                // onActivityResult under request code 9998. The bundle is passed both as extras
                // and as the launch options argument.
                startActivityForResult(Intent(requireActivity(), ConfirmRechargeActivity::class.java)
                .putExtras(bundle), 9998, bundle)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other combination of codes leaves the sheet open. The sheet is dismissed before the
        // callback is invoked.
        if (requestCode == 9998 && resultCode == 9999) {
            this@RechargeDialogFragment.dismiss()
            onRechargeSuccess?.invoke()
        }
    }

}
