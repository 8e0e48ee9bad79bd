/*
 * Updates or clears the stored user through the owning UserRepository, with the branch chosen by
 * the id given at construction.
 */
package app.payment2;

import app.remote.model.LoginRemote;

import prio.app.domain.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserAvatarUpdater extends Lambda implements Function1 {
    public final int $classId;
    public final UserRepository owner;

    public UserAvatarUpdater(UserRepository userRepository, int i) {
        super(1);
        this.$classId = i;
        this.owner = userRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$classId) {
            // Ids 0 and 1 act alike: only a true value clears the saved user, the auth data and
            // then all shared preferences; false leaves everything as it is.
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    UserRepository userRepository = this.owner;
                    userRepository.saveUser(null);
                    userRepository.saveAuthTrio(null);
                    userRepository.sharedPrefs.clearAll();
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    UserRepository userRepository2 = this.owner;
                    userRepository2.saveUser(null);
                    userRepository2.saveAuthTrio(null);
                    userRepository2.sharedPrefs.clearAll();
                }
                return Unit.INSTANCE;
            case 2:
                // Id 2 maps a non-null login response to a User and saves it.
                LoginRemote loginRemote = (LoginRemote) obj;
                Intrinsics.checkNotNullParameter(loginRemote, "response");
                UserRepository userRepository3 = this.owner;
                userRepository3.saveUser(userRepository3.loginMapper.toUser(loginRemote));
                return Unit.INSTANCE;
            case 3:
                ((Boolean) obj).booleanValue();
                UserRepository userRepository4 = this.owner;
                User currentUser = userRepository4.getCurrentUser();
                // With no current user, null is saved; otherwise the image URL becomes "" and that
                // user is saved again.
                if (currentUser != null) {
                    currentUser.setImageUrl("");
                } else {
                    currentUser = null;
                }
                userRepository4.saveUser(currentUser);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "url");
                // Ids 4 and above take a URL: a blank one such as "  " changes nothing, anything
                // else becomes the image URL and is saved, or null is saved when no user is
                // current.
                if (!kotlin.text.StringsKt.isBlank(str)) {
                    UserRepository userRepository5 = this.owner;
                    User currentUser2 = userRepository5.getCurrentUser();
                    if (currentUser2 != null) {
                        currentUser2.setImageUrl(str);
                    } else {
                        currentUser2 = null;
                    }
                    userRepository5.saveUser(currentUser2);
                }
                return Unit.INSTANCE;
        }
    }
}
