/*
 * Wraps a reflective Field as a model member; getMember returns that same field.
 */
package reflect.model;

import e6.k_2;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class JavaField extends JavaMemberBase {

    public final Field field;

    @Override
    public Member getMember() {
        return field;
    }

    public JavaField(Field member) {
        super();
        k_2.f(member, "member");
        this.field = member;
    }
}
