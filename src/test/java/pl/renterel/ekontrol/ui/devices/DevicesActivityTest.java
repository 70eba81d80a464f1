/*
 * Tests the device list against the StandIn server. Each case stores a token, opens LoginActivity
 * so it forwards to DevicesActivity, and waits until the list's adapter and its laid-out children
 * reach an expected count. The list mixes header rows for places with driver rows for controllers,
 * told apart by which text id each row holds. The cases cover the demo account's five rows, a
 * reload under another account's token, a failing load, push-id registration written to the
 * server's users.json, logout, and the screen each driver row opens.
 */
package pl.renterel.ekontrol.ui.devices;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.StandInTest;
import pl.renterel.ekontrol.data.User.User;
import pl.renterel.ekontrol.network.login.LoginService;
import pl.renterel.ekontrol.ui.device.DeviceActivity;
import pl.renterel.ekontrol.ui.devices.adapter.DevicesAdapter;
import pl.renterel.ekontrol.ui.login.LoginActivity;
import pl.renterel.ekontrol.ui.pump.PumpActivity;
import pl.renterel.ekontrol.ui.pv.PvActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevicesActivityTest extends StandInTest {

    @Test
    public void showsAHeaderPerDeviceAndARowPerDriver() {
        DevicesActivity activity = open(StandIn.logIn());
        RecyclerView list = listOf(activity, 5);
        DevicesAdapter adapter = (DevicesAdapter) list.getAdapter();

        // Headers carry R.id.text, while driver rows carry R.id.name and R.id.date; so rows 0 and
        // 3 are headers and rows 1, 2 and 4 are drivers.
        assertEquals("Dom - ul. Leśna 12", text(list, 0, R.id.text));
        assertEquals("Solary - kotłownia", text(list, 1, R.id.name));
        assertEquals("2024-11-02 18:40:12", text(list, 1, R.id.date));
        assertEquals("Pompa ciepła", text(list, 2, R.id.name));
        assertEquals("Dach - fotowoltaika", text(list, 3, R.id.text));
        assertEquals("Sterownik PV", text(list, 4, R.id.name));
        // assertSame checks identity: the adapter keeps one drawable per kind of controller, and
        // the row shows that very object.
        assertSame(adapter.sol, icon(list, 1));
        assertSame(adapter.pc, icon(list, 2));
        assertSame(adapter.fot, icon(list, 4));
        // The refresh spinner must be off once the load has finished.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refresh_layout)).isRefreshing());
    }

    @Test
    public void pullToRefreshLoadsTheListAgain() throws Exception {
        DevicesActivity activity = open(StandIn.logIn());
        listOf(activity, 5);
        // A second account's token, got through the app's own DataSource, replaces the stored one.
        // The pull must load with it, so the list becomes that account's two rows.
        String other = StandIn.app().dataSource().login(new User("anna.nowak@mail.example", "Lato2024!"))
                .toBlocking().first().get("token").getAsString();
        StandIn.app().sharedPreferences().edit().putString(LoginService.SHARED_TOKEN_KEY, other).commit();

        StandIn.pullToRefresh(activity);

        RecyclerView list = listOf(activity, 2);
        assertEquals("Domek letniskowy", text(list, 0, R.id.text));
        assertEquals("Solary - domek", text(list, 1, R.id.name));
    }

    @Test
    public void aFailedLoadShowsTheErrorSnackbar() {
        // A token the server doesn't know makes the load fail.
        DevicesActivity activity = open("unknown-token");
        // The snackbar is added to the decor view after the failed call returns, so the test waits
        // for its text view.
        StandIn.waitFor(() -> activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);

        TextView message = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.dialog_error2), message.getText().toString());
        // The failed load puts no rows in the list, and the spinner is stopped.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.devices)).getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refresh_layout)).isRefreshing());
    }

    @Test
    public void registersThePushIdOfThisPhoneAtStart() throws Exception {
        open(StandIn.logIn());
        SharedPreferences preferences = StandIn.app().sharedPreferences();
        // Waits for the one_signal flag in the preferences; users.json in the server's working
        // copy is read only after it.
        StandIn.waitFor(() -> preferences.getBoolean("one_signal", false));

        // OneSignal has no user id here (no Google services), and the app sends what it has.
        OSDeviceState state = OneSignal.getDeviceState();
        String userId = state != null ? state.getUserId() : null;
        JsonArray stored = JsonParser.parseString(new String(Files.readAllBytes(StandIn.workDir().resolve("users.json")), "UTF-8"))
                .getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("push_ids");
        // Exactly one push id is stored, equal to OneSignal's user id, or JSON null when there is
        // none.
        assertEquals(1, stored.size());
        assertEquals(userId == null ? JsonNull.INSTANCE : new JsonPrimitive(userId), stored.get(0));
    }

    @Test
    public void logoutFromTheMenuForgetsTheTokenAndShowsTheLogin() {
        DevicesActivity activity = open(StandIn.logIn());
        SharedPreferences preferences = StandIn.app().sharedPreferences();
        // Waiting for the flag first means the later check that logout removes it cannot pass just
        // because the flag was never set.
        StandIn.waitFor(() -> preferences.getBoolean("one_signal", false));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu item was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0));

        assertFalse(preferences.contains(LoginService.SHARED_TOKEN_KEY));
        assertFalse(preferences.contains("one_signal"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingARowOpensTheScreenOfItsType() {
        DevicesActivity activity = open(StandIn.logIn());
        RecyclerView list = listOf(activity, 5);

        // A header row has no click handling: performClick returns false and nothing is started.
        assertFalse(row(list, 0).performClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Each driver row starts its type's screen, with the controller's type name and serial as
        // the type_name and deviceId extras.
        assertOpens(activity, row(list, 1), DeviceActivity.class, "G422", "42210017");
        assertOpens(activity, row(list, 2), PumpActivity.class, "G426P02", "42620088");
        assertOpens(activity, row(list, 4), PvActivity.class, "G530PV", "53010042");
    }

    /** Opens the device list the way the app does: LoginActivity forwards when a token is stored. */
    private static DevicesActivity open(String token) {
        // The token is stored before LoginActivity is built, because that activity decides at
        // create whether to forward.
        StandIn.app().sharedPreferences().edit().putString(LoginService.SHARED_TOKEN_KEY, token).commit();
        Intent next = shadowOf(Robolectric.buildActivity(LoginActivity.class).setup().get()).getNextStartedActivity();
        return Robolectric.buildActivity(DevicesActivity.class, next).setup().get();
    }

    private static RecyclerView listOf(DevicesActivity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.devices);
        // Both counts must match: the adapter can hold the rows before they are laid out, and
        // row() needs laid-out holders.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // throws unless listOf has waited first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable object itself, for identity checks against the adapter's fields.
     */
    private static Object icon(RecyclerView list, int position) {
        return ((ImageView) row(list, position).findViewById(R.id.icon)).getDrawable();
    }

    private static void assertOpens(DevicesActivity activity, View row, Class<?> screen, String typeName, String serial) {
        assertTrue(row.performClick());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(typeName, intent.getStringExtra("type_name"));
        assertEquals(serial, intent.getStringExtra("deviceId"));
    }
}
