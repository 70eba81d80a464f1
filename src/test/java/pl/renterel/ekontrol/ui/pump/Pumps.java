package pl.renterel.ekontrol.ui.pump;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.network.login.LoginService;

/** Test helper for the pump screens: the list's intent, plain HTTP reads/writes at the stand-in, view look-ups. */
public final class Pumps {

    public static final String TYPE = "G426P02";
    public static final String SERIAL = "42620088";

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String token;

    /** Logs in; puts the registers and the save that the tests change back to their shipped values. */
    public static String logInAndReset() {
        token = StandIn.logIn();
        write("{\"p100001\":[0],\"p1326\":[1],\"p1330\":[1],\"p100006\":[2],\"p1372\":[0],\"p1450\":[0],"
                + "\"p152\":[22.5],\"p1030\":[0],\"p1170\":[1],\"p1162\":[1],\"p1172\":[1],\"p1176\":[22],"
                + "\"p1178\":[19],\"p1222\":[2],\"p1274\":[21.5],\"p1070\":[50],\"p1072\":[42]}");
        call("v1/user/restore-save/" + SERIAL + "/1", "{}");
        return token;
    }

    public static Intent listIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), PumpActivity.class)
                .putExtra("type_name", TYPE).putExtra("deviceId", SERIAL);
    }

    /** Opens the pump screen with the list's intent and waits for its data and counters. */
    public static PumpActivity open() {
        PumpActivity pump = Robolectric.buildActivity(PumpActivity.class, listIntent()).setup().get();
        StandIn.waitFor(() -> pump.data != null && pump.count != null);
        return pump;
    }

    public static Pump data(PumpActivity pump) {
        return pump.data;
    }

    /** The view of the shown page of the given class. */
    public static View page(PumpActivity pump, Class<? extends Fragment> type) {
        for (Fragment f : pump.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    public static String text(Object in, int id) {
        View view = in instanceof View ? ((View) in).findViewById(id) : ((android.app.Activity) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Writes one register with a plain PATCH. */
    public static void write(String register, String value) {
        write("{\"" + register + "\":[\"" + value + "\"]}");
    }

    private static void write(String registers) {
        call("v1/device/write/" + TYPE + "/" + SERIAL, "{\"data\":" + registers + "}");
    }

    /** A register's content value at the stand-in. */
    public static String value(String register, int index) {
        return call("v1/device/get-data/" + TYPE + "/" + SERIAL, null).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject(register).getAsJsonArray("content").get(index)
                .getAsJsonObject().get("value").getAsString();
    }

    public static String value(String register) {
        return value(register, 0);
    }

    public static JsonObject saves() {
        return call("v1/user/get-saves/" + SERIAL, null);
    }

    /** Makes the app's next calls fail with 401. */
    public static void spoilToken() {
        StandIn.app().sharedPreferences().edit().putString(LoginService.SHARED_TOKEN_KEY, "bad").commit();
    }

    /** Confirms or cancels the latest MaterialDialog. */
    public static void answer(boolean confirm) {
        ((MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(confirm ? DialogAction.POSITIVE : DialogAction.NEGATIVE).performClick();
    }

    /** GET, or PATCH with the body. */
    private static JsonObject call(String path, String patch) {
        Request.Builder request = new Request.Builder().url(System.getProperty("ekontrol.api.url") + path)
                .header("X-Authorization-Token", token);
        if (patch != null) {
            request.patch(RequestBody.create(MediaType.parse("application/json"), patch));
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError("stand-in replied " + response.code());
            }
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private Pumps() {
    }
}
