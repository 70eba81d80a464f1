/*
 * Drives the pump screen under Robolectric against StandIn, with each test starting from the
 * register values and the save that Pumps.logInAndReset writes. Tests either walk from login
 * through the device list to the pump row, as a user would, or open the screen directly with
 * Pumps.open. They then move the ViewPager between its three pages and compare the header views
 * and each page fragment's temperatures. Registers are changed at StandIn and a pull-to-refresh
 * makes the screen load again. StandIn.waitFor lets the asynchronous loads finish before any
 * assertion runs.
 */
package pl.renterel.ekontrol.ui.pump;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.StandInTest;
import pl.renterel.ekontrol.data.devices.DevicesRecyclerModel;
import pl.renterel.ekontrol.ui.devices.DevicesActivity;
import pl.renterel.ekontrol.ui.login.LoginActivity;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV1;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV2;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.renterel.ekontrol.ui.pump.Pumps.text;

/** The pump screen and its weekend switch. */
@RunWith(RobolectricTestRunner.class)
public class PumpActivityTest extends StandInTest {

    @Before
    public void logIn() {
        // Runs before each test so that register writes and weekend switch changes from an earlier
        // test never carry over into the next one.
        Pumps.logInAndReset();
    }

    @Test
    public void showsThePumpFromTheLauncher() {
        // The login screen's started intent is taken from its shadow and used to build the device
        // list, so the list gets the same extras the app would pass.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DevicesActivity list = Robolectric.buildActivity(DevicesActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.devices);
        // The list fills its rows asynchronously, so the test waits until a row tagged with the
        // pump's serial is attached; calling pumpRow earlier would return null and the click would
        // throw.
        StandIn.waitFor(() -> pumpRow(rows) != null);
        pumpRow(rows).performClick();
        PumpActivity pump = Robolectric.buildActivity(PumpActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits for both fields, which the screen fills asynchronously; reading the views earlier
        // could still see texts from before the load.
        StandIn.waitFor(() -> pump.data != null && pump.count != null);

        // CO1 in comfort: set point p1176, outside p156, heating counter; current p152, eco p1178
        assertPage(pump, "22°C", "KOMFORT", "4.5 °C", "1260.5 kWh");
        // The reset writes 22.5, 19 and 22 to p152, p1178 and p1176, which appear as "22.5 °C",
        // "19 °C" and "22 °C"; whole numbers are shown without a decimal.
        assertPageTemperatures(Pumps.page(pump, PumpV1.class), R.id.labelTempA, "22.5 °C", "19 °C", "22 °C");
        // The visitors view is hidden on the first page and visible on the third page further
        // down, so its visibility follows the current page.
        assertEquals(View.GONE, pump.findViewById(R.id.visitors).getVisibility());
        // p1372 starts at 0 after the reset, so the weekend switch is off.
        assertFalse(((SwitchCompat) pump.findViewById(R.id.switch1)).isChecked());

        // CO2 in eco while heating (p1030 "0"): p1276, cooling counter
        ViewPager pager = pump.findViewById(R.id.vpPager);
        pager.setCurrentItem(1);
        // kw, modeName, elo and kwh are the same views for every page, so after the page change
        // they must hold the second page's values.
        assertPage(pump, "18.5°C", "EKO", "4.5 °C", "84.2 kWh");
        assertPageTemperatures(Pumps.page(pump, PumpV2.class), R.id.labelTempA, "21 °C", "18.5 °C", "21.5 °C");

        pager.setCurrentItem(2);
        assertPage(pump, "50°C", "KOMFORT", "4.5 °C", "512.3 kWh");
        // This page uses labelTempB for its current temperature instead of labelTempA; the 42 and
        // 50 match what the reset writes to p1072 and p1070.
        assertPageTemperatures(Pumps.page(pump, PumpV3.class), R.id.labelTempB, "47.5 °C", "42 °C", "50 °C");
        assertEquals(View.VISIBLE, pump.findViewById(R.id.visitors).getVisibility());

        pump.findViewById(R.id.info).performClick();
        // The info button starts no activity of the app; it starts an ACTION_VIEW intent for a web
        // page.
        Intent info = shadowOf(pump).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, info.getAction());
        assertEquals("https://www.vendor.example/pl/kontakt/", info.getDataString());
    }

    @Test
    public void statusIconsAndTheAlarmDialogFollowP100001OnEveryPage() {
        // Writing 1 to p100001 before opening means the very first load already carries the alarm.
        Pumps.write("p100001", "1");
        PumpActivity pump = Pumps.open();
        ViewPager pager = pump.findViewById(R.id.vpPager);
        // Walking the pages backwards from 2 to 0 checks that every page keeps the alarm icon lit,
        // not just the one shown first.
        for (int page = 2; page >= 0; page--) {
            pager.setCurrentItem(page);
            // page 0 (CO1) is always enabled, so its alarm icon is lit like the others
            assertIcons(pump, R.drawable.znakszary, R.drawable.znak2);
        }
        // The grey icon opens the alarm dialog only while the alarm is on.
        pump.findViewById(R.id.iconGrey).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());

        // pull-to-refresh reloads: no alarm now, the dialog closes and the green icon is lit
        Pumps.write("p100001", "0");
        StandIn.pullToRefresh(pump);
        // Waiting on the dialog rather than on the data ties the test to the visible effect of the
        // reload.
        StandIn.waitFor(() -> !info.isShowing());
        assertIcons(pump, R.drawable.znak, R.drawable.znak2szary);
        assertFalse(pump.findViewById(R.id.iconGrey).hasOnClickListeners());
    }

    @Test
    public void disabledCo2AndCwuPagesAreGreyedAndATurnedOffModeShowsNoSetPoint() {
        // With these three registers at 0, the first page shows the turned-off mode with no set
        // point, and the second and third pages show "---" everywhere.
        Pumps.write("p1326", "0");
        Pumps.write("p1330", "0");
        Pumps.write("p100006", "0");
        PumpActivity pump = Pumps.open();
        // elo and kwh keep their values here, so on the first page only the set point is blanked.
        assertPage(pump, "---", pump.getString(R.string.turnedOff), "4.5 °C", "1260.5 kWh");

        ViewPager pager = pump.findViewById(R.id.vpPager);
        pager.setCurrentItem(1);
        assertPage(pump, "---", "EKO", "---", "---");
        // The greyed look of a disabled page is checked through a non-null colour filter on the
        // sun image.
        assertNotNull(((ImageView) pump.findViewById(R.id.sun)).getColorFilter());
        assertIcons(pump, R.drawable.znakszary, R.drawable.znak2szary);
        View co2 = Pumps.page(pump, PumpV2.class);
        assertPageTemperatures(co2, R.id.labelTempA, "---", "---", "---");
        // A disabled page has no click listener on kociolTempC, so tapping it does nothing.
        assertFalse(co2.findViewById(R.id.kociolTempC).hasOnClickListeners());

        pager.setCurrentItem(2);
        assertPage(pump, "---", "KOMFORT", "---", "---");
        assertNotNull(((ImageView) pump.findViewById(R.id.sun)).getColorFilter());
        View cwu = Pumps.page(pump, PumpV3.class);
        assertPageTemperatures(cwu, R.id.labelTempB, "---", "---", "---");
        assertEquals(View.GONE, cwu.findViewById(R.id.indicatorB).getVisibility());
        assertFalse(cwu.findViewById(R.id.kociolTempC).hasOnClickListeners());

        // pull-to-refresh on the CWU page: the pager is back on CO1, which shows its own values
        Object before = pump.data;
        StandIn.pullToRefresh(pump);
        StandIn.waitFor(() -> pump.data != before);
        // After the reload the pager is back at index 0 and the icons turn green, since p100001 is
        // still 0 from the reset.
        assertEquals(0, pager.getCurrentItem());
        assertEquals("4.5 °C", text(pump, R.id.elo));
        assertIcons(pump, R.drawable.znak, R.drawable.znak2szary);
    }

    @Test
    public void weekendSwitchWritesP1372AndRevertsOnCancelDismissOrError() {
        PumpActivity pump = Pumps.open();
        ((ViewPager) pump.findViewById(R.id.vpPager)).setCurrentItem(2);
        SwitchCompat weekend = pump.findViewById(R.id.switch1);

        // The click opens a confirm dialog; confirming writes 1 to p1372 at StandIn and the switch
        // stays on.
        weekend.performClick();
        Pumps.answer(true);
        StandIn.waitFor(() -> Pumps.value("p1372").equals("1"));
        assertTrue(weekend.isChecked());

        weekend.performClick();
        Pumps.answer(false);
        // Idling the main looper lets any posted revert run before the switch is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(weekend.isChecked());
        weekend.performClick();
        // Cancelling the dialog, as back or a tap outside would, must revert the switch the same
        // way the negative button does.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(weekend.isChecked());

        // With a bad token the write fails with 401, so the error toast appears and both the
        // switch and p1372 keep the 1 from the first write.
        Pumps.spoilToken();
        weekend.performClick();
        Pumps.answer(true);
        StandIn.waitFor(() -> pump.getString(R.string.dialog_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(weekend.isChecked());
        assertEquals("1", Pumps.value("p1372"));
    }

    @Test
    public void aPumpWithoutAWeekendEntryShowsItsPagesAndNoWeekendState() throws Exception {
        // A one-element array lets the lambda swap in place. The first call stores the shipped
        // p1372 content and puts an empty array in its place; the second call puts the shipped
        // content back.
        JsonArray[] content = {new JsonArray()};
        Consumer<JsonObject> swap = device -> {
            JsonObject p1372 = device.getAsJsonObject("registers").getAsJsonObject("p1372");
            JsonArray shipped = p1372.getAsJsonArray("content");
            p1372.add("content", content[0]);
            content[0] = shipped;
        };
        // StandIn is restarted with swap applied to the pump's device object, so the app sees
        // p1372 with an empty content array.
        StandIn.restartWith(Pumps.SERIAL, swap);
        try {
            PumpActivity pump = Pumps.open();
            // Empty p1372 content must not break the other values; the switch stays off and the
            // refresh indicator is not left running.
            assertPage(pump, "22°C", "KOMFORT", "4.5 °C", "1260.5 kWh");
            assertFalse(((SwitchCompat) pump.findViewById(R.id.switch1)).isChecked());
            assertFalse(((SwipeRefreshLayout) pump.findViewById(R.id.refresh_layout)).isRefreshing());
        } finally {
            // Runs in finally so later tests get the shipped content back even if an assertion
            // above fails.
            StandIn.restartWith(Pumps.SERIAL, swap);
        }
    }

    static void assertPage(PumpActivity pump, String kw, String mode, String elo, String kwh) {
        // Joining the four texts into one string makes a failure print every header field at once.
        assertEquals(kw + " " + mode + " " + elo + " " + kwh, text(pump, R.id.kw) + " " + text(pump, R.id.modeName)
                + " " + text(pump, R.id.elo) + " " + text(pump, R.id.kwh));
    }

    static void assertPageTemperatures(View page, int current, String now, String eco, String comfort) {
        // current is the id of the page's current-temperature label: labelTempA on CO1 and CO2,
        // labelTempB on CWU. kociolTempB holds eco and kociolTempA holds comfort, in the order of
        // the expected strings.
        assertEquals(now + " " + eco + " " + comfort, text(page, current) + " " + text(page, R.id.kociolTempB)
                + " " + text(page, R.id.kociolTempA));
    }

    static void assertIcons(PumpActivity pump, int green, int grey) {
        // Compares the resource id each icon's drawable was created from, read through
        // Robolectric's shadow of the drawable.
        assertEquals(green, shadowOf(((ImageView) pump.findViewById(R.id.iconGreen)).getDrawable()).getCreatedFromResId());
        assertEquals(grey, shadowOf(((ImageView) pump.findViewById(R.id.iconGrey)).getDrawable()).getCreatedFromResId());
    }

    static View pumpRow(RecyclerView rows) {
        // Scans only the attached children, so it returns null until the list has bound the pump's
        // row; each row's tag holds its DevicesRecyclerModel.
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object tag = rows.getChildAt(i).getTag();
            if (tag instanceof DevicesRecyclerModel && ((DevicesRecyclerModel) tag).getDeviceSerial().equals(Pumps.SERIAL)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}
