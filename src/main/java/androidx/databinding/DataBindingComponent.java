package androidx.databinding;

/**
 * The component the data binding compiler generates for binding adapters; the app has no
 * instance adapters, so it is empty.
 */
public interface DataBindingComponent {
}
