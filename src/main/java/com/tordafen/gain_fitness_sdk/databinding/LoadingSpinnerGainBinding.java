/*
 * Abstract binding for the loading spinner layout loading_spinner_gain, carrying a single bindable
 * visibility flag and no view references. The subclass implements setIsVisible and stores the flag
 * in mIsVisible, and getIsVisible reads it back, holding false until a value is stored. Inflate
 * and bind overloads all target this one layout, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tordafen.gain_fitness_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordafen.gain_fitness_sdk.R;

public abstract class LoadingSpinnerGainBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsVisible;

  /**
   * Passes straight to ViewDataBinding, since there are no view fields to capture.
   */
  protected LoadingSpinnerGainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static LoadingSpinnerGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingSpinnerGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoadingSpinnerGainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_spinner_gain, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingSpinnerGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingSpinnerGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (LoadingSpinnerGainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_spinner_gain, null, false, component);
  }

  public static LoadingSpinnerGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingSpinnerGainBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding to a view already inflated from the spinner layout.
    return (LoadingSpinnerGainBinding)bind(component, view, R.layout.loading_spinner_gain);
  }
}
