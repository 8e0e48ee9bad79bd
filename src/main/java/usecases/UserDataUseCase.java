package usecases;

import app.payment2.UserRepository;

import banner.BannerSource;

/**
 * The signed-in user, followed over time: observe gives the current user (an Optional) and each
 * change after it.
 */
public final class UserDataUseCase extends BannerSource implements Y8.EventBus {

    public UserDataUseCase(UserRepository userRepository) {
        super(userRepository);
    }
}
