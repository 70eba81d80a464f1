/*
 * Tests the solar controller screen against the StandIn server. Each case logs in, sets registers
 * of the demo G422 controller straight at the server through SolarScreen, opens DeviceActivity and
 * checks its texts, icons, pager pages and dialogs. Changes that must appear on an open screen go
 * through a pull-to-refresh and a wait on a text the new data changes. Writes made by the screen
 * are checked by reading the register back from the server. One server runs for the whole class,
 * so registers a test writes remain for the next one.
 */
package pl.renterel.ekontrol.ui.device;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.StandInTest;
import pl.renterel.ekontrol.network.login.LoginService;
import pl.renterel.ekontrol.ui.devices.DevicesActivity;
import pl.renterel.ekontrol.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.renterel.ekontrol.ui.device.SolarScreen.open;
import static pl.renterel.ekontrol.ui.device.SolarScreen.page;
import static pl.renterel.ekontrol.ui.device.SolarScreen.pager;
import static pl.renterel.ekontrol.ui.device.SolarScreen.read;
import static pl.renterel.ekontrol.ui.device.SolarScreen.refresh;
import static pl.renterel.ekontrol.ui.device.SolarScreen.text;
import static pl.renterel.ekontrol.ui.device.SolarScreen.waitForValue;
import static pl.renterel.ekontrol.ui.device.SolarScreen.write;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest extends StandInTest {

    /**
     * Runs before each test: it gets a fresh token and sets p170 back to 1 and p154 to 1, 0, 1.
     * Registers that other tests change are reset by the tests that use them.
     */
    @Before
    public void logIn() throws Exception {
        StandIn.logIn();
        write("p170", "1");
        write("p154", "1", "0", "1");
    }

    @Test
    public void opensFromTheListAndShowsTheSolarController() {
        // LoginActivity sees the stored token and forwards; its captured intent opens the list
        // exactly as the app would.
        Intent toList = shadowOf(Robolectric.buildActivity(LoginActivity.class).setup().get()).getNextStartedActivity();
        DevicesActivity list = Robolectric.buildActivity(DevicesActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.devices);
        // The rows come from a background load, so the click waits until the named row is laid
        // out.
        StandIn.waitFor(() -> row(rows, "Solary - kotłownia") != null);
        row(rows, "Solary - kotłownia").performClick();

        // open() waits for the kWh counter and the pager adapter, because both are filled in
        // asynchronously.
        DeviceActivity device = open(shadowOf(list).getNextStartedActivity());

        assertEquals("3.2 kW", text(device, R.id.kw));
        assertEquals("54 °C", text(device, R.id.elo));
        assertEquals("1843.7 kWh", text(device, R.id.kwh));
        assertFalse(((SwitchCompat) device.findViewById(R.id.switch1)).isChecked());
        assertEquals(R.drawable.slonce, icon(device, R.id.sun));
        assertEquals(R.drawable.znak, icon(device, R.id.iconGreen));
        assertEquals(R.drawable.znak2szary, icon(device, R.id.iconGrey));
        // With p170 at 1 the pager holds a Vs2 page and a Vs3 page, each showing its own pair of
        // temperatures.
        assertEquals("[Vs2, Vs3]", pages(device));
        assertEquals("41 °C", text(page(device, 0), R.id.labelTempB));
        assertEquals("55 °C", text(page(device, 0), R.id.kociolTempA));
        assertEquals("52 °C", text(page(device, 1), R.id.labelTempA));
        assertEquals("45 °C", text(page(device, 1), R.id.kociolTempB));
        assertEquals(View.VISIBLE, visibility(page(device, 0), R.id.anim1));
        assertEquals(View.GONE, visibility(page(device, 1), R.id.animation));

        // The info button opens the contact page through an ACTION_VIEW intent.
        device.findViewById(R.id.info).performClick();
        Intent info = shadowOf(device).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, info.getAction());
        assertEquals("https://www.ekontrol.pl/pl/kontakt/", info.getDataString());
    }

    @Test
    public void eachSchemeShowsItsPagesAndAnEmptyValueShowsZero() throws Exception {
        // p170 picks the scheme; each step opens a new activity so the pages are built from the
        // new value.
        write("p170", "2");
        DeviceActivity device = open();
        assertEquals("[Vs4]", pages(device));
        assertEquals("41 °C", text(page(device, 0), R.id.labelTempB));
        assertEquals("52 °C", text(page(device, 0), R.id.labelTempA));
        assertEquals("55 °C", text(page(device, 0), R.id.kociolTempA));

        write("p170", "3");
        // An empty p130 must read as 0 °C on labelTempB; 41 is written back before the last
        // scheme.
        write("p130", "");
        write("p154", "0", "0", "1");
        device = open();
        assertEquals("[Vs1]", pages(device));
        assertEquals("0 °C", text(page(device, 0), R.id.labelTempB));
        assertEquals("52 °C", text(page(device, 0), R.id.labelTempA));
        assertEquals("55 °C", text(page(device, 0), R.id.kociolTempA));
        assertEquals("45 °C", text(page(device, 0), R.id.kociolTempB));
        assertEquals(View.GONE, visibility(page(device, 0), R.id.anim1));
        assertEquals(View.VISIBLE, visibility(page(device, 0), R.id.anim2));
        assertEquals(View.GONE, visibility(page(device, 0), R.id.anim3));

        write("p170", "4");
        write("p130", "41");
        device = open();
        // Scheme 4 shows Vs2 twice, and the second page carries the other pair of temperatures.
        assertEquals("[Vs2, Vs2]", pages(device));
        assertEquals("41 °C", text(page(device, 0), R.id.labelTempB));
        assertEquals("55 °C", text(page(device, 0), R.id.kociolTempA));
        assertEquals("52 °C", text(page(device, 1), R.id.labelTempB));
        assertEquals("45 °C", text(page(device, 1), R.id.kociolTempA));
    }

    @Test
    public void refreshShowsTheAlarmAndItsDialogAndDropsThemWhenItEnds() throws Exception {
        DeviceActivity device = open();
        // Without an alarm the grey icon has no click listener at all.
        assertFalse(device.findViewById(R.id.iconGrey).hasOnClickListeners());

        // p100001 at 1 starts the alarm. With p100000 at 0 and an empty p144, the screen must then
        // show 0 kW, the cloud icon and the lit alarm icon.
        write("p100001", "1");
        write("p100000", "0");
        write("p144", "");
        refresh(device);
        // The refresh is asynchronous; the kW text changing is the sign that the new data is on
        // screen.
        StandIn.waitFor(() -> text(device, R.id.kw).equals("0 kW"));
        assertEquals(R.drawable.chmura, icon(device, R.id.sun));
        assertEquals(R.drawable.znakszary, icon(device, R.id.iconGreen));
        assertEquals(R.drawable.znak2, icon(device, R.id.iconGrey));

        device.findViewById(R.id.iconGrey).performClick();
        Dialog alarm = ShadowDialog.getLatestDialog();
        assertTrue(alarm.isShowing());
        ((AlertDialog) alarm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button closes the dialog and opens a view intent.
        StandIn.waitFor(() -> !alarm.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(device).getNextStartedActivity().getAction());

        // This dialog is left open on purpose: the refresh that ends the alarm must close it and
        // remove the icon's listener.
        device.findViewById(R.id.iconGrey).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        write("p100001", "0");
        write("p144", "3.2");
        refresh(device);
        StandIn.waitFor(() -> text(device, R.id.kw).equals("3.2 kW"));
        assertFalse(second.isShowing());
        assertFalse(device.findViewById(R.id.iconGrey).hasOnClickListeners());
        assertEquals(R.drawable.znak2szary, icon(device, R.id.iconGrey));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndPullToRefreshLoadsAgain() throws Exception {
        // With no stored token the load fails. The screen is built directly, because open() would
        // wait for counters that never come.
        StandIn.app().sharedPreferences().edit().remove(LoginService.SHARED_TOKEN_KEY).commit();
        DeviceActivity device = Robolectric.buildActivity(DeviceActivity.class, SolarScreen.intent()).setup().get();
        StandIn.waitFor(() -> shows(device.getWindow().getDecorView(), device.getString(R.string.dialog_error2)));
        assertEquals("", text(device, R.id.kw));

        // Logging in again and pulling to refresh must reload both the data and the counters.
        StandIn.logIn();
        refresh(device);
        // the counters come in a request of their own, so wait for them too
        StandIn.waitFor(() -> text(device, R.id.kw).equals("3.2 kW") && text(device, R.id.kwh).length() > 0);
        assertEquals("1843.7 kWh", text(device, R.id.kwh));
        assertEquals("[Vs2, Vs3]", pages(device));
    }

    @Test
    public void weekendSwitchWritesP192AfterConfirmation() throws Exception {
        // p192 is reset because an earlier test in the class may have left it at 1.
        write("p192", "0");
        DeviceActivity device = open();
        SwitchCompat weekend = device.findViewById(R.id.switch1);
        // The click only asks; p192 is written after the positive button of the confirm dialog.
        weekend.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Polls the server, because the write runs in the background.
        waitForValue("p192", 0, "1");
        assertTrue(weekend.isChecked());

        // A new screen reads p192 back from the server and shows the switch on.
        assertTrue(((SwitchCompat) open().findViewById(R.id.switch1)).isChecked());
    }

    @Test
    public void weekendSwitchGoesBackOnCancelDismissAndAServerError() throws Exception {
        write("p192", "0");
        DeviceActivity device = open();
        SwitchCompat weekend = device.findViewById(R.id.switch1);
        weekend.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.NEGATIVE).performClick();
        // Idling the main looper lets posted work run before the switch is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(weekend.isChecked());
        // The same dialog is still the latest one, so the negative button opened no new dialog.
        assertEquals(confirm, ShadowDialog.getLatestDialog());

        // back or a tap outside the dialog
        weekend.performClick();
        // cancel() takes the cancel path rather than a button, and the switch must go back there
        // too.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(weekend.isChecked());

        // Without a token the confirmed write fails: the screen shows the dialog_error toast and
        // turns the switch back.
        StandIn.app().sharedPreferences().edit().remove(LoginService.SHARED_TOKEN_KEY).commit();
        weekend.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(device.getString(R.string.dialog_error), ShadowToast.getTextOfLatestToast());
        assertFalse(weekend.isChecked());

        // Logging in again is only for reading: p192 still at 0 shows the failed write changed
        // nothing.
        StandIn.logIn();
        assertEquals("0", read("p192", 0));
    }

    /**
     * Looks only among attached children and returns null until the row is laid out, which lets it
     * serve as a wait condition.
     */
    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.findViewById(R.id.name) instanceof TextView
                    && name.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given one; it is
     * used for the error message wherever the screen puts it.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lists the class names of the fragments SolarScreen.page returns for every adapter position,
     * such as "[Vs2, Vs3]" for two pages.
     */
    private static String pages(DeviceActivity device) {
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < pager(device).getAdapter().getCount(); i++) {
            Fragment page = page(device, i);
            pages.add(page.getClass().getSimpleName());
        }
        return pages.toString();
    }

    private static int visibility(Fragment page, int id) {
        return page.requireView().findViewById(id).getVisibility();
    }

    /**
     * Robolectric's drawable shadow records the resource the drawable was created from, so icons
     * are compared by R.drawable id.
     */
    private static int icon(DeviceActivity device, int id) {
        return shadowOf(((ImageView) device.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
