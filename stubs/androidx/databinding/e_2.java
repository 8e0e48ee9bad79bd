// Stand-in for the data-binding runtime's DataBindingComponent under the short name most bindings use;
// DataBindingComponent extends it, so a component of either name is taken where this one is asked for.
package androidx.databinding;

public interface e_2 {
}
