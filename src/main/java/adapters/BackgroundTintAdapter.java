package adapters;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapter for android:backgroundTint, which androidx.databinding.adapters does not have.
 * Generated binding classes call it as BackgroundTintAdapter.setBackgroundTint(view, tint);
 * a null tint removes the tint.
 */
public final class BackgroundTintAdapter {
    /**
     * Only the static adapter is used, so construction is blocked.
     */
    private BackgroundTintAdapter() {
    }

    @BindingAdapter("android:backgroundTint")
    public static void setBackgroundTint(View view, ColorStateList tint) {
        // ViewCompat applies the tint list on older API levels as well.
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
