// Stand-in for androidx.databinding's DataBindingComponent (the data binding runtime is not served):
// the generated bindings pass it through; this app uses no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
