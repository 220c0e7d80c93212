/*
 * Delivers a list of flags, or a failure with or without a code and message.
 */
package com.bytedance.ttgame.module.translate.api

interface DetectTranslateCallback {
    fun onSuccess(result: List<Boolean>)

    fun onFail(code: Int, message: String)

    fun onFail()
}
