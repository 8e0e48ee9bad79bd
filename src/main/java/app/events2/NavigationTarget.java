package app.events2;

/**
 * Tags for navigation destinations. IDLE is first, so it has ordinal zero.
 */
public enum NavigationTarget {

    IDLE,

    TUTORIAL_APP,
    SPLASH, TOUR_BTN_ACTION,
    LOGOUT, LOGIN,
    SOCIAL_LOGIN,
    EMAIL_CONFIRMATION, EMAIL_CONFIRMATION_APP,
    PWD_RESET, PWD_CHANGE,

    /**
     * HOME_AND_AUTHENTICATION is a destination of its own, separate from HOME.
     */
    HOME, HOME_AND_AUTHENTICATION,

    STATIONS_NEARBY,
    STATION_DRIVE_TO, STATION_PRIO_GO, STATION_DETAIL,

    PROFILE, PROFILE_EDIT, PROFILE_DELETE,
    /**
     * The NIF_ADD variants are kept apart so each caller can be told apart.
     */
    NIF_LIST, NIF_ADD, NIF_ADD_FOR_ELECTRONIC_INVOICE, NIF_ADD_FOR_PRIO_GO_SETUP_AND_PROCEED_TO_FLOW, NIF_EDIT,
    PAYMENT_METHODS, PAYMENT_METHODS_PANEL_NON_FROTA_ONLY, PAYMENT_METHODS_PANEL_FROTA_ONLY, COUPONS,
    CONSUMPTIONS, CONSUMPTIONS_MONTH_LIST_PERSONAL, CONSUMPTIONS_MONTH_LIST_FROTA,
    CONSUMPTION_DETAIL_PERSONAL, CONSUMPTION_DETAIL_FROTA,

    /**
     * Pay-in-store flow steps, including error outcomes and 3DS.
     */
    PAY_IN_STORE,
    PAY_IN_STORE_GENERATE_CODE_PAYMENT, PAY_IN_STORE_GENERATE_CODE_RECEIPT,
    PAY_IN_STORE_SHOW_BASKET_RESUME, PAY_IN_STORE_RECEIPT, PAY_IN_STORE_RECEIPT_SUCCESS,
    PAY_IN_STORE_PAY_BASKET, PAY_IN_STORE_PAY_UNAUTHORIZED_METHOD, PAY_IN_STORE_PAY_EXPIRED_TRANSACTION, PAY_IN_STORE_PAY_GENERIC_ERROR,
    PAY_IN_STORE_RETRY_PAYMENT, PAY_IN_STORE_CANCEL_ALL, PAY_IN_STORE_CHOSE_ANOTHER_PAYMENT, PAY_IN_STORE_PAY_ACTION,
    PAY_IN_STORE_FROTA_DRIVER_DATA, PAY_IN_STORE_FROTA_PIN,
    PAY_IN_STORE_3DS_REQUEST,

    SETTINGS_FOR_CONSENTS, SETTINGS_FOR_CONFIGURATIONS, PROMOTION_STATION_LIST,
    /**
     * PRIO_GO flow steps, with _FROTA variants kept separate from the personal ones.
     */
    PRIO_WEB, PRIO_GO, PRIO_GO_AUTH_REQUEST, PRIO_GO_AND_SHOW_RATE_APP,
    PRIO_GO_CHOOSE_NIF,
    PRIO_GO_STEP1, PRIO_GO_STEP1_FROTA,
    PRIO_GO_STEP2, PRIO_GO_STEP2_FROTA, PRIO_GO_STEP3_FROTA, PRIO_GO_PIN,
    PRIO_GO_RESUME, PRIO_GO_RESUME_FROTA, PRIO_GO_CANCEL, PRIO_GO_SUPPLY, PRIO_GO_SUPPLY_FROTA, PRIO_GO_SUPPLY_HELP,
    PRIO_GO_SUPPLY_CANCEL, PRIO_GO_SUPPLY_EDIT, PRIO_GO_SUPPLY_EDIT_DONE, PRIO_GO_RECEIPT, PRIO_GO_RECEIPT_FROTA,
    PRIO_GO_WARNING_PAYMENT_METHOD, PRIO_GO_3DS_REQUEST, PRIO_GO_WARNING_UNAVAILABLE,
    SHOW_RATE_APP_DIALOG,
    CLOSE
    ;

    // The pay-in-store screens' handlers name some targets by their own words.
    /** The payment methods list (the main pay-in-store screen). */
    public static final NavigationTarget DEFAULT_PAYMENT_METHOD = PAYMENT_METHODS;
    /** The fleet card's driver data. */
    public static final NavigationTarget FROTA_PAYMENT = PAY_IN_STORE_FROTA_DRIVER_DATA;
    /** The fleet payment's receipt. */
    public static final NavigationTarget RECEIPT = PAY_IN_STORE_RECEIPT;
    public static final NavigationTarget UNAUTHORIZED_METHOD = PAY_IN_STORE_PAY_UNAUTHORIZED_METHOD;
    /** The payment failed. */
    public static final NavigationTarget GENERIC = PAY_IN_STORE_PAY_GENERIC_ERROR;
    public static final NavigationTarget EXPIRED_TRANSACTION = PAY_IN_STORE_PAY_EXPIRED_TRANSACTION;
    /** The card's bank asks for a 3-D Secure check. */
    public static final NavigationTarget THREEDS = PAY_IN_STORE_3DS_REQUEST;
    /** The code to pay in the shop was made. */
    public static final NavigationTarget PUMP_PAYMENT = PAY_IN_STORE_GENERATE_CODE_PAYMENT;
    /** A NIF is to be picked. */
    public static final NavigationTarget DEFAULT_NIF = NIF_LIST;
    /** A NIF must be added first (for the electronic invoice). */
    public static final NavigationTarget FORCED_DEFAULT_NIF = NIF_ADD_FOR_ELECTRONIC_INVOICE;
    /** The basket a code was used for is to be shown. */
    public static final NavigationTarget TRANSACTION_DETAIL = PAY_IN_STORE_SHOW_BASKET_RESUME;
}
