/*
 * Told by UnlockVipDialog when the user chooses to reset the locked choice instead of unlocking.
 */
package listener;

public interface OnUnLockListener {
    void onUnLock();
}
