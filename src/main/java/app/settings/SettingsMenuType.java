/*
 * Lists the entries in a fixed declaration order that the ordinals follow, so inserting a constant
 * shifts the ordinal of every later one.
 */
package app.settings;

/**
 * The entries of the settings and support menus; each screen picks its entries and opens the
 * matching screen or web page when one is clicked.
 */
public enum SettingsMenuType {
    PAYMENT_METHODS,
    ROUTE_PLANNER,
    CONFIGURATIONS,
    BANNER,
    PROMOCODE,
    SUBSCRIBE_FROTA_CARD,
    PROMOTIONS,
    GAS_BOTTLES,
    ONLINE_STORE,
    ABOUT_US,
    SUPPORT,
    SOCIAL,
    SOCIAL_FACEBOOK,
    SOCIAL_INSTAGRAM,
    SOCIAL_YOUTUBE,
    SOCIAL_LINKEDIN,
    FAQ,
    CONTACTS,
    TERMS_AND_CONDITIONS,
    PRIVACY_NOTES
}
