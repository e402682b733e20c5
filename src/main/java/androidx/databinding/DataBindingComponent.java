package androidx.databinding;

/**
 * The app's binding component: it has no binding adapters of its own, so the generated bindings
 * only ever receive null for it.
 */
public interface DataBindingComponent {
}
