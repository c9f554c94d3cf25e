/*
 * Told by LogoutDialog when the user confirms signing out.
 */
package listener;

public interface LogoutDialogListener {
    void onConfirm();
}
