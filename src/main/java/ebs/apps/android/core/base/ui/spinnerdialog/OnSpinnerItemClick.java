/*
 * The callback both picker dialogs call with the picked item's text and its position.
 */
package ebs.apps.android.core.base.ui.spinnerdialog;

public interface OnSpinnerItemClick {
    /**
     * The position is the row's index in the list the dialog showed.
     */
    void onClick(String item, int position);
}
