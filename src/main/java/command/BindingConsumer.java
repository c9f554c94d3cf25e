/*
 * A command that takes one value, such as the text of an EditText or a message from Messenger.
 */
package command;

public interface BindingConsumer<T> {
    void call(T t);
}
