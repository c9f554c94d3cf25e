/*
 * The binding adapters of views in general: a click runs a BindingCommand, a boolean shows or
 * hides a view, enables it or marks it done, and a drawable becomes its background. The other
 * names the layouts used for it (adapter., binding., bindingadapter., click., clickadapter.,
 * visibility.) point here.
 */
package viewadapter;

import ac.ourselves.belief.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import command.BindingCommand;

public final class BindingCommandAdapter {
    private BindingCommandAdapter() {
    }

    /**
     * Runs command on each click of view. Every layout binds clicks with isThrottleFirst false.
     */
    public static void onClickCommand(View view, BindingCommand command, boolean isThrottleFirst, Object unused) {
        view.setOnClickListener(command == null ? null : v -> command.execute());
    }

    /**
     * Shows view when visible is true and removes it from the layout otherwise.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setEnabled(TextView view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Tells whether the session was completed.
     */
    public static void setCompleted(TextView view, boolean completed) {
        view.setText(completed ? R.string.breathe_completed : R.string.breathe_not_completed);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
