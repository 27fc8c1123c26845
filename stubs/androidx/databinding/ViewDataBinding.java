// Stand-in for the data-binding runtime (not served by any registry here): a layout's binding.
package androidx.databinding;

/**
 * Empty here, unlike the library's ViewDataBinding, which gives the root view and runs pending
 * bindings.
 */
public abstract class ViewDataBinding {
}
