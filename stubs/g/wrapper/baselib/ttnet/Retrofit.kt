// Stand-in for the SDK host's HTTP client: cw.a(callback) posts the @ef fields as a form to the
// @eu path and calls back at once with a dt (e(): status 2xx, f(): the JSON body read by Gson,
// null on another status), or with the Throwable of a connection or parse failure.
package g.wrapper.baselib.ttnet

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

annotation class eh

annotation class eu(val a: String)

annotation class ef(val a: String)

interface cw<T> {
    fun a(callback: cz<T>)
}

interface cz<T> {
    fun a(call: cw<T>?, response: dt<T>?)

    fun a(call: cw<T>?, e: Throwable?)
}

class dt<T>(private val status: Int, private val body: T) {
    fun e() = status in 200..299

    fun f() = body
}

class Retrofit(private val baseUrl: String) {
    fun <T> create(service: Class<T>): T = service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
        val form = method.parameterAnnotations.mapIndexed { i, annotations ->
            (annotations[0] as ef).a + "=" + URLEncoder.encode(args[i] as String, "UTF-8")
        }.joinToString("&")
        val url = baseUrl + method.getAnnotation(eu::class.java).a
        val type = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
        object : cw<Any?> {
            override fun a(callback: cz<Any?>) {
                val response = try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    connection.doOutput = true
                    connection.outputStream.use { it.write(form.toByteArray()) }
                    dt<Any?>(connection.responseCode, if (connection.responseCode < 300) Gson().fromJson(connection.inputStream.reader(), type) else null)
                } catch (e: Exception) {
                    return callback.a(this, e)
                }
                callback.a(this, response)
            }
        }
    })
}
