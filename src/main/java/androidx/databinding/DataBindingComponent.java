package androidx.databinding;

/**
 * The binding compiler writes this interface for an app; its layouts bind no adapters of their own,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
