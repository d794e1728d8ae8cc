/*
 * Holds the OK button, info text and title text of a dialog layout as public final fields, so
 * subclasses and callers can reach them without looking views up; the constructor stores whichever
 * views a subclass passes in.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonDialogBaseBinding extends ViewDataBinding {
	public final MaterialButton okButton;
	public final AppCompatTextView infoText;
	public final TextView titleText;

	/**
	 * The binding component, root and local field count go to ViewDataBinding unchanged.
	 */
	protected ButtonDialogBaseBinding(@NonNull final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount, final MaterialButton _button, final AppCompatTextView _textView, final TextView _textView2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.okButton = _button;
		this.infoText = _textView;
		this.titleText = _textView2;

	}

}
