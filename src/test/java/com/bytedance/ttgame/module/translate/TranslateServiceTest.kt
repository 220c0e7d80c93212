/*
 * Runs the host's main end to end against a loopback translation server and matches the lines that
 * main prints. Before each test, system properties set the server URL and the target language. The
 * host helper captures output by swapping System.out for a UTF-8 buffer.
 */
package com.bytedance.ttgame.module.translate

import host.main
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.startTranslationServer

class TranslateServiceTest {
    @Before
    fun setUp() {
        // Both properties are set again before every test, because some tests overwrite them and
        // would otherwise leak "xx" or a broken URL into later tests.
        System.setProperty("gsdk.server.url", serverUrl)
        System.setProperty("gsdk.language", "zh")
    }

    private fun host(vararg texts: String): String {
        val out = ByteArrayOutputStream()
        val old = System.out
        // UTF-8 output lets the Chinese text compare equal after decoding, and the finally block
        // restores the real stream even if main throws.
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            main(arrayOf(*texts))
        } finally {
            System.setOut(old)
        }
        return out.toString("UTF-8")
    }

    @Test
    fun translateGivesEachTextInTheCurrentLanguage() {
        // The check uses endsWith because main prints the needTranslate lines before these.
        assertTrue(host("hello", "thank you").endsWith("hello -> 你好\nthank you -> 谢谢\n"))
    }

    @Test
    fun needTranslateIsTrueOnlyForTextsNotInTheCurrentLanguage() {
        assertTrue(host("你好", "world").startsWith("你好: needs translating: false\nworld: needs translating: true\n"))
    }

    @Test
    fun unknownLanguageReachesOnFailWithCodeAndMessage() {
        System.setProperty("gsdk.language", "xx")
        // "xx" is not a key of the server's first phrase row, so the server answers with code 1
        // and this message.
        assertTrue(host("hello").endsWith("translate failed: 1 unsupported target_lang: xx\n"))
    }

    @Test
    fun httpErrorReachesOnFail() {
        // The path then starts with /x/, outside the server's only context, so both requests get
        // an error status.
        System.setProperty("gsdk.server.url", serverUrl + "x/")
        assertEquals("needTranslate failed\ntranslate failed\n", host("hello"))
    }

    @Test
    fun emptyListSucceedsWithoutSending() {
        // Nothing listens on port 1, so an empty output means neither job printed a failure.
        System.setProperty("gsdk.server.url", "http://localhost:1/")
        assertEquals("", host())
    }

    @Test
    fun hostFindsLifecycleAndOnInitKeepsTheContext() {
        // Clearing the field first proves that this run's onInit set it.
        Lifecycle.moduleContext = null
        host()
        assertNotNull(Lifecycle.moduleContext)
    }

    companion object {
        /**
         * Port 0 lets the OS choose a free port, and the server is started once for the whole
         * class.
         */
        private val serverUrl = "http://localhost:${startTranslationServer(0).address.port}/"
    }
}
