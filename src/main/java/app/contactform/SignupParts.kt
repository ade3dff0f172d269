/*
 * Types for reporting signup outcomes: listeners for errors, results and connection changes,
 * navigation and account lookups, the events posted for them, and exception classes that tell
 * failures apart. EventChannel delivers synchronously: post calls each observer in the order it
 * was added, on the caller's thread.
 */
package app.contactform

abstract class SignupBaseComponent

interface ErrorListener {
    fun onError(accountKey: AccountKey, code: Int?, err: Throwable)
}

interface StatusListener {
    fun onResult(accountKey: AccountKey, resultCode: Int?)

    fun onConnectionStateChanged(state: ConnectionState, event: ConnectionEvent?)
}

interface Navigator {
    fun openHome(source: SignupBaseComponent)

    fun closeSignup(source: SignupBaseComponent)
}

/** Null for an account it does not know. */
fun interface MessageResolver {
    fun resolve(accountKey: AccountKey): String?
}

fun interface ActionRouter {
    fun route(accountKey: AccountKey)
}

/** Delivers each posted event to the channel's observers. */
class EventChannel {
    private val observers = mutableListOf<(Any) -> Unit>()

    fun observe(observer: (Any) -> Unit) {
        observers += observer
    }

    fun post(event: Any) {
        // With no observers the event is dropped, as nothing is buffered; observers must not be
        // added while post runs.
        observers.forEach { it(event) }
    }
}

object ChannelFactory {
    @JvmStatic
    fun create() = EventChannel()
}

data class AccountKey(val id: String)

data class ErrorEvent(val accountKey: AccountKey, val code: Int?, val errResId: Int, val legalResId: Int, val canRetry: Boolean)

data class ResultEvent(val accountKey: AccountKey, val resultCode: Int?)

open class HttpException(@JvmField val code: Int) : Exception()

class NetworkException(code: Int) : HttpException(code)

class ServerException : Exception()

class BanException : Exception()

/** CONNECTED opens home and CLOSED closes signup. */
enum class ConnectionState { IDLE, CONNECTING, CONNECTED, CLOSED }

class ConnectionEvent
