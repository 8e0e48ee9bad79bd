// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime: the component handed to
// bindings; the app sets none.
package androidx.databinding;

public interface DataBindingComponent {
}
