// Stand-in for the SDK's translation server, on loopback: a phrase table in place of a
// translation engine; a text not in it comes back unchanged.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

// Each row: one phrase in every language that the server knows.
val PHRASES = listOf(
    mapOf("en" to "hello", "zh" to "你好"),
    mapOf("en" to "world", "zh" to "世界"),
    mapOf("en" to "thank you", "zh" to "谢谢"),
)

fun translate(text: String, lang: String) = PHRASES.find { text in it.values }?.get(lang) ?: text

fun startTranslationServer(port: Int): HttpServer {
    val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    server.createContext("/gsdk/text/") { exchange ->
        val form = exchange.requestBody.reader().readText().split("&").associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val lang = form["target_lang"] ?: ""
        val texts = Gson().fromJson(form["origin_text"] ?: form["texts"], Array<String>::class.java)
        val data = if (exchange.requestURI.path.endsWith("translation")) {
            mapOf("textPairArray" to texts.map { mapOf("originText" to it, "targetText" to translate(it, lang)) })
        } else {
            // A text is already in target_lang when translating it changes nothing.
            mapOf("results" to texts.map { translate(it, lang) == it })
        }
        val body = if (lang in PHRASES[0]) {
            mapOf("code" to 0, "data" to data)
        } else {
            mapOf("code" to 1, "message" to "unsupported target_lang: $lang")
        }
        exchange.sendResponseHeaders(200, 0)
        exchange.responseBody.use { it.write(Gson().toJson(body).toByteArray()) }
    }
    server.start()
    return server
}

fun main(args: Array<String>) {
    val server = startTranslationServer(args[0].toInt())
    println("Listening on port ${server.address.port}")
}
