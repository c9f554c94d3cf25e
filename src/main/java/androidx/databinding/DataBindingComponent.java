/*
 * The component that bindings receive; the app's binding adapters are static, so it declares
 * nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
