/*
 * Declares the views of a filter screen as public final fields for a concrete subclass to supply.
 * The fields are a toolbar binding, five buttons, three chips and a chip group, five constraint
 * sections, an avatar image, three lists, a ranged seek bar and ten text views. The class binds no
 * variables; its constructor forwards the component, root and local field count to ViewDataBinding
 * and stores each view as received.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.globalfitanywhere.utility.custom.SeekBarRangedView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FilterBinding extends ViewDataBinding {
    /**
     * Holds the included toolbar's own binding, so its views are reached through it rather than
     * directly.
     */
    public final ToolbarBinding toolbar;
    public final MaterialButton applyButton;
    public final MaterialButton resetButton;
    public final MaterialButton cancelButton;
    public final MaterialButton doneButton;
    public final MaterialButton skipButton;
    public final Chip firstChip;
    public final Chip secondChip;
    public final Chip thirdChip;
    /**
     * The chip group is stored separately from the three chip fields; nothing in this class links
     * them.
     */
    public final ChipGroup chipGroup;
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionFour;
    public final ConstraintLayout sectionFive;
    public final ShapeableImageView avatarImage;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    /**
     * A SeekBarRangedView from the app's utility package, not a platform widget.
     */
    public final SeekBarRangedView rangeSlider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView statusText;
    public final TextView footerText;

    /**
     * The subclass must pass views in exactly this order. The five buttons, the five sections, the
     * three lists and the ten text views each share a type, so a swapped argument still compiles
     * but puts the wrong view in a field.
     */
    protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , MaterialButton applyButton
        , MaterialButton resetButton
        , MaterialButton cancelButton
        , MaterialButton doneButton
        , MaterialButton skipButton
        , Chip firstChip
        , Chip secondChip
        , Chip thirdChip
        , ChipGroup chipGroup
        , ConstraintLayout sectionOne
        , ConstraintLayout sectionTwo
        , ConstraintLayout sectionThree
        , ConstraintLayout sectionFour
        , ConstraintLayout sectionFive
        , ShapeableImageView avatarImage
        , RecyclerView firstList
        , RecyclerView secondList
        , RecyclerView thirdList
        , SeekBarRangedView rangeSlider
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView countText
        , TextView dateText
        , TextView timeText
        , TextView nameText
        , TextView descriptionText
        , TextView statusText
        , TextView footerText
    ) {
        // Every field is final, so each view reference is fixed here and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.skipButton = skipButton;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.chipGroup = chipGroup;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.avatarImage = avatarImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.rangeSlider = rangeSlider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

}
