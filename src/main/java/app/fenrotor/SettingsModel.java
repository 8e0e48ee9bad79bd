package app.fenrotor;

import androidx.databinding.BaseObservable;

/**
 * The item of a settings list row (RecyclerItemBinding, variable "item"); the row's layout reads
 * none of its values, it only follows its changes.
 */
public class SettingsModel extends BaseObservable {
}
