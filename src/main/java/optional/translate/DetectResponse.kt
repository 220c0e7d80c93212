/*
 * Gson model of a detect reply; a key missing from the JSON keeps its default of 0, an empty
 * string or null.
 */
package optional.translate

import com.google.gson.annotations.SerializedName

class DetectResponse {
    @SerializedName("code")
    val code: Int = 0
    @SerializedName("message")
    val message: String = ""
    @SerializedName("data")
    val data: DetectData? = null
}
