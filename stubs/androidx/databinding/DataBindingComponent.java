package androidx.databinding;

/**
 * Stand-in: the data-binding annotation processor (not run in this Maven build) generates this
 * interface; the hand-kept ViewDataBinding classes only need the type, with no binding adapters.
 */
public interface DataBindingComponent {
}
