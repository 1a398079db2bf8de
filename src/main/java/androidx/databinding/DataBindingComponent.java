package androidx.databinding;

/** The component type the bindings take (the data binding compiler would generate it); it has no adapters. */
public interface DataBindingComponent {
}
