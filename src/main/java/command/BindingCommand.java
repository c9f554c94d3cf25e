/*
 * Wraps what a bound view runs when it fires: either a BindingAction that takes nothing, or a
 * BindingConsumer that takes the view's value. Binding adapters call execute() or execute(T); a
 * command built for the other form does nothing.
 */
package command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consume;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consume) {
        this.consume = consume;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consume != null) {
            consume.call(parameter);
        }
    }
}
