package app.repository

import app.network2.ApiService

/**
 * User, location, collection, call-right and points calls for MainViewModel. The view model and
 * the coroutine classes call the endpoints on [api] (also read as [service]).
 */
class UserRepository(@JvmField val api: ApiService) {

    /** The same service as [api], under the name some coroutine classes use. */
    val service: ApiService
        get() = api
}
