/*
 * Abstract data-binding base that pairs a WebView with an included toolbar's own binding, both
 * fixed at construction for subclasses to use.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseWebBinding extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public final WebView webView;

  protected BaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
