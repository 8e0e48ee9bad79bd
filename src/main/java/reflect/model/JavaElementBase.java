/*
 * Abstract base for model elements that adds no members beyond implementing c_2.
 */
package reflect.model;

import H6.c_2;

public abstract class JavaElementBase implements c_2 {
}
