/*
 * Models a Java type backed by a raw Class: getType hands back that same class, and getAnnotations
 * returns r_2.n rather than anything read from the class.
 */
package reflect.model;

import H6.d_2;

import R5.r_2;

import java.lang.reflect.Type;
import java.util.Collection;

public final class JavaClassType extends JavaTypeBase implements d_2 {

    public final Class rawClass;

    @Override
    public Type getType() {
        return rawClass;
    }

    @Override
    public Collection getAnnotations() {
        return r_2.n;
    }

    public JavaClassType(Class rawClass) {
        this.rawClass = rawClass;
    }
}
