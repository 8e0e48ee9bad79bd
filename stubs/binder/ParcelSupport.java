// Stand-in for Play services' parcel helper (its real name is not public; the app names it binder.ParcelSupport):
// the class loader that the parcelables of a remote call are read with.
package binder;

public final class ParcelSupport {
    public static final ClassLoader marker = ParcelSupport.class.getClassLoader();

    private ParcelSupport() {
    }
}
