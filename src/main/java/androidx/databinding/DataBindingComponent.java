package androidx.databinding;

/**
 * Generated in an Android build with one getter per class that declares instance binding
 * adapters. The app's adapters (app.binding.BindingAdapters) are all static, so it has none.
 */
public interface DataBindingComponent {
}
