/*
 * Plain JUnit tests for SignupStatusHandler. Fake navigator, resolver and router record into one
 * list, and both of the handler's channels are observed into it too, so each test checks the whole
 * order of effects. Errors are expected as ErrorEvents whose resource ids depend on exception type
 * and HTTP code, results as ResultEvents, and connection states as navigation.
 */
package app.contactform

import com.norvonex.R
import org.junit.Assert.assertEquals
import org.junit.Test

class SignupStatusHandlerTest {
    private val known = AccountKey("known")
    private val actions = mutableListOf<Any>()
    /**
     * The resolver knows only the known account, and every call to a fake appends to actions.
     */
    private val handler = SignupStatusHandler(
        object : Navigator {
            override fun openHome(source: SignupBaseComponent) { actions += "home" }
            override fun closeSignup(source: SignupBaseComponent) { actions += "close" }
        },
        { if (it == known) "Known" else null },
        { actions += "route ${it.id}" }
    )

    init {
        // Observers are attached before any call, since a channel drops events posted while it has
        // none.
        handler.errorChannel.observe { actions += it }
        handler.resultChannel.observe { actions += it }
    }

    @Test
    fun errorsResultsAndConnectionStatesReachTheCaller() {
        handler.onError(known, 1, RuntimeException())
        handler.onResult(known, ResultCodes.SUCCESS)
        handler.onConnectionStateChanged(ConnectionState.CONNECTED, null)
        handler.onConnectionStateChanged(ConnectionState.CLOSED, null)

        // Expected order: the error event, then the SUCCESS result's event followed by routing its
        // account, then home for CONNECTED and close for CLOSED.
        assertEquals(
            listOf(
                ErrorEvent(known, 1, R.string.str2c2b, R.string.str2c2b, true),
                ResultEvent(known, ResultCodes.SUCCESS), "route known", "home", "close"
            ),
            actions
        )
    }

    @Test
    fun errorBranches() {
        handler.onError(known, 4, ServerException())
        handler.onError(known, null, NetworkException(419))
        handler.onError(known, 2, NetworkException(500))
        handler.onError(known, 3, BanException())
        handler.onError(known, 9, RuntimeException())
        // An account that does not resolve is expected to post nothing, so it has no entry below.
        handler.onError(AccountKey("stranger"), 0, RuntimeException())

        assertEquals(
            listOf(
                ErrorEvent(known, 4, R.string.str08ae, R.string.str0a7a, true),
                ErrorEvent(known, null, R.string.str1168, R.string.str1168, false),
                ErrorEvent(known, 2, R.string.str1162, R.string.str1162, false),
                ErrorEvent(known, 3, R.string.str2c16, R.string.str21a0, true),
                ErrorEvent(known, 9, R.string.str2c52, R.string.str2c52, true)
            ),
            actions
        )
    }

    @Test
    fun otherResultsAndStatesDoNotRouteOrNavigate() {
        handler.onResult(known, 5)
        handler.onConnectionStateChanged(ConnectionState.CONNECTING, null)

        assertEquals(listOf<Any>(ResultEvent(known, 5)), actions)
    }
}
