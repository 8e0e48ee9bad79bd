/*
 * Maps each value of a NetworkHandle user stream to a state holding that user's account types,
 * which ProfileTypeMapper.CARD_SET_MAPPER derives. An empty Optional gives an empty set. Each
 * select call builds a new mapped stream on top of the handle's observe call.
 */
package app.consumption

import app.account.AccountType
import io.reactivex.Observable
import network.NetworkHandle
import prio.app.common.models.AccountTypeKey
import prio.app.common.models.EmptyParams
import prio.app.common.models.Optional
import prio.app.domain.models.User
import viewmodels.ProfileTypeMapper

/** The account types of the signed-in user, as one value of the account types stream. */
class AccountTypesState(@JvmField val accountType: Set<AccountType>)

/**
 * The signed-in user's account types: each subscriber gets those of the current user and then
 * those of every change of the user (none while signed out).
 */
class AccountTypesStore(private val userSource: NetworkHandle) {

    @Suppress("UNUSED_PARAMETER")
    fun select(key: AccountTypeKey): Observable<AccountTypesState> =
        @Suppress("UNCHECKED_CAST")
        (userSource.observe(EmptyParams) as Observable<Any?>).map<AccountTypesState> { optional ->
            val user = (optional as Optional<*>).value as User?
            @Suppress("UNCHECKED_CAST")
            val types = if (user == null) emptySet() else ProfileTypeMapper.CARD_SET_MAPPER.invoke(user) as Set<AccountType>
            // A missing user gives an empty set, never null, so readers can test membership
            // without a null check.
            AccountTypesState(types)
        }
}
