/*
 * Holds a table from SettingsMenuType ordinal to a case number from 1 to 12, filled once when the
 * class loads. Types it does not list keep 0, for example FAQ.
 */
package app.menu;

import app.settings.SettingsMenuType;

// Maps SettingsMenuType ordinals to switch case numbers
public abstract class MenuItemSwitchMap {
	public static final int[] $SwitchMap$app$settings$SettingsMenuType;

	static {
		// Sized by the enum's length so every ordinal is in range; types not assigned below stay
		// 0.
		int[] cases = new int[SettingsMenuType.values().length];
		try {
			// Each assignment has its own try, so a NoSuchFieldError for one missing constant
			// leaves only that slot at 0 and the rest still get filled.
			cases[SettingsMenuType.PAYMENT_METHODS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.ROUTE_PLANNER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.CONFIGURATIONS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.BANNER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.PROMOCODE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.SUBSCRIBE_FROTA_CARD.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.PROMOTIONS.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.GAS_BOTTLES.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.ONLINE_STORE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.ABOUT_US.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.SUPPORT.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			cases[SettingsMenuType.SOCIAL.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$settings$SettingsMenuType = cases;
	}
}
