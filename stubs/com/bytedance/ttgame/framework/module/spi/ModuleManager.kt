// Stand-in for the SDK host's module manager and lifecycle: services come from META-INF/services.
package com.bytedance.ttgame.framework.module.spi

import g.base.SubModuleContext
import java.util.ServiceLoader

interface ModuleLifecycle {
    fun onInit(subModuleContext: SubModuleContext)
}

object ModuleManager {
    fun <T> getService(clazz: Class<T>): T? = ServiceLoader.load(clazz).firstOrNull()
}
