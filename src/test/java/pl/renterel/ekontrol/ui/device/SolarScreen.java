package pl.renterel.ekontrol.ui.device;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.network.login.LoginService;

/**
 * Test helper for the solar screens: the demo user's solar controller as the device list opens it,
 * and plain HTTP calls to the stand-in (with the stored token) to set or read its registers.
 */
public final class SolarScreen {

    public static final String TYPE = "G422";
    public static final String SERIAL = "42210017";

    /** The intent the device list gives for the demo solar controller. */
    public static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), DeviceActivity.class)
                .putExtra("type_name", TYPE)
                .putExtra("deviceId", SERIAL);
    }

    /** Starts DeviceActivity with the intent and waits for its data and counters. */
    public static DeviceActivity open(Intent intent) {
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, intent).setup().get();
        StandIn.waitFor(() -> text(activity, R.id.kwh).length() > 0 && pager(activity).getAdapter() != null);
        return activity;
    }

    public static DeviceActivity open() {
        return open(intent());
    }

    /** Pulls to refresh: runs the listener the activity gave its refresh layout. */
    public static void refresh(DeviceActivity activity) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.refresh_layout))).onRefresh();
    }

    public static ViewPager pager(DeviceActivity activity) {
        return activity.findViewById(R.id.vpPager);
    }

    /** The pager's page at the position (pages are made at once, the pager keeps one off screen). */
    public static Fragment page(DeviceActivity activity, int position) {
        ViewPager pager = pager(activity);
        PagerAdapter adapter = pager.getAdapter();
        return (Fragment) adapter.instantiateItem(pager, position);
    }

    public static String text(DeviceActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    /** Writes a register's first content values straight to the stand-in. */
    public static void write(String register, String... values) throws Exception {
        String body = "{\"data\":{\"" + register + "\":[\"" + String.join("\",\"", values) + "\"]}}";
        call(new Request.Builder().url(url("v1/device/write/")).patch(RequestBody.create(MediaType.get("application/json"), body)));
    }

    /** Reads one content value of a register from the stand-in. */
    public static String read(String register, int entry) throws Exception {
        JsonObject reply = JsonParser.parseString(call(new Request.Builder().url(url("v1/device/get-data/")))).getAsJsonObject();
        return reply.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject(register)
                .getAsJsonArray("content").get(entry).getAsJsonObject().get("value").getAsString();
    }

    /** Waits until the stand-in holds the value (a write through the app has reached it). */
    public static void waitForValue(String register, int entry, String value) {
        StandIn.waitFor(() -> {
            try {
                return read(register, entry).equals(value);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static String url(String call) {
        return System.getProperty("ekontrol.api.url") + call + TYPE + "/" + SERIAL;
    }

    private static String call(Request.Builder request) throws Exception {
        String token = StandIn.app().sharedPreferences().getString(LoginService.SHARED_TOKEN_KEY, "");
        try (Response response = new OkHttpClient().newCall(request.header("X-Authorization-Token", token).build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(response.code() + " " + body);
            }
            return body;
        }
    }
}
