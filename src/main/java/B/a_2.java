/*
 * Holds five public static int arrays of constants with no behaviour of their own; only the array
 * references are final, so code holding one can still change its elements.
 */
package B;

public abstract class a_2 {
    public static final int[] a = {16843173, 16843551, 16844359, 2130968625, 2130969097};
    public static final int[] b = {2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006};
    public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968998, 2130969007, 2130969008, 2130969009, 2130969648};
    public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] e = {16843173, 16844052};
}
