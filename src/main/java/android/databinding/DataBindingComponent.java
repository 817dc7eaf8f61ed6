package android.databinding;

/**
 * The app's binding component, which the data-binding compiler generates per app. Every binding
 * adapter of the app is static, so the component has no members.
 */
public interface DataBindingComponent {
}
