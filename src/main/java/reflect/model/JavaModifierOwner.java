/*
 * Lets model elements report their Java modifiers as an int bit set.
 */
package reflect.model;

import H6.c_2;

public interface JavaModifierOwner extends c_2 {
    int getModifiers();
}
