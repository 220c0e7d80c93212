// Stand-in for the SDK host's network service.
package com.bytedance.ttgame.framework.module.network

import g.wrapper.baselib.ttnet.Retrofit

interface IRetrofitService {
    fun createNewRetrofit(baseUrl: String): Retrofit
}

class RetrofitService : IRetrofitService {
    override fun createNewRetrofit(baseUrl: String) = Retrofit(baseUrl)
}
