/*
 * Acts as one mapping function for NIF data, with behaviour chosen by `kind`. Kinds 0 and 4
 * convert a `BillingProfileRemote` into a `NifEntry`, and kind 2 maps a whole list through the
 * repository's mapper. Kinds 1, 3 and the default change the current user's NIF list, and they act
 * only when `hasStoredUser` is true. Kind 1 appends an entry, kind 3 replaces the whole list, and
 * the default replaces an entry by id or appends it. After the change, each of these calls
 * `saveUser` and returns `Unit`.
 */
package app.payment2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.User;
import app.holder.BillingProfileRemote;
import app.mapper.NifEntryMapper;
import app.util.MapUtil;

public final class NifUpdateFunction extends Lambda implements Function1 {
    public final int kind;
    public final NifRepository nifRepository;

    /**
     * `NifRepository.updateNif` constructs this with kinds 4 and 5; any kind outside 0 to 3 takes
     * the default branch.
     */
    public NifUpdateFunction(NifRepository nifRepository, int i) {
        super(1);
        this.kind = i;
        this.nifRepository = nifRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        User instance;
        User instance2;
        User instance3;
        switch (this.kind) {
            case 0:
            case 4:
                BillingProfileRemote billingProfileRemote = (BillingProfileRemote) obj;
                Intrinsics.checkNotNullParameter(billingProfileRemote, "value");
                return NifEntryMapper.toNifEntry(billingProfileRemote);
            case 1:
                NifEntry nifEntry = (NifEntry) obj;
                Intrinsics.checkNotNullParameter(nifEntry, "nif");
                NifRepository nifRepository = this.nifRepository;
                // Without a stored user nothing is changed or saved, and only `Unit` is returned.
                if (nifRepository.userManager.hasStoredUser()) {
                    boolean isDefault = nifEntry.getIsDefault();
                    UserRepository userRepository = nifRepository.userManager;
                    userRepository.getClass();
                    User currentUser = userRepository.getCurrentUser();
                    if (currentUser != null) {
                        currentUser.getNifList().add(nifEntry);
                        // Only a default entry updates the user's default NIF; a non-default entry
                        // is appended without touching the current default.
                        if (isDefault) {
                            userRepository.setDefaultNifEntry(nifEntry);
                        }
                        instance = currentUser;
                    } else {
                        instance = null;
                    }
                    // `saveUser` is called even when `getCurrentUser` returned null, and it then
                    // receives null.
                    userRepository.saveUser(instance);
                }
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "values");
                // Every element of the list goes through the repository's `NifEntryMapper` via
                // `MapUtil.mapAll`.
                return MapUtil.mapAll(this.nifRepository.mapper, list);
            case 3:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "list");
                NifRepository nifRepository2 = this.nifRepository;
                if (nifRepository2.userManager.hasStoredUser()) {
                    UserRepository userRepository2 = nifRepository2.userManager;
                    userRepository2.getClass();
                    User currentUser2 = userRepository2.getCurrentUser();
                    if (currentUser2 != null) {
                        // Clearing first means the list ends up exactly equal to the given one, in
                        // the same order; an empty input leaves the user with no entries.
                        currentUser2.getNifList().clear();
                        currentUser2.getNifList().addAll(list2);
                        instance3 = currentUser2;
                    } else {
                        instance3 = null;
                    }
                    userRepository2.saveUser(instance3);
                }
                return Unit.INSTANCE;
            default:
                NifEntry nifEntry2 = (NifEntry) obj;
                Intrinsics.checkNotNullParameter(nifEntry2, "nif");
                NifRepository nifRepository3 = this.nifRepository;
                if (nifRepository3.userManager.hasStoredUser()) {
                    UserRepository userRepository3 = nifRepository3.userManager;
                    userRepository3.getClass();
                    User currentUser3 = userRepository3.getCurrentUser();
                    if (currentUser3 != null) {
                        // Replace the entry with the same id, or add it when none matches.
                        Iterator<NifEntry> it = currentUser3.getNifList().iterator();
                        // `i` counts positions until an id matches. For stored ids [7, 9, 4], an
                        // incoming id 9 stops the loop with `i` = 1, while id 5 runs off the end
                        // and gets `i` = -1.
                        int i = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (nifEntry2.getId() == it.next().getId()) {
                                    break;
                                }
                                i++;
                            } else {
                                i = -1;
                                break;
                            }
                        }
                        if (i > -1) {
                            // Replacing with `set` keeps the entry at its original position in the
                            // list.
                            currentUser3.getNifList().set(i, nifEntry2);
                            if (nifEntry2.getIsDefault()) {
                                userRepository3.setDefaultNifEntry(nifEntry2);
                            }
                        } else {
                            // With no matching id, the entry is appended to a freshly read current
                            // user and saved, and the default is updated when the entry is marked
                            // default.
                            boolean isDefault2 = nifEntry2.getIsDefault();
                            User currentUser4 = userRepository3.getCurrentUser();
                            if (currentUser4 != null) {
                                currentUser4.getNifList().add(nifEntry2);
                                if (isDefault2) {
                                    userRepository3.setDefaultNifEntry(nifEntry2);
                                }
                                instance2 = currentUser4;
                            } else {
                                instance2 = null;
                            }
                            userRepository3.saveUser(instance2);
                        }
                        instance2 = currentUser3;
                    } else {
                        instance2 = null;
                    }
                    userRepository3.saveUser(instance2);
                }
                return Unit.INSTANCE;
        }
    }
}
