/*
 * Sends lists of texts to the translation server and reports the outcome through callbacks. Each
 * method returns an empty list at once for empty input. Otherwise it encodes the texts as one JSON
 * array string, builds a new API client and uses the app's current language as the target. A reply
 * counts as success only when e() holds and the body code is 0. Other replies go to onFail with
 * the body's code and message, and thrown errors go to the no-argument onFail.
 */
package com.bytedance.ttgame.module.translate

import androidx.annotation.NonNull
import com.bytedance.ttgame.framework.module.network.IRetrofitService
import com.bytedance.ttgame.framework.module.spi.ModuleManager
import com.bytedance.ttgame.main.internal.IMainInternalService
import com.bytedance.ttgame.module.translate.api.DetectTranslateCallback
import com.bytedance.ttgame.module.translate.api.ITranslateService
import com.bytedance.ttgame.module.translate.api.TranslateCallback
import com.bytedance.ttgame.module.translate.api.TranslateModel
import com.bytedance.ttgame.sdk.module.core.internal.ChannelConstants
import optional.translate.DetectResponse
import optional.translate.TranslateResponse
import g.wrapper.baselib.ttnet.cw
import g.wrapper.baselib.ttnet.cz
import g.wrapper.baselib.ttnet.dt
import org.json.JSONArray

class TranslateService : ITranslateService {
    override fun translate(@NonNull originTexts: List<String>, @NonNull callback: TranslateCallback) {
        if (originTexts.isEmpty()) {
            callback.onSuccess(emptyList())
            return
        }
        // Example: ["hi", "ok"] becomes the single string ["hi","ok"], sent as one argument.
        val array = JSONArray(originTexts)
        // The !! throws if no network service is registered, and a new client is built on every
        // call.
        val api = ModuleManager.getService(IRetrofitService::class.java)!!.createNewRetrofit(ChannelConstants.GSDK_SERVER_URL).create(TranslateAPI::class.java)
        val targetLang = ModuleManager.getService(IMainInternalService::class.java)!!.getCurrentLanguage()
        // Origin language keeps its default, so only the text and the target language are passed.
        api.translate(array.toString(), targetLang = targetLang).a(object : cz<TranslateResponse> {
            override fun a(call: cw<TranslateResponse>?, response: dt<TranslateResponse>?) {
                if (response != null && response.e() && response.f().code == 0) {
                    // A missing data or textPairs gives an empty list rather than onFail, and pair
                    // order follows the server's array.
                    val pairs = response.f().data?.textPairs?.map {
                        TranslateModel(it.originText, it.targetText)
                    } ?: emptyList()
                    callback.onSuccess(pairs)
                } else {
                    // A server-side failure passes its code and message on; a null response
                    // or body uses the no-argument onFail.
                    if (response?.f() != null) {
                        callback.onFail(response.f().code, response.f().message)
                    } else {
                        callback.onFail()
                    }
                }
            }

            // A thrown error carries no code, so it maps to the no-argument onFail.
            override fun a(call: cw<TranslateResponse>?, e: Throwable?) {
                callback.onFail()
            }

        })
    }

    override fun needTranslate(originTexts: List<String>, callback: DetectTranslateCallback) {
        if (originTexts.isEmpty()) {
            callback.onSuccess(emptyList())
            return
        }
        val array = JSONArray(originTexts)
        val api = ModuleManager.getService(IRetrofitService::class.java)!!.createNewRetrofit(ChannelConstants.GSDK_SERVER_URL).create(TranslateAPI::class.java)
        val targetLang = ModuleManager.getService(IMainInternalService::class.java)!!.getCurrentLanguage()
        api.detectTranslate(array.toString(), targetLang).a(object : cz<DetectResponse> {
            override fun a(call: cw<DetectResponse>?, response: dt<DetectResponse>?) {
                if (response != null && response.e() && response.f().code == 0) {
                    // Each server flag is inverted, so results [true, false] reach the callback as
                    // [false, true], one entry per returned flag.
                    val needsTranslating = response.f().data?.results?.map {
                        !it
                    }?: emptyList()
                    callback.onSuccess(needsTranslating)
                } else {
                    // Failures split the same way as in translate: a present body gives its code
                    // and message, otherwise the no-argument onFail is called.
                    if (response?.f() != null) {
                        callback.onFail(response.f().code, response.f().message)
                    } else {
                        callback.onFail()
                    }
                }
            }

            override fun a(call: cw<DetectResponse>?, e: Throwable?) {
                callback.onFail()
            }

        })
    }
}
