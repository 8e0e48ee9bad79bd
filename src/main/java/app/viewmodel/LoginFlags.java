/*
 * Function that keeps only the digit characters of a string, in order; INSTANCE is the shared
 * one-argument instance.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class LoginFlags extends Lambda implements Function1 {
    public static final LoginFlags INSTANCE = new LoginFlags(1);

    public LoginFlags(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // Null input throws here rather than returning an empty string.
        Intrinsics.checkNotNull(text);
        StringBuilder digits = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            // Character.isDigit also accepts non-ASCII Unicode digits. "12 34-5" gives "12345",
            // and text with no digits gives "".
            if (Character.isDigit(ch)) {
                digits.append(ch);
            }
        }
        String result = digits.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
