package report.sheets.paperblacnk;

import lenderapi.LenderApiServer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import report.sheets.paperblacnk.net.NetworkClient;

import static org.junit.Assert.fail;

/**
 * Runs the lender API stand-in on a free port for one test and points the app at it (api.base).
 */
public class LenderApiRule extends ExternalResource {
    private final String dataResource;
    public LenderApiServer server;

    public LenderApiRule() {
        this("lenderapi/lender-data.json");
    }

    /** Serves another class-path data file. */
    public LenderApiRule(String dataResource) {
        this.dataResource = dataResource;
    }

    @Override
    protected void before() {
        server = LenderApiServer.start(0, dataResource);
        System.setProperty("api.base", server.baseUrl());
    }

    @Override
    protected void after() {
        try {
            awaitAnswers();
        } finally {
            System.clearProperty("api.base");
            server.stop();
        }
    }

    /** Waits until every request the app has sent is answered and its answer has run on the main looper. */
    public static void awaitAnswers() {
        // the app's threads share the main thread's group; one with no frames yet has only just been started
        ThreadGroup app = Thread.currentThread().getThreadGroup();
        await(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(thread ->
                thread.getKey().getThreadGroup() == app && (thread.getValue().length == 0
                        || Arrays.stream(thread.getValue())
                                .anyMatch(frame -> frame.getClassName().equals(NetworkClient.class.getName())))));
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (answers arrive from another thread). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }
}
