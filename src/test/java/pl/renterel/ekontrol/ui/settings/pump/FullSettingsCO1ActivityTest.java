/*
 * Robolectric tests that reach FullSettingsCO1Activity as a user does, through the kociolTempC
 * link on a PumpActivity page, then move sliders, tap the mode buttons and the on/off switch,
 * send, and read the registers back through Pumps. Page 0 (PumpV1) opens the screen titled
 * settings_title_co, page 1 (PumpV2) the one titled settings_title_co2, and page 2 (PumpV3) the
 * one titled settings_title_cw. Each shows its own groups and writes its own registers.
 * Pumps.logInAndReset runs before each test, so every test starts from the same register values.
 */
package pl.renterel.ekontrol.ui.settings.pump;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import io.apptik.widget.MultiSlider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.StandInTest;
import pl.renterel.ekontrol.ui.pump.PumpActivity;
import pl.renterel.ekontrol.ui.pump.Pumps;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV1;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV2;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.renterel.ekontrol.ui.pump.Pumps.text;

/** A pump page's settings link -> FullSettingsCO1Activity -> write -> the pump screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class FullSettingsCO1ActivityTest extends StandInTest {

    @Before
    public void logIn() {
        Pumps.logInAndReset();
    }

    /** Goes to the pump page and taps its settings link. */
    public static FullSettingsCO1Activity openSettings(PumpActivity pump, int page, Class<? extends Fragment> type) {
        ((ViewPager) pump.findViewById(R.id.vpPager)).setCurrentItem(page);
        // The pager is moved to the page before its fragment of the given type is looked up. The
        // class-name check stops the test at once if the link started a different screen.
        Pumps.page(pump, type).findViewById(R.id.kociolTempC).performClick();
        Intent intent = shadowOf(pump).getNextStartedActivity();
        assertEquals(FullSettingsCO1Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FullSettingsCO1Activity.class, intent).setup().get();
    }

    /**
     * Resets ShadowToast so that the count and the latest text belong to this send only. After
     * Pumps.answer(true), it waits for the first toast and requires its text to be the given
     * string resource.
     */
    static void send(FullSettingsCO1Activity settings, int toast) {
        ShadowToast.reset();
        settings.findViewById(R.id.send).performClick();
        Pumps.answer(true);
        StandIn.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(settings.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Positions are slider steps above that slider's minimum, not degrees; the tests below trace
     * the step size of each slider.
     */
    static void move(FullSettingsCO1Activity settings, int slider, int position) {
        ((MultiSlider) settings.findViewById(slider)).getThumb(0).setValue(position);
    }

    /**
     * Each listed group must be VISIBLE when shown is true and GONE otherwise, so an INVISIBLE
     * group fails either way.
     */
    static void assertShown(FullSettingsCO1Activity settings, boolean shown, int... groups) {
        for (int group : groups) {
            assertEquals(shown ? View.VISIBLE : View.GONE, settings.findViewById(group).getVisibility());
        }
    }

    @Test
    public void co1SettingsAreWrittenAndShownOnThePumpScreenAfterReload() {
        // The controller is kept so that the same PumpActivity can be paused and resumed later.
        // Waiting for kw to leave "---" holds the test until the pump data has arrived.
        ActivityController<PumpActivity> controller = Robolectric.buildActivity(PumpActivity.class, Pumps.listIntent()).setup();
        PumpActivity pump = controller.get();
        StandIn.waitFor(() -> !text(pump, R.id.kw).equals("---"));
        FullSettingsCO1Activity settings = openSettings(pump, 0, PumpV1.class);

        assertEquals(settings.getString(R.string.settings_title_co), text(settings, R.id.onoffLabel));
        assertTrue(((SwitchCompat) settings.findViewById(R.id.switchButtonOnOff)).isChecked());
        assertTrue(settings.findViewById(R.id.btnHeating).isSelected());
        assertEquals("22.0 °C", text(settings, R.id.seekBarMaxComfort));
        assertEquals("19.0 °C", text(settings, R.id.seekBarMaxHeatingEco));
        assertEquals("25.0 °C", text(settings, R.id.seekBarMaxEcoCooling));
        assertEquals("2.0 °C", text(settings, R.id.seekBarMaxCorrection));
        assertShown(settings, true, R.id.seekBarCorrectionGroup);
        assertShown(settings, false, R.id.seekBarCWUEkoGroup, R.id.seekBarCWUComfortGroup);

        // tenth-degree positions above min: comfort 15 + 7.5, correction -10 + 7.5
        move(settings, R.id.seekBarComfortSlider, 75);
        move(settings, R.id.seekBarCorrectionSlider, 75);
        assertEquals("22.5 °C", text(settings, R.id.seekBarMaxComfort));
        send(settings, R.string.dialog_success);
        // Reads comfort p1176 as 22.5 and correction p1222 as -2.5, with p1178 unchanged at 19.
        // p1172 is 1 and p1030 is 0, matching the switch left on and heating selected. 19.0 comes
        // back as "19" because StandInServer stores numbers without trailing zeros.
        assertEquals("22.5 -2.5 19 1 0", Pumps.value("p1176") + " " + Pumps.value("p1222") + " "
                + Pumps.value("p1178") + " " + Pumps.value("p1172") + " " + Pumps.value("p1030"));

        // Pausing and resuming makes PumpActivity load again. kw then reads "22.5°C" with no
        // space, while the page's kociolTempA reads "22.5 °C".
        controller.pause().resume();
        StandIn.waitFor(() -> text(pump, R.id.kw).equals("22.5°C"));
        assertEquals("22.5 °C", text(Pumps.page(pump, PumpV1.class), R.id.kociolTempA));
    }

    @Test
    public void co1WithoutCorrectionSendsNoCorrectionAndCoolingAndOffAreWritten() {
        // p1170 at 0 hides the correction group, and p1222 still reading "2" after the send shows
        // that a hidden correction is not written.
        Pumps.write("p1170", "0");
        FullSettingsCO1Activity settings = openSettings(Pumps.open(), 0, PumpV1.class);
        assertShown(settings, false, R.id.seekBarCorrectionGroup);

        // Cooling makes the cooling eco group fully opaque and dims the heating eco group to 0.3;
        // switching off also dims comfort. The "1 0 2" that follows is p1030 for cooling, p1172
        // for off and p1222 unchanged.
        settings.findViewById(R.id.btnCooling).performClick();
        assertEquals(1f, settings.findViewById(R.id.seekBarEcoCoolingGroup).getAlpha(), 0f);
        assertEquals(0.3f, settings.findViewById(R.id.seekBarEcoHeatingGroup).getAlpha(), 0f);
        settings.findViewById(R.id.switchButtonOnOff).performClick();
        assertEquals(0.3f, settings.findViewById(R.id.seekBarComfortGroup).getAlpha(), 0f);
        send(settings, R.string.dialog_success);
        assertEquals("1 0 2", Pumps.value("p1030") + " " + Pumps.value("p1172") + " " + Pumps.value("p1222"));
    }

    @Test
    public void co1ThermostatShowsItsStateInsteadOfSetPointsAndHidesTheirSliders() {
        // With p1450 at 1 and p152 at -50, the CO page shows ON in place of a set point and --- in
        // kociolTempA. The settings screen then hides all three set point groups but keeps
        // correction.
        Pumps.write("p1450", "1");
        Pumps.write("p152", "-50");
        PumpActivity pump = Pumps.open();
        assertEquals("ON", text(Pumps.page(pump, PumpV1.class), R.id.labelTempA));
        assertEquals("---", text(Pumps.page(pump, PumpV1.class), R.id.kociolTempA));

        FullSettingsCO1Activity settings = openSettings(pump, 0, PumpV1.class);
        assertShown(settings, false, R.id.seekBarComfortGroup, R.id.seekBarEcoHeatingGroup, R.id.seekBarEcoCoolingGroup);
        assertShown(settings, true, R.id.seekBarCorrectionGroup);
    }

    @Test
    public void co2SettingsAreWrittenAndItsCorrectionNeedsTheMixer() {
        FullSettingsCO1Activity settings = openSettings(Pumps.open(), 1, PumpV2.class);
        assertEquals(settings.getString(R.string.settings_title_co2), text(settings, R.id.onoffLabel));
        assertEquals("21.5 °C", text(settings, R.id.seekBarMaxComfort));
        assertEquals("18.5 °C", text(settings, R.id.seekBarMaxHeatingEco));
        assertShown(settings, true, R.id.seekBarCorrectionGroup);
        // The CO2 comfort slider also counts tenths above 15: 80 steps give 15 + 8.0 = 23, written
        // to p1274. Meanwhile p1276 keeps 18.5 and p1312 reads 0.
        move(settings, R.id.seekBarComfortSlider, 80);
        send(settings, R.string.dialog_success);
        assertEquals("23 18.5 0", Pumps.value("p1274") + " " + Pumps.value("p1276") + " " + Pumps.value("p1312"));

        // With p1162 at 0, a freshly opened pump screen leads to CO2 settings without the
        // correction group.
        Pumps.write("p1162", "0");
        assertShown(openSettings(Pumps.open(), 1, PumpV2.class), false, R.id.seekBarCorrectionGroup);
    }

    @Test
    public void cwuSlidersShowAndSendHalfDegrees() {
        // p1070 at 50.5 appears as the CWU comfort label. After the two moves, p1072 gets 45.5,
        // p1070 gets 50 (50.0 without its trailing zero) and p1160 reads 1.
        Pumps.write("p1070", "50.5");
        FullSettingsCO1Activity settings = openSettings(Pumps.open(), 2, PumpV3.class);
        assertEquals(settings.getString(R.string.settings_title_cw), text(settings, R.id.onoffLabel));
        assertShown(settings, false, R.id.seekBarComfortGroup, R.id.buttonsGroup, R.id.seekBarCorrectionGroup);
        assertEquals("50.5 °C", text(settings, R.id.seekBarMaxCWUComfort));
        assertEquals("42.0 °C", text(settings, R.id.seekBarMaxCWUEko));

        // half-degree positions above min 30: 31 -> 45.5, 40 -> 50.0
        move(settings, R.id.seekBarCWUEkoSlider, 31);
        move(settings, R.id.seekBarCWUComfortSlider, 40);
        assertEquals("45.5 °C", text(settings, R.id.seekBarMaxCWUEko));
        send(settings, R.string.dialog_success);
        assertEquals("45.5 50 1", Pumps.value("p1072") + " " + Pumps.value("p1070") + " " + Pumps.value("p1160"));
    }

    @Test
    public void aFailedWriteShowsOnlyTheErrorToastAndRedraws() {
        FullSettingsCO1Activity settings = openSettings(Pumps.open(), 0, PumpV1.class);
        // Comfort 75 would show 22.5 °C, and the switch is turned off before the failing send.
        move(settings, R.id.seekBarComfortSlider, 75);
        // the switch keeps the moved slider's value and the off state in the screen's settings
        settings.findViewById(R.id.switchButtonOnOff).performClick();
        // spoilToken makes the send fail, and send itself checks that the latest toast is
        // dialog_error.
        Pumps.spoilToken();
        send(settings, R.string.dialog_error);
        StandIn.waitFor(() -> true);
        // A single toast in all means the error came without a success toast. The screen redraws
        // from its stored values, 22.0 °C with the switch on, and p1176 22 and p1172 1 show that
        // nothing was written.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("22.0 °C", text(settings, R.id.seekBarMaxComfort));
        assertTrue(((SwitchCompat) settings.findViewById(R.id.switchButtonOnOff)).isChecked());
        assertEquals("22 1", Pumps.value("p1176") + " " + Pumps.value("p1172"));
    }
}
