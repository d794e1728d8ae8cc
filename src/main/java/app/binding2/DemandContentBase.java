/*
 * Abstract binding base that exposes seven views of a content layout as public final fields:
 * title, subtitle, duration, category and level text views, plus thumbnail and favorite images. It
 * also holds a DemandContentModel variable that a subclass stores through setContent. The views
 * are passed in once by the subclass constructor and never reassigned.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DemandContentBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSubtitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDuration;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgThumbnail;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFavorite;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCategory;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLevel;

    /**
     * Null until setContent runs; protected so subclasses can store and read it.
     */
    protected com.app.globalfitanywhere.model.DemandContentModel content;

    /**
     * Five of the seven view arguments share the AppCompatTextView type, so the subclass must keep
     * this exact order; swapping two of them compiles but assigns the wrong view to the field.
     */
    protected DemandContentBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView txtTitle
        , androidx.appcompat.widget.AppCompatTextView txtSubtitle
        , androidx.appcompat.widget.AppCompatTextView txtDuration
        , androidx.appcompat.widget.AppCompatImageView imgThumbnail
        , androidx.appcompat.widget.AppCompatImageView imgFavorite
        , androidx.appcompat.widget.AppCompatTextView txtCategory
        , androidx.appcompat.widget.AppCompatTextView txtLevel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtDuration = txtDuration;
        this.imgThumbnail = imgThumbnail;
        this.imgFavorite = imgFavorite;
        this.txtCategory = txtCategory;
        this.txtLevel = txtLevel;
    }

    public abstract void setContent(@Nullable com.app.globalfitanywhere.model.DemandContentModel Content);
}
