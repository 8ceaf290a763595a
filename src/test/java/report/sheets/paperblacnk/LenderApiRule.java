package report.sheets.paperblacnk;

import lenderapi.LenderApiServer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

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
        System.clearProperty("api.base");
        server.stop();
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
