/*
 * Keeps the sub-module context passed to onInit in a static field, which stays null until onInit
 * runs.
 */
package com.bytedance.ttgame.module.translate

import com.bytedance.ttgame.framework.module.spi.ModuleLifecycle
import g.base.SubModuleContext

class Lifecycle : ModuleLifecycle {
    override fun onInit(subModuleContext: SubModuleContext) {
        moduleContext = subModuleContext
    }


    companion object {
        @JvmField
        var moduleContext : SubModuleContext? = null
    }

}
