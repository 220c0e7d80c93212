// Stand-in for the SDK host's constants.
package com.bytedance.ttgame.sdk.module.core.internal

object ChannelConstants {
    val GSDK_SERVER_URL: String
        get() = System.getProperty("gsdk.server.url", "http://localhost:8080/")
}
