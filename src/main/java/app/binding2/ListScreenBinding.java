/*
 * Abstract data-binding base for a list screen. It keeps final references to the root layout, a
 * retry button, an empty-state image, an included toolbar binding, a recycler view and a nested
 * scroll view, plus a loading flag. A subclass supplies the views in constructor order and
 * implements setLoading, the only setter this type declares for mLoading.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final ImageView emptyImage;
    /**
     * The toolbar is typed as another binding class, DateCardBaseBinding, so it is not a View
     * itself.
     */
    @NonNull
    public final DateCardBaseBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    protected boolean mLoading;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, MaterialButton retryButton, ImageView emptyImage,
        DateCardBaseBinding toolbar, RecyclerView recyclerView, NestedScrollView scrollView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.retryButton = retryButton;
      this.emptyImage = emptyImage;
      this.toolbar = toolbar;
      this.recyclerView = recyclerView;
      this.scrollView = scrollView;
    }

    public abstract void setLoading(boolean loading);
}
