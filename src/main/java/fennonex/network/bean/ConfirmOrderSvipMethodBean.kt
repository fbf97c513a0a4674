/*
 * Holds an id, an icon Int and a PaymentViewModel.PayMethod, plus an isLastItem flag that defaults
 * to true.
 */
package fennonex.network.bean

import app.vip.pay.PaymentViewModel

data class ConfirmOrderSvipMethodBean(
    val id: Int,
    val icon: Int,
    val payMethod: PaymentViewModel.PayMethod,
    val isLastItem: Boolean = true
)
