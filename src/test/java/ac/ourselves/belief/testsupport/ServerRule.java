/*
 * Test rule: starts the server stand-in (server.AppServer) in the test JVM on a free port for
 * each test, points the app at it (system property belief.server, which HttpWrapper reads), and
 * stops it afterwards. It reads the sign-in codes from the server's log, and can set the server's
 * today and mark an order paid in the server's store.
 */
package ac.ourselves.belief.testsupport;

import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;

import org.junit.rules.ExternalResource;

import server.AppServer;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class ServerRule extends ExternalResource {
    private static final String CODE_LINE = "code for %s: ";

    private final AppServer server = new AppServer();
    private final Logger serverLog = Logger.getLogger("server");
    private final List<String> logLines = new CopyOnWriteArrayList<>();
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            logLines.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };
    private String previousServer;

    @Override
    protected void before() throws IOException {
        serverLog.addHandler(logHandler);
        int port = server.start(0);
        previousServer = System.getProperty(HttpWrapper.SERVER_PROPERTY);
        System.setProperty(HttpWrapper.SERVER_PROPERTY, "http://localhost:" + port + "/");
    }

    @Override
    protected void after() {
        server.stop();
        serverLog.removeHandler(logHandler);
        if (previousServer == null) {
            System.clearProperty(HttpWrapper.SERVER_PROPERTY);
        } else {
            System.setProperty(HttpWrapper.SERVER_PROPERTY, previousServer);
        }
    }

    public AppServer server() {
        return server;
    }

    /**
     * The last sign-in code the server logged for the phone.
     */
    public String codeFor(String phone) {
        String prefix = String.format(CODE_LINE, phone);
        for (int i = logLines.size() - 1; i >= 0; i--) {
            if (logLines.get(i).startsWith(prefix)) {
                return logLines.get(i).substring(prefix.length());
            }
        }
        throw new AssertionError("no code logged for " + phone);
    }

    /**
     * Sets the day the server takes as today.
     */
    public void setToday(LocalDate day) {
        server.store().setToday(day);
    }

    /**
     * Marks the order paid, as WeChat's payment notice would; no request can.
     */
    public void markPaid(String orderNo) {
        server.store().markPaid(orderNo);
    }
}
