// Stand-in for the SDK host: starts the module and prints both jobs' answers on the arguments.
package host

import com.bytedance.ttgame.framework.module.spi.ModuleLifecycle
import com.bytedance.ttgame.framework.module.spi.ModuleManager
import com.bytedance.ttgame.module.translate.api.DetectTranslateCallback
import com.bytedance.ttgame.module.translate.api.ITranslateService
import com.bytedance.ttgame.module.translate.api.TranslateCallback
import com.bytedance.ttgame.module.translate.api.TranslateModel
import g.base.SubModuleContext
import java.util.ServiceLoader

fun main(args: Array<String>) {
    ServiceLoader.load(ModuleLifecycle::class.java).forEach { it.onInit(SubModuleContext()) }
    val service = ModuleManager.getService(ITranslateService::class.java)!!
    service.needTranslate(args.toList(), object : DetectTranslateCallback {
        override fun onSuccess(result: List<Boolean>) = args.zip(result).forEach { println("${it.first}: needs translating: ${it.second}") }
        override fun onFail(code: Int, message: String) = println("needTranslate failed: $code $message")
        override fun onFail() = println("needTranslate failed")
    })
    service.translate(args.toList(), object : TranslateCallback {
        override fun onSuccess(result: List<TranslateModel>) = result.forEach { println("${it.originText} -> ${it.targetText}") }
        override fun onFail(code: Int, message: String) = println("translate failed: $code $message")
        override fun onFail() = println("translate failed")
    })
}
