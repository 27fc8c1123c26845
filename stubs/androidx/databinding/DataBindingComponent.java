// Stand-in for the data-binding runtime (not served by any registry here): the binding adapters'
// component.
package androidx.databinding;

public interface DataBindingComponent {
}
