/*
 * Two int arrays of ids shared through public static fields; their elements stay writable.
 */
package app.lookup;

public abstract class AttributeIds {
   public static final int[] attrsPrimary = new int[]{2130969345, 2130969346, 2130969347};
   public static final int[] attrsSecondary = new int[]{2130969603, 2130969604};
}
