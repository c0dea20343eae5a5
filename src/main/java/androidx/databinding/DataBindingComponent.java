package androidx.databinding;

/**
 * The component type the bindings take (the data-binding compiler would generate it). The app's
 * binding adapters are static, so it has no members.
 */
public interface DataBindingComponent {
}
