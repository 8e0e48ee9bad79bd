package reflect.model;

import H6.b_2;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

/**
 * Package with no contents: it has no annotations and never resolves a classifier.
 */
public final class JavaEmptyPackage extends JavaElementBase implements b_2 {

    public final FqName fqName;

    @Override
    public Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public JavaClassifier e(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // The name is still checked for null, but lookup always yields null.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when their names are equal, which keeps this consistent
        // with hashCode.
        return (obj instanceof JavaEmptyPackage) && Intrinsics.areEqual(this.fqName, ((JavaEmptyPackage) obj).fqName);
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public String toString() {
        return JavaEmptyPackage.class.getName() + ": " + this.fqName;
    }

    public JavaEmptyPackage(FqName fqName) {
        super();
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
    }
}
