/*
 * Abstract binding base holding a check box and three text views for one NifEntry; NifEntryBinding
 * implements setEntry and fills the three TextViews from mEntry.
 */
package app.ui.binding;

public abstract class BaseNifEntryBinding extends androidx.databinding.ViewDataBinding {

    public abstract void setEntry(prio.app.domain.models.NifEntry Entry);

    public final android.widget.CheckBox mCheckBox;
    public final android.widget.TextView mHolderName;
    public final android.widget.TextView mNumber;
    public final android.widget.TextView mCarPlateLabel;
    /**
     * When this is null, NifEntryBinding writes null text to all three text views; that binding
     * never touches the check box.
     */
    public prio.app.domain.models.NifEntry mEntry;

    public BaseNifEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
        android.widget.CheckBox checkBox,
        android.widget.TextView holderName,
        android.widget.TextView number,
        android.widget.TextView carPlateLabel) {
        super(0, root, bindingComponent);
        this.mCheckBox = checkBox;
        this.mHolderName = holderName;
        this.mNumber = number;
        this.mCarPlateLabel = carPlateLabel;
    }

}
