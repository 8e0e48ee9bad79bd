/*
 * Acts as one function object whose behaviour is chosen by kind. owner, model and handshake hold
 * captured values, and each branch casts them to its own types. Kind 2 builds the
 * SessionHandshakeData that kinds 0 and 1 capture as handshake and kind 3 receives as its
 * argument. Kinds 0 and 1 send login or registration requests, kind 3 encrypts two passwords
 * together, kind 4 closes a dialog, kind 5 reports undelivered coroutine elements, and any other
 * kind compares an annotation with expected values. The file-level suppression lets kind 5 call
 * internal coroutine helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment2

import android.content.Context
import android.view.View
import app.auth.AuthResponseHandler
import app.crypto.CipherManager
import app.handshake.HandshakeData
import app.payment.request.LoginRequest
import app.requests.RegisterRequest
import app.rx.ResponseMapper
import app.ui.DialogCallbacks
import app.util.continueFlow
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import prio.app.domain.models.SessionHandshakeData
import prio.app.presentation.model.auth.AccountModel
import prio.app.presentation.model.auth.LoginModel
import promotion.view.FlowAction

class AuthFunction(
    @JvmField val owner: Any?,
    @JvmField val model: Any?,
    @JvmField val handshake: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every branch casts owner, model, handshake and p1 without checks, so a kind built with the
     * wrong captured types fails with ClassCastException only when invoked, not at construction.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 ->  {
            val encryptedPassword = p1 as String
            val loginManager = owner as LoginManager
            val authService = loginManager.authService
            val loginModel = model as LoginModel
            val email = loginModel.email
            val consents = loginManager.consentManager.pendingConsents
            val sessionHandshake = handshake as SessionHandshakeData

            // The session id and encrypted code come from the handshake built by kind 2, and
            // consents are whatever the consent manager still holds as pending.
            val loginRequest =
                LoginRequest(
                    email,
                    encryptedPassword,
                    consents as List<app.remote.model.ConsentRemote>,
                    sessionHandshake.sessionId,
                    sessionHandshake.encryptedCode
                )

            val loginCall = authService.authenticationApi.login(loginRequest)
            // The response is mapped twice, first through AuthResponseHandler bound to the same
            // service and then through ResponseMapper, so callers receive the second mapping's
            // result.
            val loginCompletion = loginCall.map(AuthResponseHandler(0, authService))

            io.reactivex.internal.operators.single.SingleMap(loginCompletion, ResponseMapper(12))
        }
        1 -> {
            val encryptedPassword = p1 as String
            val registerManager = owner as LoginManager
            val authService = registerManager.authService
            val accountModel = model as AccountModel
            val name = accountModel.name
            val email = accountModel.email
            val consents = registerManager.consentManager.pendingConsents
            val sessionHandshake = handshake as SessionHandshakeData

            // Same shape as the login request, with the account name placed before the email.
            val registerRequest =
                RegisterRequest(
                    name,
                    email,
                    encryptedPassword,
                    consents as List<app.remote.model.ConsentRemote>,
                    sessionHandshake.sessionId,
                    sessionHandshake.encryptedCode
                )

            val registerCall = authService.authenticationApi.register(registerRequest)
            val registerCompletion = registerCall.map(AuthResponseHandler(0, authService))

            io.reactivex.internal.operators.single.SingleMap(registerCompletion, ResponseMapper(12))
        }
        2 -> {
            val value = p1 as String
            val symmetricKey = model as ByteArray
            val preparedHandshake = handshake as HandshakeData
            // Combines the cipher manager, the symmetric key and the prepared session id and code
            // with p1, which becomes the last constructor argument.
            SessionHandshakeData(
                owner as CipherManager,
                symmetricKey,
                preparedHandshake.sessionId,
                preparedHandshake.code,
                value
            )
        }
        3 -> {
            val sessionHandshake = p1 as SessionHandshakeData
            val password = sessionHandshake.cipherTextWithSymmetricKey(owner as String)
            val confirmationPassword = sessionHandshake.cipherTextWithSymmetricKey(model as String)
            // Zip waits for both ciphertexts and emits them as one pair, so the step below runs
            // once with the password and its confirmation together.
            val passwords = io.reactivex.rxkotlin.Singles.zip(password, confirmationPassword)
            val paymentInfoHandler = handshake as PaymentMethodRepository
            val paymentAction = FlowAction(15, paymentInfoHandler, sessionHandshake)
            // FlatMap rather than map, because RxJava's SingleFlatMap needs a function that
            // returns another Single to subscribe to.
            io.reactivex.internal.operators.single.SingleFlatMap(passwords, FunctionWrapper(16, paymentAction))
        }
        4 -> {
            // p1 only has to be a View. The dialog is dismissed before its callbacks are told, and
            // the flow continues last.
            p1 as View
            (owner as androidx.appcompat.app.AppCompatDialog).dismiss()
            (model as DialogCallbacks).onDialogDismissed()

            val context = handshake as Context
            context.continueFlow()
            Unit
        }
        5 -> {
            // The helper runs the captured handler on model and returns any exception the handler
            // raised instead of throwing it. Only that exception is passed to the exception
            // handler of the captured coroutine context.
            val undelivered = (owner as (Any?) -> Unit).callUndeliveredElementCatchingException(model, null)
            if (undelivered is Throwable) {
                @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) kotlinx.coroutines.handleCoroutineException(handshake as kotlin.coroutines.CoroutineContext, undelivered)
            }
            Unit
        }
        else -> matchesAnnotation(p1)
    }

    /**
     * True only when the annotation's class is owner and every method in model returns the value
     * stored under its name in handshake. A non-annotation gives false, and a name missing from
     * the map is compared against null. An empty method list leaves the class check as the only
     * test.
     */
    fun matchesAnnotation(annotation: Any?): Boolean =
        (annotation as? Annotation)?.annotationClass?.java == owner as Class<*> &&
            ((model as List<Method>).map { it to (handshake as Map<String, Any?>)[it.name] }.all { (method, value) ->
                val otherValue = method.invoke(annotation)
                // Arrays go through Arrays.equals because == compares their identity: two separate
                // IntArrays holding 1 and 2 are unequal by == but equal here. Object arrays are
                // compared only one level deep.
                when {
                    value is BooleanArray -> Arrays.equals(value, otherValue as BooleanArray)
                    value is CharArray -> Arrays.equals(value, otherValue as CharArray)
                    value is ByteArray -> Arrays.equals(value, otherValue as ByteArray)
                    value is ShortArray -> Arrays.equals(value, otherValue as ShortArray)
                    value is IntArray -> Arrays.equals(value, otherValue as IntArray)
                    value is FloatArray -> Arrays.equals(value, otherValue as FloatArray)
                    value is LongArray -> Arrays.equals(value, otherValue as LongArray)
                    value is DoubleArray -> Arrays.equals(value, otherValue as DoubleArray)
                    value is Array<*> -> Arrays.equals(value, otherValue as Array<*>)
                    else -> value == otherValue
                }
            })
}
