/*
 * The answer to the agreement dialog of the first launch.
 */
package listener;

public interface PrivacyDialogListener {
    void onAgree();

    void onDisagree();
}
