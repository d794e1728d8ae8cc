/*
 * Abstract holder for four views: an included ActionBarBinding, a BottomNavigationView, a
 * FrameLayout and an ImageView. With no variables or setters, a subclass only supplies the views
 * through the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding toolbarInclude;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView logoImage;
    /**
     * Each field is final and assigned once here, after the superclass constructor has run.
     */
    protected MainNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarBinding toolbarInclude, BottomNavigationView bottomNav,
            FrameLayout fragmentContainer, ImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.bottomNav = bottomNav;
        this.fragmentContainer = fragmentContainer;
        this.logoImage = logoImage;
    }
}
