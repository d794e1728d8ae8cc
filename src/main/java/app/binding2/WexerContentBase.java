/*
 * Abstract binding base that exposes nine views of a content layout as public final fields. Seven
 * are AppCompatTextViews (title, subtitle, date, duration, count, action, status) and two are
 * AppCompatImageViews (thumbnail, icon). It also holds a WexerContentList content variable that a
 * subclass stores through setContent. A subclass constructor passes the views in once, and they
 * are never reassigned.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WexerContentBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSubtitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDuration;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgThumbnail;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAction;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatus;

    /**
     * Null until setContent runs; protected so subclasses can store and read it.
     */
    protected com.app.globalfitanywhere.model.WexerContentDetails.WexerContentList content;

    /**
     * Seven of the nine view arguments share the AppCompatTextView type, so the subclass must keep
     * this exact order; a swap compiles but assigns the wrong view to the field.
     */
    protected WexerContentBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView txtTitle
        , androidx.appcompat.widget.AppCompatTextView txtSubtitle
        , androidx.appcompat.widget.AppCompatTextView txtDate
        , androidx.appcompat.widget.AppCompatTextView txtDuration
        , androidx.appcompat.widget.AppCompatTextView txtCount
        , androidx.appcompat.widget.AppCompatImageView imgThumbnail
        , androidx.appcompat.widget.AppCompatImageView imgIcon
        , androidx.appcompat.widget.AppCompatTextView txtAction
        , androidx.appcompat.widget.AppCompatTextView txtStatus
        ) {
        super(bindingComponent, root, localFieldCount);
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtDate = txtDate;
        this.txtDuration = txtDuration;
        this.txtCount = txtCount;
        this.imgThumbnail = imgThumbnail;
        this.imgIcon = imgIcon;
        this.txtAction = txtAction;
        this.txtStatus = txtStatus;
    }

    public abstract void setContent(@Nullable com.app.globalfitanywhere.model.WexerContentDetails.WexerContentList Content);
}
