/*
 * A contacts list row that keeps its contact type, display text and icon. The title also goes to
 * the app.contacts.ContactItem superclass, so both levels hold the same text.
 */
package contacts;

import adapters.ListItem;
import android.graphics.drawable.Drawable;

import app.events2.ContactType;

/**
 * One row of the contacts screen: how the contact is reached, the text shown (the address or
 * number itself), and its icon.
 */
public final class ContactItem extends app.contacts.ContactItem implements ListItem {
    public final ContactType type;
    public final String title;
    public final Drawable icon;

    public ContactItem(ContactType type, String title, Drawable icon) {
        super(title);
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    /** The address of an e-mail row: its title. */
    public final String getEmail() {
        // Returns the title unchanged whatever the type, so it is an address only on e-mail rows.
        return title;
    }
}
