package app.repository

import app.network2.ApiService

/**
 * Sign-in calls (verification code, push token, login date) for LoginViewModel. The view model and
 * the coroutine classes call the endpoints on [api] (also read as [service]).
 */
class LoginRepository(@JvmField val api: ApiService) {

    /** The same service as [api], under the name some coroutine classes use. */
    val service: ApiService
        get() = api
}
