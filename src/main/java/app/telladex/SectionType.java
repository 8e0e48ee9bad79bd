/*
 * List entries that carry only a type code. Shared instances exist for the header (0), item (1)
 * and footer (3) codes.
 */
package app.telladex;

public final class SectionType extends ListItem {
    public static final SectionType HEADER = new SectionType(0);
    public static final SectionType ITEM = new SectionType(1);
    public static final SectionType FOOTER = new SectionType(3);

    public SectionType(int type) {
        super(type);
    }
}
