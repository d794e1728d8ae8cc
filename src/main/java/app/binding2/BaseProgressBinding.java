/*
 * Binding base that exposes one ProgressBar found in the layout, plus a protected loading flag for
 * subclasses. No setter is declared here, so nothing in this class changes the flag or the bar.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding class with a loading progress bar.
 */
public abstract class BaseProgressBinding extends ViewDataBinding {

    protected BaseProgressBinding(Object bindingComponent, View root, int localFieldCount,
                                         ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    public final ProgressBar progressBar;
    protected boolean loading;
}
