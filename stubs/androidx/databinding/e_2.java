// Stand-in for the data-binding runtime's DataBindingComponent under the short name the bindings use.
package androidx.databinding;

public interface e_2 extends DataBindingComponent {
}
