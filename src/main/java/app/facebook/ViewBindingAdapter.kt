/*
 * Collects static helpers in the companion of an abstract adapter whose subclasses supply style
 * and typeface handling. The helpers read the Facebook SDK's current access token and run its
 * on-device integrity model under its crash-shield handler. They also open the app's store page
 * with a web fallback, build a lazy RxJava Single for encryption and report repeated subscription
 * to RxJava's global error hook. The rest converts between Kotlin and Java class objects, loads
 * classes by name without initialising them and builds dialogs that style themselves when shown.
 */
package app.facebook

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import com.facebook.AccessToken
import crypto.CryptoCipher
import app.crypto.CryptoTask
import app.ui.dialogs.DialogStyleListener
import app.nif.FunctionDispatcher
import io.reactivex.exceptions.ProtocolViolationException
import java.lang.reflect.Field
import java.util.Arrays
import java.util.Date
import kotlin.reflect.KClass
import logging.Logger
import androidx.appcompat.app.AlertDialog as BaseDialog

abstract class ViewBindingAdapter {
    abstract fun setStyle(style: Int)

    abstract fun applyTypeface(typeface: Typeface, synchronous: Boolean)

    companion object {
        @JvmField
        var debugEnabled = false
        @JvmField
        var loggingEnabled = false
        @JvmField
        var cachedField: Field? = null
        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? {
            return com.facebook.AccessToken.getCurrentAccessToken()
        }

        val isCurrentAccessTokenValid: Boolean
        get() {
            val accessToken = com.facebook.AccessToken.getCurrentAccessToken()
            // Valid means a token exists and the current time is not past its expiry, so a token
            // expiring at exactly this moment still counts as valid.
            return accessToken != null && !Date().after(accessToken.expires)
        }

        @JvmField
        var sdkInitialized = false
        fun openPlayStore(context: Context) {
            val marketUrl = Uri.parse("market://details?id=" + context.packageName)
            val marketIntent = Intent(Intent.ACTION_VIEW, marketUrl)
            // NO_HISTORY keeps the store screen out of this app's back stack, and MULTIPLE_TASK
            // together with NEW_DOCUMENT opens it as a separate task.
            marketIntent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            try {
                context.startActivity(marketIntent)
            } catch (parseException: ActivityNotFoundException) {
                Logger.warn(parseException)
                val webUrl = Uri.parse(
                    "http://play.google.com/store/apps/details?id="
                            + context.packageName
                )
                val webIntent = Intent(Intent.ACTION_VIEW, webUrl)
                if (webIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(webIntent)
                }
            }
        }

        fun checkIntegrity(inputData: String): Boolean {
            // Returns false at once when the crash shield has flagged this class. A Throwable from
            // the same check is handed to the shield and also yields false.
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ViewBindingAdapter::class.java)) {
                return false
            }
            val isDisabled = try {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ViewBindingAdapter::class.java)
            } catch (e: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, ViewBindingAdapter::class.java)
                return false
            }
            var result: String? = null
            if (!isDisabled) {
                try {
                    val model_key = FloatArray(30)
                    Arrays.fill(model_key, 0f)
                    val predictions =
                        com.facebook.appevents.ml.ModelManager.predict(com.facebook.appevents.ml.ModelManager.Task.MTML_INTEGRITY_DETECT, arrayOf(model_key), arrayOf(inputData))
                    // The method returns false only when result is "none", which includes a null
                    // prediction array. If predict throws and the shield handles it without
                    // rethrowing, result stays null and the method returns true.
                    result = if (predictions == null) "none" else predictions[0]
                } catch (e: Throwable) {
                    try {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, ViewBindingAdapter::class.java)
                    } catch (inner: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(inner, ViewBindingAdapter::class.java)
                        return false
                    }
                }
            }
            return "none" != result
        }

        // Nothing runs until the Single is subscribed. CryptoTask is then called with the key and
        // the UTF-8 bytes of text, and its result is passed through FunctionDispatcher(14).
        fun CryptoCipher.encryptWithKey(text: String, sharedKey: ByteArray): io.reactivex.Single<Any> {
            val INPUT = text.toByteArray(charset = Charsets.UTF_8)
            return io.reactivex.internal.operators.single.SingleMap(io.reactivex.internal.operators.single.SingleFromCallable(CryptoTask(sharedKey, INPUT)), FunctionDispatcher(14))
        }

        fun reportMultipleSubscribe(targetClass: Class<*>) {
            val className = targetClass.name

            // The violation goes to RxJava's global error handler rather than being thrown, so the
            // caller carries on and the outcome depends on the installed handler.
            io.reactivex.plugins.RxJavaPlugins.onError(
                ProtocolViolationException(
                    ("It is not allowed to subscribe with a(n) " + className
                            + " multiple times. Please create a fresh instance of "
                            + className + " and subscribe that to the target source instead.")
                )
            )
        }

        fun setClickListenerWithClickable(view: View, listener: View.OnClickListener?, clickable: Boolean) {
            view.setOnClickListener(listener)
            view.setClickable(clickable)
        }

        // Passing false loads the class without running its static initialisers. Only
        // ClassNotFoundException maps to null; other loading errors propagate to the caller.
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            return try {
                Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        fun annotationKClass(annotation: Annotation): KClass<out Annotation> {
            return annotation.annotationClass
        }

        fun kClassToJavaClass(kClass: KClass<*>): Class<*> = kClass.java
        // These differ for primitive-backed classes: for Int, javaObjectType gives
        // java.lang.Integer while javaPrimitiveType gives int. For a non-primitive class,
        // javaPrimitiveType is null.
        fun kClassToWrapperClass(kClass: KClass<*>): Class<*> = kClass.javaObjectType
        fun kClassToPrimitiveClass(kClass: KClass<*>): Class<*>? = kClass.javaPrimitiveType
        fun javaClassToKClass(javaClass: Class<*>): KClass<*> = javaClass.kotlin


        @JvmStatic
        fun AlertDialogBuilder.createStyledDialog(): BaseDialog {
            val dialog = create()
            dialog.setOnShowListener(DialogStyleListener(dialog))
            return dialog
        }
    }
}
