/*
 * The numbers mean only identity: a value changed here must change in every binding that compares
 * it, or setVariable and the change checks stop matching.
 */
package prio.app;

/**
 * Ids of the binding variables and observable properties that the code names. Each value is the
 * one the bindings compare in setVariable and in their field-change checks; 0 stands for every
 * property of an observable.
 */
public class BR {
    public static final int _all = 0;
    public static final int bottomMenuVisible = 13;
    public static final int contact = 71;
    public static final int label = 81;
    public static final int listener = 123;
    public static final int model = 100;
    public static final int notified = 227;
    public static final int title = 223;
    public static final int type = 234;
    public static final int viewModel = 236;
}
