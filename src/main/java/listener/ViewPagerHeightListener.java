/*
 * Reports the height that a page of the sound pager needs, so the pager can fit it.
 */
package listener;

public interface ViewPagerHeightListener {
    void onHeightChanged(int height);
}
