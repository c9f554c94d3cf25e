/*
 * Tests how Messenger decides who hears a message. A registration made with only a token runs on
 * sendNoMsg of that token. One made with a token and a type needs both the token and a payload of
 * that type. One made with only a type hears untokened sends of that type. Unregistering drops
 * every registration of the given recipient, even from inside a callback during a send.
 */
package ac.ourselves.libcoremodel.bus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MessengerTest {
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty messenger
     * and an empty list.
     */
    private final Messenger messenger = new Messenger();
    private final List<String> got = new ArrayList<>();

    @Test
    public void tokensAndTypesDecideWhoHearsAMessage() {
        Object page = new Object();
        messenger.register(page, "music_stop", () -> got.add("stop"));
        messenger.register(page, "music_replace", String.class, s -> got.add("replace " + s));
        messenger.register(page, Integer.class, i -> got.add("int " + i));

        messenger.sendNoMsg("music_stop");
        messenger.send("rain", "music_replace");
        // Not heard: the token matches, but the registration wants a String and 7 is an Integer.
        messenger.send(7, "music_replace");
        messenger.send(3);
        // Not heard: no one registered for String without a token.
        messenger.send("untokened");
        // Not heard: music_replace was only registered with a payload type, and this send carries
        // none.
        messenger.sendNoMsg("music_replace");

        assertEquals(List.of("stop", "replace rain", "int 3"), got);
    }

    @Test
    public void unregisterDropsEveryRegistrationOfThatRecipientOnly() {
        Object gone = new Object();
        Object stays = new Object();
        messenger.register(gone, "user_update", () -> got.add("gone"));
        messenger.register(gone, Integer.class, i -> got.add("gone int"));
        messenger.register(stays, "user_update", () -> {
            got.add("stays");
            // The recipient removes itself while its own callback runs, so the second user_update
            // send reaches no one.
            messenger.unregister(stays);
        });

        messenger.unregister(gone);
        messenger.sendNoMsg("user_update");
        messenger.send(1);
        messenger.sendNoMsg("user_update");

        assertEquals(List.of("stays"), got);
    }
}
