/*
 * The declaration order gives the ordinals, from 0 for STATIONS to 5 for PAY_IN_STORE.
 */
package menu;

/**
 * The sections of the bottom menu; each top-level menu screen shows one of them.
 */
public enum MenuSection {
    STATIONS,
    PRIO_GO,
    PROMOTIONS,
    CONSUMPTIONS,
    SETTINGS,
    PAY_IN_STORE
}
