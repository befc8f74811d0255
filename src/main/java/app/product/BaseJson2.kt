/*
 * Generic response wrapper holding a code, message and payload, where code 0 counts as success.
 */
package app.product

data class BaseJson2<T>(

	var code: Int = -1,
	var message: String = "",
	var data: T

) {
    fun isSuccess(): Boolean = code == 0

	override fun toString(): String {
		return "BaseJson(code=$code, message=$message, data=$data)"
	}

}
