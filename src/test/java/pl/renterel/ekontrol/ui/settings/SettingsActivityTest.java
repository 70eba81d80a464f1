/*
 * Robolectric tests that open SettingsActivity from an indicator on DeviceActivity's first page,
 * move its MultiSlider, confirm the send dialog, and check through SolarScreen which register
 * StandIn stored. The @Before step fixes p212 at 55 and p218 at 45, so each test can prove that
 * its own register changed and the other did not. Slider positions count whole degrees above the
 * screen's minimum, as the worked numbers below trace.
 */
package pl.renterel.ekontrol.ui.settings;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.apptik.widget.MultiSlider;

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
import pl.renterel.ekontrol.databinding.ActivitySettingsBinding;
import pl.renterel.ekontrol.network.login.LoginService;
import pl.renterel.ekontrol.ui.device.DeviceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static pl.renterel.ekontrol.ui.device.SolarScreen.open;
import static pl.renterel.ekontrol.ui.device.SolarScreen.page;
import static pl.renterel.ekontrol.ui.device.SolarScreen.read;
import static pl.renterel.ekontrol.ui.device.SolarScreen.text;
import static pl.renterel.ekontrol.ui.device.SolarScreen.waitForValue;
import static pl.renterel.ekontrol.ui.device.SolarScreen.write;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends StandInTest {

    @Before
    public void logIn() throws Exception {
        StandIn.logIn();
        write("p212", "55");
        write("p218", "45");
    }

    @Test
    public void boilerSetPointIsSentAsP212() throws Exception {
        write("p170", "1");
        SettingsActivity settings = settingsFrom(open(), R.id.wskaznikprawyB);
        assertEquals("Ustawienia", label(settings, R.id.title));
        assertEquals("Solar", label(settings, R.id.sub_title));
        assertEquals("30 °C", label(settings, R.id.seekBarMini));
        assertEquals("55 °C", label(settings, R.id.seekBarMax));
        assertEquals(View.GONE, settings.findViewById(R.id.kociol).getVisibility());

        // With a minimum of 30 and p212 at 55, the thumb starts at 55 - 30 = 25. Moving it to 30
        // shows 30 + 30 = 60 °C, and "60" is what must reach p212.
        MultiSlider slider = settings.findViewById(R.id.seekBar);
        assertEquals(25, slider.getThumb(0).getValue());
        slider.getThumb(0).setValue(30);
        assertEquals("60 °C", label(settings, R.id.seekBarMax));
        send(settings);
        // waitForValue polls until p212 holds "60". The reopened device page then shows it in
        // kociolTempA, and p218 still reading "45" shows that only one register was written.
        waitForValue("p212", 0, "60");

        assertEquals("60 °C", text(page(open(), 0), R.id.kociolTempA));
        assertEquals("45", read("p218", 0));
    }

    @Test
    public void heaterSetPointOfTheFullSchemeIsSentAsP218() throws Exception {
        write("p170", "3");
        SettingsActivity settings = settingsFrom(open(), R.id.wskaznikprawyA);
        // Here the minimum is 20 and p218 is 45, so the thumb again starts at 25. Position 30
        // gives 20 + 30 = 50, written to p218 while p212 keeps 55.
        assertEquals("20 °C", label(settings, R.id.seekBarMini));
        assertEquals("45 °C", label(settings, R.id.seekBarMax));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.kociol).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.grzlka).getVisibility());

        MultiSlider slider = settings.findViewById(R.id.seekBar);
        assertEquals(25, slider.getThumb(0).getValue());
        slider.getThumb(0).setValue(30);
        send(settings);
        waitForValue("p218", 0, "50");

        assertEquals("50 °C", text(page(open(), 0), R.id.kociolTempB));
        assertEquals("55", read("p212", 0));
    }

    @Test
    public void aFailedWriteTakesTheSliderBack() throws Exception {
        write("p170", "1");
        SettingsActivity settings = settingsFrom(open(), R.id.wskaznikprawyB);
        MultiSlider slider = settings.findViewById(R.id.seekBar);
        slider.getThumb(0).setValue(40);
        assertEquals("70 °C", label(settings, R.id.seekBarMax));

        // Removing the stored login token makes the write fail. The screen must show the
        // dialog_error toast and take the thumb back from 40 (30 + 40 = 70 °C) to 25 and the label
        // back to 55 °C.
        StandIn.app().sharedPreferences().edit().remove(LoginService.SHARED_TOKEN_KEY).commit();
        send(settings);
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(settings.getString(R.string.dialog_error), ShadowToast.getTextOfLatestToast());
        assertEquals("55 °C", label(settings, R.id.seekBarMax));
        assertEquals(25, slider.getThumb(0).getValue());

        // Logs in again after removing the token. p212 still reading 55 shows that the failed
        // write stored nothing.
        StandIn.logIn();
        assertEquals("55", read("p212", 0));
    }

    @Test
    public void theScreensLayoutBindsWithItsSlider() throws Exception {
        write("p170", "1");
        SettingsActivity settings = settingsFrom(open(), R.id.wskaznikprawyB);
        // The first child of the content view is the layout root set by the activity. Binding it
        // must therefore give the very seekBar instance the activity finds, with the second
        // slider, seekBar1, hidden.
        View root = ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        ActivitySettingsBinding binding = ActivitySettingsBinding.bind(root);
        assertSame(settings.findViewById(R.id.seekBar), binding.seekBar);
        assertEquals(View.GONE, binding.seekBar1.getVisibility());
    }

    /**
     * Taps the indicator on the device's first page and builds SettingsActivity from the intent
     * DeviceActivity actually started. The screen therefore gets the extras the app passes, not
     * hand-made ones.
     */
    private static SettingsActivity settingsFrom(DeviceActivity device, int indicator) {
        page(device, 0).requireView().findViewById(indicator).performClick();
        Intent intent = shadowOf(device).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * Sending takes two taps: the send button brings up a MaterialDialog, and the test confirms it
     * with the positive button of the latest dialog ShadowDialog recorded.
     */
    private static void send(SettingsActivity settings) {
        settings.findViewById(R.id.send).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static String label(SettingsActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }
}
