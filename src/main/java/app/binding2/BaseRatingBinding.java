/*
 * Base for a rating dialog binding that stores a submit button, a root layout, a rating bar and
 * two rating text views as final fields. It declares two variables a subclass must bind: a
 * RatingModel holding the data and a RatingDialog acting as presenter.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.globalfitanywhere.model.RatingModel;
import com.google.android.material.button.MaterialButton;

import app.dialogs.RatingDialog;

public abstract class BaseRatingBinding extends ViewDataBinding {

    protected BaseRatingBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton submitButton, ConstraintLayout rootLayout,
                                AppCompatRatingBar ratingBar, TextView ratingText,
                                TextView ratingCountText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.ratingCountText = ratingCountText;
    }


    /**
     * Implementations take the model to display and the dialog to call back, and keep both in the
     * protected fields below for the subclass's binding code.
     */
    public abstract void setRatingModel(RatingModel ratingModel);
    public abstract void setPresenter(RatingDialog presenter);

    public final ConstraintLayout rootLayout;
    public final AppCompatRatingBar ratingBar;
    public final TextView ratingCountText;
    public final TextView ratingText;
    public final MaterialButton submitButton;

    protected RatingDialog presenter;
    protected RatingModel ratingModel;
}
