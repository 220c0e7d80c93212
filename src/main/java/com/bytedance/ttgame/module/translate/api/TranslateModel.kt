/*
 * Pairs a text as it was given with its translation.
 */
package com.bytedance.ttgame.module.translate.api

class TranslateModel(val originText: String, val targetText: String)
