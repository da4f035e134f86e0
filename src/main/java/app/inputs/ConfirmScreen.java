/*
 * A callback interface whose implementers carry out their pending operation in confirm().
 */
package app.inputs;

/** A screen whose confirmation dialog (MyDialog.showConfirmOperation) carries out its operation. */
public interface ConfirmScreen {
    void confirm();
}
