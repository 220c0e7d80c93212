/*
 * Translation reply body; only code 0 counts as success, otherwise message goes to onFail.
 */
package optional.translate

import com.google.gson.annotations.SerializedName

class TranslateResponse {
    @SerializedName("code")
    val code: Int = 0
    @SerializedName("message")
    val message: String = ""
    @SerializedName("data")
    val data: TranslateData? = null
}
