/*
 * Wraps the textPairArray list, which is null when absent and then treated as empty.
 */
package optional.translate

import com.google.gson.annotations.SerializedName

class TranslateData {
    @SerializedName("textPairArray")
    val textPairs: List<TextPair>? = null
}
