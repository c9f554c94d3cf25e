/*
 * What CommonDialog tells its caller: the left button cancels, the right button confirms.
 */
package listener;

public interface CommonDialogListener {
    void onCancel();

    void onConfirm();
}
