/*
 * Gson model for the data of a detect reply: a list of flags, null when the key is absent.
 */
package optional.translate

import com.google.gson.annotations.SerializedName

class DetectData {
    @SerializedName("results")
    val results: List<Boolean>? = null
}
