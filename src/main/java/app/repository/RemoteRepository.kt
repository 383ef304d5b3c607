package app.repository

import app.network2.ApiService

/**
 * Companion and employer calls for NursingModel. The view model and the coroutine classes call the
 * endpoints on [api] (also read as [service]).
 */
class RemoteRepository(@JvmField val api: ApiService) {

    /** The same service as [api], under the name some coroutine classes use. */
    val service: ApiService
        get() = api
}
