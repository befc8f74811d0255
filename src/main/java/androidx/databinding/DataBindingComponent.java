package androidx.databinding;

/** The app's binding component: the layouts use static binding adapters only. */
public interface DataBindingComponent {
}
