/*
 * Abstract data-binding base that exposes a ViewPager and the PageIndicatorView shown with it,
 * both set once by the subclass constructor. It declares no variables, so any bound data is left
 * to subclasses.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class BaseOnboardingBinding extends ViewDataBinding {
  public final PageIndicatorView pageIndicator;

  public final ViewPager viewPager;

  protected BaseOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }
}
