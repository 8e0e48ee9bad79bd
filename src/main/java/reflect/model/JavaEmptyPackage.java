/*
 * Represents a package by its fqName alone, with r_2.n as its annotations and no classes, since
 * lookup through e always returns null. Equality and hashCode use only fqName, so two instances
 * with the same name act as the same key in maps and sets.
 */
package reflect.model;

import H6.b_2;

import Q6.c_2;

import R5.r_2;

import e6.k_2;

import java.util.Collection;

public final class JavaEmptyPackage extends JavaElementBase implements b_2 {

    public final c_2 fqName;

    @Override
    public Collection getAnnotations() {
        return r_2.n;
    }

    @Override
    public JavaClassifier e(c_2 fqName) {
        k_2.f(fqName, "fqName");
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof JavaEmptyPackage) && k_2.a(this.fqName, ((JavaEmptyPackage) obj).fqName);
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public String toString() {
        return JavaEmptyPackage.class.getName() + ": " + this.fqName;
    }

    public JavaEmptyPackage(c_2 fqName) {
        super();
        k_2.f(fqName, "fqName");
        this.fqName = fqName;
    }
}
