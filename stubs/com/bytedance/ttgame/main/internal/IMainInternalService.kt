// Stand-in for the SDK host's main service: the language is gsdk.language, else the JVM's.
package com.bytedance.ttgame.main.internal

import java.util.Locale

interface IMainInternalService {
    fun getCurrentLanguage(): String
}

class MainInternalService : IMainInternalService {
    override fun getCurrentLanguage(): String = System.getProperty("gsdk.language") ?: Locale.getDefault().language
}
