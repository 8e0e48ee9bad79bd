/*
 * A subclass that adds nothing: all seven constructor arguments pass unchanged to
 * app.payment2.MapperReference.
 */
package managers;

/**
 * The status mapper's map reference under the name the fleet start-supply click imports
 * (app.payment2.MapperReference does the work).
 */
public final class MapperReference extends app.payment2.MapperReference {

    public MapperReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int selector) {
        super(arity, receiver, ownerClass, name, signature, flags, selector);
    }
}
