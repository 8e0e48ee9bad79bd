package app.payment2

import app.account.AccountType
import services.UserService
import app.cache.AuthTrioCache
import app.cache.BaseModelCache
import app.data.cache.SharedPrefs
import app.mapper.UserMapper
import app.settings.UserSettingsDtoDomainMapper
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import prio.app.common.models.Optional
import prio.app.domain.models.AuthTrio
import prio.app.domain.models.NifEntry
import prio.app.domain.models.User
import preferences.AppPreferences
import java.io.File

class UserRepository(
    @JvmField val service: UserService,
    @JvmField val sharedPrefs: SharedPrefs,
    @JvmField val loginMapper: UserMapper,
    private val userCache: BaseModelCache,
    private val authTrioCache: AuthTrioCache,
    userSettingsDtoDomainMapper: UserSettingsDtoDomainMapper
) {

    private val loadingState = BehaviorRelay.createDefault(false)

    /** The one-time flags the FenroTor screen stores (rate-app answer). */
    @JvmField val appState = cache.AppState(sharedPrefs)

    /** The stored payment method choices, which a deleted payment method is cleared from. */
    @JvmField val preferences = AppPreferences(sharedPrefs)

    fun loadProfile(): Completable {
        return service.profile()
                .doOnSubscribe { loadingState.accept(true) }
                .doFinally { loadingState.accept(false) }
                .doOnSuccess { saveUser(loginMapper.toUser(it)) }
                .ignoreElement()
    }

    fun observeUser(): Observable<Optional<User>> {
        // The auth trio stream only makes the user re-emit when the trio changes;
        // distinctUntilChanged drops those re-emissions when the user itself is equal.
        return Observables.combineLatest(userCache.observe<User>(), authTrioCache.observe())
            .map { it.first }
            .distinctUntilChanged()
    }

    val currentUser: User?
        get() = userCache.observe<User>().value?.value


    fun hasStoredUser(): Boolean {
        return sharedPrefs.loadAuthTrio() != null && sharedPrefs.loadUser() != null
    }

    fun hasLocalAccount(): Boolean {
        // The !! relies on hasStoredUser having just checked that the auth trio is not null.
        return hasStoredUser() && sharedPrefs.loadAuthTrio()!!.isLocalAccount
    }

    /**
     * Saves auth trio in cache and storage
     */
    fun saveAuthTrio(trio: AuthTrio?) {
        authTrioCache.put(trio)
        sharedPrefs.saveAuthTrio(trio)
    }

    fun savePaymentProfile(paymentProfile: AccountType) {
        sharedPrefs.savePaymentProfile(paymentProfile)
    }

    fun setDefaultNifEntry(entry: NifEntry) {
        // When no user is cached, saveUser(null) is called and clears the stored user.
        saveUser(currentUser?.also {
            entry.isDefault = true
            // Marks only entries equal to the given one as default and unsets every other entry in
            // the list.
            it.nifList.forEach { other -> other.isDefault = other == entry }
        })
    }

    /**
     * Saves user in cache and storage
     */
    fun saveUser(user: User?) {
        userCache.put(user)
        this.sharedPrefs.saveUser(user)
    }

    /**
     * Shows the rating prompt while the app was not rated and the dialog was displayed at most 3 times
     */
    fun shouldShowPrompt(): Boolean {
        // With <= 3 the prompt is still shown when the counter is 3, so it can appear a fourth
        // time.
        return !sharedPrefs.getUserRatedApp() && sharedPrefs.getRatingDialogDisplayed() <= 3
    }

    fun uploadPhoto(photo: File): Single<Optional<String>> {
        return service.uploadPhoto(photo)
            .doOnSuccess { internalSaveUserPhotoUrl(it) }
            .map { Optional(it) }
    }

    fun removePhoto(): Single<Boolean> {
        return service.removePhoto()
            .doOnSuccess { onUserPhotoRemoved() }
    }

    private fun onUserPhotoRemoved() {
        // With no cached user the removal succeeds remotely but nothing is saved locally.
        currentUser?.let {
            it.photoUrl = null
            saveUser(it)
        }
    }

    private fun internalSaveUserPhotoUrl(photoUrl: String) {
        currentUser?.let {
            it.photoUrl = photoUrl
            saveUser(it)
        }
    }

    // The same reads and writes under the names the screens and bindings call them by.
    fun get(): User? = currentUser

    fun getUser(): User? = currentUser

    fun save(user: User?) = saveUser(user)

    /** The password fields apply only to an account signed in with e-mail and password. */
    fun isEnabled(): Boolean = hasLocalAccount()

    /** A signed-in user may delete the account. */
    fun canDelete(): Boolean = hasStoredUser()

    fun isLoggedIn(): Boolean = hasStoredUser()

    fun isUserLoggedIn(): Boolean = hasStoredUser()

    fun setDefaultNif(entry: NifEntry) = setDefaultNifEntry(entry)
}
