/*
 * Exposes a toolbar binding and a web view of a layout as final fields; the binding component here
 * is marked nullable, unlike in the other base classes.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
	public final ToolbarBinding toolbar;
	public final WebView webView;

	protected WebViewBaseBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final ToolbarBinding toolbar, final WebView webView) {
		super(bindingComponent, root, localFieldCount);
		this.toolbar = toolbar;
		this.webView = webView;
	}

}
