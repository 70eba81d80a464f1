package pl.renterel.ekontrol.ui.pump;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.network.login.LoginService;

/** Test helper for the pump screens: the list's intent, its registers and saves at the stand-in, view look-ups. */
public final class Pumps {

    public static final String TYPE = "G426P02";
    public static final String SERIAL = "42620088";

    /** Logs in; puts the registers and the save that the tests change back to their shipped values. */
    public static String logInAndReset() {
        String token = StandIn.logIn();
        StandIn.write(TYPE, SERIAL, "{\"p100001\":[0],\"p1326\":[1],\"p1330\":[1],\"p100006\":[2],\"p1372\":[0],"
                + "\"p1450\":[0],\"p152\":[22.5],\"p1030\":[0],\"p1170\":[1],\"p1162\":[1],\"p1172\":[1],"
                + "\"p1176\":[22],\"p1178\":[19],\"p1222\":[2],\"p1274\":[21.5],\"p1070\":[50],\"p1072\":[42]}");
        StandIn.call("v1/user/restore-save/" + SERIAL + "/1", "{}");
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

    /** Writes one register at the stand-in. */
    public static void write(String register, String value) {
        StandIn.write(TYPE, SERIAL, register, value);
    }

    /** A register's content value at the stand-in. */
    public static String value(String register, int index) {
        return StandIn.value(TYPE, SERIAL, register, index);
    }

    public static String value(String register) {
        return value(register, 0);
    }

    public static JsonObject saves() {
        return StandIn.call("v1/user/get-saves/" + SERIAL, null);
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

    private Pumps() {
    }
}
