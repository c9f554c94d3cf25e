/*
 * An in-process message bus. A recipient registers under a token, under a token and a message
 * class, or under a message class alone; send and sendNoMsg reach the matching registrations in
 * the order they were made. unregister drops every registration a recipient made, which the base
 * classes do when their owner is destroyed or cleared.
 */
package ac.ourselves.libcoremodel.bus;

import java.util.ArrayList;
import java.util.List;

import command.BindingAction;
import command.BindingConsumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /**
     * Runs action each time sendNoMsg(token) or send(anything, token) is called.
     */
    public void register(Object recipient, String token, BindingAction action) {
        add(new Registration(recipient, token, null, action, null));
    }

    /**
     * Hands each message of type tClass sent with token to consumer.
     */
    public <T> void register(Object recipient, String token, Class<T> tClass, BindingConsumer<T> consumer) {
        add(new Registration(recipient, token, tClass, null, consumer));
    }

    /**
     * Hands each message of type tClass sent without a token to consumer.
     */
    public <T> void register(Object recipient, Class<T> tClass, BindingConsumer<T> consumer) {
        add(new Registration(recipient, null, tClass, null, consumer));
    }

    public void send(Object msg) {
        deliver(null, msg, true);
    }

    public void send(Object msg, String token) {
        deliver(token, msg, true);
    }

    public void sendNoMsg(String token) {
        deliver(token, null, false);
    }

    public void unregister(Object recipient) {
        synchronized (registrations) {
            registrations.removeIf(r -> r.recipient == recipient);
        }
    }

    private void add(Registration registration) {
        synchronized (registrations) {
            registrations.add(registration);
        }
    }

    /**
     * Works on a copy, so a recipient may register or unregister from inside its own callback.
     */
    @SuppressWarnings("unchecked")
    private void deliver(String token, Object msg, boolean hasMsg) {
        List<Registration> targets;
        synchronized (registrations) {
            targets = new ArrayList<>(registrations);
        }
        for (Registration r : targets) {
            if (token == null ? r.token != null : !token.equals(r.token)) {
                continue;
            }
            if (r.action != null) {
                r.action.call();
            } else if (hasMsg && r.consumer != null && r.tClass.isInstance(msg)) {
                ((BindingConsumer<Object>) r.consumer).call(msg);
            }
        }
    }

    private static final class Registration {
        final Object recipient;
        final String token;
        final Class<?> tClass;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, String token, Class<?> tClass, BindingAction action,
                BindingConsumer<?> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.tClass = tClass;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
