/*
 * Told by BreatheEndDialog when the user ends the running session.
 */
package listener;

public interface BreatheEndListener {
    void onAction();
}
