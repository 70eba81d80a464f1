/*
 * Robolectric tests that build SettingsPump directly from an Intent whose extras mimic what the
 * app's pages pass, then move its slider, send, and read the result back through Pumps. The
 * @Before step logs in, resets the pump data and opens the pump screen; that screen's device
 * object goes into every intent as "solar". One test walks six viewPump codes, each tied to a
 * register and a program activity. The others check the layout binding and that a failed write
 * puts the slider back.
 */
package pl.renterel.ekontrol.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import io.apptik.widget.MultiSlider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.StandInTest;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.databinding.ActivityPumpSettingsBinding;
import pl.renterel.ekontrol.ui.hourprogram.PumpV1ProgramActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV2ProgramActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV3ProgramActivity;
import pl.renterel.ekontrol.ui.pump.Pumps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static pl.renterel.ekontrol.ui.pump.Pumps.text;

/** SettingsPump started by intent (nothing in the app starts it) writes one set point. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPumpTest extends StandInTest {

    private Pump pump;

    /** The pump screen stores the device the writes go to. */
    @Before
    public void openThePumpFirst() {
        Pumps.logInAndReset();
        pump = Pumps.data(Pumps.open());
    }

    /** The extras the pages' navigateToActivity gives for a code (range and value as its register's). */
    private Intent intent(int viewPump, int min, int max, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), SettingsPump.class)
                .putExtra("title", "Ustawienia").putExtra("sub_title", "Obieg")
                .putExtra("mini", Integer.valueOf(min)).putExtra("max", Integer.valueOf(max))
                .putExtra("value", value).putExtra("unit", "°C")
                .putExtra("view", 1).putExtra("viewPump", viewPump).putExtra("solar", pump);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachCodeWritesItsRegisterAndLinksToItsProgram() {
        // Each row holds a viewPump code, the register a write with that code must change, and the
        // program activity its kociol link must start. Codes 3-4, 5-6 and 7-8 pair up on V3, V1
        // and V2.
        Object[][] codes = {
                {3, "p1072", PumpV3ProgramActivity.class}, {4, "p1070", PumpV3ProgramActivity.class},
                {5, "p1178", PumpV1ProgramActivity.class}, {6, "p1176", PumpV1ProgramActivity.class},
                {7, "p1276", PumpV2ProgramActivity.class}, {8, "p1274", PumpV2ProgramActivity.class}};
        for (Object[] code : codes) {
            SettingsPump settings = Robolectric.buildActivity(SettingsPump.class,
                    intent((Integer) code[0], 15, 60, "20")).setup().get();
            // With min 15 and value "20", the minimum label reads 15 °C and the thumb starts at
            // (20 - 15) * 2 = 10, shown as 20 °C.
            assertEquals("15 °C", text(settings, R.id.seekBarMini));
            assertEquals("20 °C", text(settings, R.id.seekBarMax));
            assertEquals(View.VISIBLE, settings.findViewById(R.id.kociol).getVisibility());

            // half-degree positions above 15: 51 -> 40.5
            ((MultiSlider) settings.findViewById(R.id.seekBar)).getThumb(0).setValue(51);
            assertEquals("40.5 °C", text(settings, R.id.seekBarMax));
            settings.findViewById(R.id.send).performClick();
            Pumps.answer(true);
            // Polls Pumps.value until this code's register holds "40.5", so a write to any other
            // register leaves the wait unmet.
            StandIn.waitFor(() -> Pumps.value((String) code[1]).equals("40.5"));

            // view 1 shows the kociol link. Tapping it must start this code's program activity,
            // and building that activity from the captured intent checks that it sets up with
            // those extras.
            settings.findViewById(R.id.kociol).performClick();
            Intent program = shadowOf(settings).getNextStartedActivity();
            assertEquals(((Class<?>) code[2]).getName(), program.getComponent().getClassName());
            Robolectric.buildActivity((Class<? extends Activity>) code[2], program).setup();
        }
    }

    @Test
    public void theScreensLayoutBindsWithItsSlider() {
        SettingsPump settings = Robolectric.buildActivity(SettingsPump.class, intent(5, 15, 30, "20")).setup().get();
        // The first child of the content view is the inflated layout root. Its binding must
        // therefore hold the very seekBar the activity finds, with seekBar1 hidden.
        View root = ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        ActivityPumpSettingsBinding binding = ActivityPumpSettingsBinding.bind(root);
        assertSame(settings.findViewById(R.id.seekBar), binding.seekBar);
        assertEquals(View.GONE, binding.seekBar1.getVisibility());
    }

    @Test
    public void aFailedWritePutsTheSliderBack() {
        // view 0 hides the kociol link, and value "19.5" puts the thumb at (19.5 - 15) * 2 = 9.
        Intent simple = intent(5, 15, 30, "19.5").putExtra("view", 0);
        SettingsPump settings = Robolectric.buildActivity(SettingsPump.class, simple).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.kociol).getVisibility());
        MultiSlider slider = settings.findViewById(R.id.seekBar);
        assertEquals(9, slider.getThumb(0).getValue());

        slider.getThumb(0).setValue(20);
        // spoilToken makes the send fail. After the error toast, the thumb returns to 9 and the
        // label to 19.5 °C rather than 15 + 20 / 2 = 25. p1178, the register of code 5, still
        // reads "19", so nothing was written.
        Pumps.spoilToken();
        settings.findViewById(R.id.send).performClick();
        Pumps.answer(true);
        StandIn.waitFor(() -> settings.getString(R.string.dialog_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, slider.getThumb(0).getValue());
        assertEquals("19.5 °C", text(settings, R.id.seekBarMax));
        assertEquals("19", Pumps.value("p1178"));
    }
}
