package pl.renterel.ekontrol;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import pl.renterel.ekontrol.data.User.User;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.network.login.LoginService;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: runs the cloud-service stand-in for a test class, points the app at it through the
 * base-URL setting, logs in through the app's own DataSource and waits for the app's background
 * calls to come back on the main thread.
 */
public final class StandIn {

    public static final String DEMO_USER = "demo.user@mail.example";
    public static final String DEMO_PASSWORD = "demo";

    private static StandInServer server;
    private static Path workDir;

    public static void start() throws IOException {
        start(Files.createTempDirectory("standin-work"));
    }

    /** As start(), on a working directory the test has prepared (files already there are kept). */
    public static void start(Path prepared) throws IOException {
        server = new StandInServer();
        workDir = prepared;
        int port = server.start(0, null, workDir);
        System.setProperty("ekontrol.api.url", "http://127.0.0.1:" + port + "/");
    }

    public static void stop() {
        server.stop();
    }

    /** The stand-in's working copy of its data (what it has stored so far). */
    public static Path workDir() {
        return workDir;
    }

    public static ApplicationComponent app() {
        return ((RenterelApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** Logs the demo user in and stores the token the way LoginService does. */
    public static String logIn() {
        JsonObject reply = app().dataSource().login(new User(DEMO_USER, DEMO_PASSWORD)).toBlocking().first();
        String token = reply.get("token").getAsString();
        app().sharedPreferences().edit().putString(LoginService.SHARED_TOKEN_KEY, token).commit();
        return token;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for the app", done.getAsBoolean());
    }
}
