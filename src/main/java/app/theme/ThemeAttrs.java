/*
 * Holds a fixed array of theme attribute identifiers shared as a constant.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] themeAttrs = {16842948, 16842987, 16842993, 2130968972, 2130968973, 2130968974, 2130968975,
            2130968976, 2130969109, 2130969406, 2130969458, 2130969469};
}
