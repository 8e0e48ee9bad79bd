/*
 * Base of reachable contacts: subclasses pass phone to this constructor, after which it is fixed
 * and read directly.
 */
package app.contacts;

/**
 * A contact the app can reach: phone is the number (or address) dialled or written to.
 * contacts.ContactItem, the contacts screen's row, is one.
 */
public abstract class ContactItem {
    public final String phone;

    public ContactItem(String phone) {
        this.phone = phone;
    }
}
