/*
 * Carries no state and no methods; its only member is a public no-argument constructor.
 */
package app.settings;

/**
 * Maps the user's settings between the server's form and the app's; UserRepository takes it as a
 * dependency.
 */
public final class UserSettingsDtoDomainMapper {

    public UserSettingsDtoDomainMapper() {
    }
}
