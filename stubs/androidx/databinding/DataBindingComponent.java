// Stand-in for the Android data binding runtime: the component that supplies binding adapters (none here).
package androidx.databinding;

public interface DataBindingComponent {
}
