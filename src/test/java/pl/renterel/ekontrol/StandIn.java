package pl.renterel.ekontrol;

import android.app.Activity;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import pl.renterel.ekontrol.data.User.User;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.network.login.LoginService;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: runs the cloud-service stand-in for a test class, points the app at it through the
 * base-URL setting, logs in through the app's own DataSource, calls the stand-in with plain HTTP
 * (to set or read a device's registers) and waits for the app's background calls to come back on
 * the main thread.
 */
public final class StandIn {

    public static final String DEMO_USER = "demo.user@mail.example";
    public static final String DEMO_PASSWORD = "demo";

    private static final OkHttpClient HTTP = new OkHttpClient();

    private static StandInServer server;
    private static Path workDir;
    private static String token;
    private static int port;

    public static void start() throws IOException {
        start(Files.createTempDirectory("standin-work"));
    }

    /** As start(), on a working directory the test has prepared (files already there are kept). */
    public static void start(Path prepared) throws IOException {
        server = new StandInServer();
        workDir = prepared;
        port = server.start(0, null, workDir);
        System.setProperty("ekontrol.api.url", "http://127.0.0.1:" + port + "/");
    }

    public static void stop() {
        server.stop();
    }

    /** Stops the stand-in, lets change edit a device's file in its working copy and starts it again on the same port; tokens stay valid. */
    public static void restartWith(String serial, Consumer<JsonObject> change) throws IOException {
        server.stop();
        Path file = workDir.resolve("devices").resolve(serial + ".json");
        JsonObject device = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(device);
        Files.write(file, device.toString().getBytes(StandardCharsets.UTF_8));
        server.start(port, null, workDir);
    }

    /** The stand-in's working copy of its data (what it has stored so far). */
    public static Path workDir() {
        return workDir;
    }

    public static ApplicationComponent app() {
        return ((RenterelApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** Logs the demo user in and stores the token the way LoginService does (the plain calls below use it too). */
    public static String logIn() {
        JsonObject reply = app().dataSource().login(new User(DEMO_USER, DEMO_PASSWORD)).toBlocking().first();
        token = reply.get("token").getAsString();
        app().sharedPreferences().edit().putString(LoginService.SHARED_TOKEN_KEY, token).commit();
        return token;
    }

    /** Writes a device's registers straight to the stand-in; data is the write's object, e.g. {"p170":[1]}. */
    public static void write(String type, String serial, String data) {
        call("v1/device/write/" + type + "/" + serial, "{\"data\":" + data + "}");
    }

    /** Writes one register's content values (as strings, from entry 0) straight to the stand-in. */
    public static void write(String type, String serial, String register, String... values) {
        write(type, serial, "{\"" + register + "\":[\"" + String.join("\",\"", values) + "\"]}");
    }

    /** One content value of a device's register at the stand-in. */
    public static String value(String type, String serial, String register, int entry) {
        return call("v1/device/get-data/" + type + "/" + serial, null).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject(register).getAsJsonArray("content").get(entry)
                .getAsJsonObject().get("value").getAsString();
    }

    /** A plain call to the stand-in with the token of the last logIn(): GET, or PATCH with the body. */
    public static JsonObject call(String path, String patch) {
        Request.Builder request = new Request.Builder().url(System.getProperty("ekontrol.api.url") + path)
                .header("X-Authorization-Token", token);
        if (patch != null) {
            request.patch(RequestBody.create(MediaType.parse("application/json"), patch));
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new AssertionError("stand-in replied " + response.code() + " " + body);
            }
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Pulls the screen's refresh_layout to refresh: runs the listener the screen gave it. */
    public static void pullToRefresh(Activity screen) {
        SwipeRefreshLayout layout = screen.findViewById(R.id.refresh_layout);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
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
