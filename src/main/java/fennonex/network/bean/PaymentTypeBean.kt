/*
 * Response holding a nullable, mutable list of integer payment type codes.
 */
package fennonex.network.bean

data class PaymentTypeBean(val payment_type_list: MutableList<Int>?):BaseBean() {

}
