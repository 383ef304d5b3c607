package app.repository

import app.network2.ApiService

/**
 * The square (BBS) screen's repository; its view model holds no calls yet. The view model and the
 * coroutine classes call the endpoints on [api] (also read as [service]).
 */
class Repository(@JvmField val api: ApiService) {

    /** The same service as [api], under the name some coroutine classes use. */
    val service: ApiService
        get() = api
}
