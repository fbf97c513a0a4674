/*
 * Carries an integer order_state and a nullable is_first_order integer.
 */
package fennonex.network.bean

data class OrderStateBean(val order_state:Int,val is_first_order:Int?):BaseBean()
