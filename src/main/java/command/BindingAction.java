/*
 * A command with no argument, run by BindingCommand when the bound view fires. The other names
 * the code uses for it (binding.BindingAction, command.Action, action.BusAction) point here.
 */
package command;

public interface BindingAction {
    void call();
}
