/*
 * Pairs each constant with a fixed lowercase string, which getValue returns.
 */
package prio.app.domain.models;

public enum SocialType {

    FACEBOOK("facebook"),
    GOOGLE("google");

    private final String val;

    SocialType(String val) {
        this.val = val;
    }

    public String getValue() {
        return val;
    }
}
