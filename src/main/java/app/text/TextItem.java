/*
 * Base screen component holding plain text and a SpannableString built from the message. The
 * no-argument constructor leaves both null.
 */
package app.text;

import android.text.SpannableString;

import app.event.ScreenComponent;

public abstract class TextItem extends ScreenComponent {
    public String text;
    public SpannableString spannable;

    public TextItem(String text, String message) {
        this.text = text;
        spannable = new SpannableString(message);
    }

    public TextItem() {}
}
