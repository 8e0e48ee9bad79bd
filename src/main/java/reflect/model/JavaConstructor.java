/*
 * Wraps a reflective Constructor as a model member: getMember returns the constructor itself, and
 * getTypeParameters wraps each of its generic type variables.
 */
package reflect.model;

import H6.e_2;

import e6.k_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class JavaConstructor extends JavaMemberBase implements e_2 {

    public final Constructor constructor;

    @Override
    public Member getMember() {
        return constructor;
    }

    @Override
    public ArrayList getTypeParameters() {
        TypeVariable[] parameters = constructor.getTypeParameters();
        // The list is presized to the variable count and keeps declaration order; a non-generic
        // constructor yields an empty list.
        ArrayList typeParameters = new ArrayList(parameters.length);
        for (TypeVariable parameter : parameters) {
            typeParameters.add(new JavaTypeParameter(parameter));
        }
        return typeParameters;
    }

    public JavaConstructor(Constructor member) {
        super();
        k_2.f(member, "member");
        this.constructor = member;
    }
}
