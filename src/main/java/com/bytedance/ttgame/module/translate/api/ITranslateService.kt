/*
 * Both jobs take a list of texts and answer through a callback, not through a return value.
 */
package com.bytedance.ttgame.module.translate.api

interface ITranslateService {
    fun translate(originTexts: List<String>, callback: TranslateCallback)

    fun needTranslate(originTexts: List<String>, callback: DetectTranslateCallback)
}
