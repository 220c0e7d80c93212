/*
 * Gson-mapped original text and its translation; both default to empty strings.
 */
package optional.translate

import com.google.gson.annotations.SerializedName

class TextPair {
    @SerializedName("originText")
    val originText: String = ""
    @SerializedName("targetText")
    val targetText: String = ""
}
