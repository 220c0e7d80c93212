/*
 * Delivers translated pairs, or a failure with or without a code and message.
 */
package com.bytedance.ttgame.module.translate.api

interface TranslateCallback {
    fun onSuccess(result: List<TranslateModel>)

    fun onFail(code: Int, message: String)

    fun onFail()
}
