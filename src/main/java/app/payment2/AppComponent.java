/*
 * A one-method interface, so mapper references can be called without knowing their concrete type.
 */
package app.payment2;

/**
 * The mapper references (MapperFunction) as FunctionAdapter casts them: one value in, the mapped value out.
 */
public interface AppComponent {
    Object invoke(Object value);
}
