/*
 * Declares the two server calls that TranslateService creates from a new Retrofit instance: one
 * translates a JSON array string of texts, the other returns a per-text boolean list that
 * needTranslate inverts.
 */
package com.bytedance.ttgame.module.translate

import optional.translate.DetectResponse
import optional.translate.TranslateResponse
import g.wrapper.baselib.ttnet.cw
import g.wrapper.baselib.ttnet.ef
import g.wrapper.baselib.ttnet.eh
import g.wrapper.baselib.ttnet.eu

interface TranslateAPI {
    @eh
    @eu(a = "gsdk/text/translation")
    fun translate(@ef(a = "origin_text") originContent: String, @ef(a = "origin_lang") originLang: String = "", @ef(a = "target_lang") targetLang: String): cw<TranslateResponse>

    @eh
    @eu(a = "gsdk/text/lang_detect")
    fun detectTranslate(@ef(a = "texts") originContent: String, @ef(a = "target_lang") targetLang: String): cw<DetectResponse>
}
