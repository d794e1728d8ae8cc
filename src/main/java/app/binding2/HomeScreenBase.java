/*
 * Abstract binding base that exposes thirteen views of a screen as public final fields. They are
 * two ConstraintLayouts for an action bar and a tab area, back and filter images, five text views,
 * three divider views and a FrameLayout. A subclass locates each view and passes it to the
 * constructor. No data variable is declared, so these fields are the only state.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeScreenBase extends androidx.databinding.ViewDataBinding {

    /**
     * The dividers are typed as plain View, so only general View methods are available on them.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View divider3;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMainActionBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTab;

    @NonNull
    public final TextView txtGyms;

    @NonNull
    public final TextView txtStudios;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTodayDate;

    @NonNull
    public final TextView txtTrainers;


    /**
     * Parameter order decides which field each view lands in. Several arguments share a type
     * (View, ImageView, TextView), so a swap compiles and silently assigns the wrong views.
     */
    protected HomeScreenBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.view.View dividerOne
        , android.view.View dividerTwo
        , android.view.View divider3
        , android.widget.FrameLayout fragmentContainer
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgFilter
        , androidx.constraintlayout.widget.ConstraintLayout layoutMainActionBar
        , androidx.constraintlayout.widget.ConstraintLayout layoutTab
        , android.widget.TextView txtGyms
        , android.widget.TextView txtStudios
        , android.widget.TextView txtTitle
        , android.widget.TextView txtTodayDate
        , android.widget.TextView txtTrainers
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.divider3 = divider3;
        this.fragmentContainer = fragmentContainer;
        this.imgBack = imgBack;
        this.imgFilter = imgFilter;
        this.layoutMainActionBar = layoutMainActionBar;
        this.layoutTab = layoutTab;
        this.txtGyms = txtGyms;
        this.txtStudios = txtStudios;
        this.txtTitle = txtTitle;
        this.txtTodayDate = txtTodayDate;
        this.txtTrainers = txtTrainers;
    }

}
