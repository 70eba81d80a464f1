/*
 * Checks the day editors of three pump circuit hour programs. Three tests call the shared edit()
 * with a settings page, fragment type, grid and day ids, the expected title and label, and the
 * register to check. edit() walks settings -> program -> day editor, sets hour 0 to state 2 and
 * sends it. It then spoils the token and checks that a failed send rolls the row back. A fourth
 * test builds the program screens directly from a pump with two fields nulled and checks the day
 * editors still open, with Pumps supplying login, data and token handling.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.StandInTest;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.ui.pump.Pumps;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV1;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV2;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV3;
import pl.renterel.ekontrol.ui.settings.pump.FullSettingsCO1Activity;
import pl.renterel.ekontrol.ui.settings.pump.FullSettingsCO1ActivityTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings' timeProgram -> PumpV1/V2/V3ProgramActivity -> a day -> PumpV1/V2/V3OnOffActivity -> write. */
@RunWith(RobolectricTestRunner.class)
public class PumpProgramTest extends StandInTest {

    @Before
    public void logIn() {
        Pumps.logInAndReset();
    }

    @Test
    public void co1WeekdayProgramIsWrittenToP1198() {
        edit(0, PumpV1.class, PumpV1ProgramActivity.class, R.id.content_a, R.id.content_a_click,
                PumpV1OnOffActivity.class, R.string.monday_friday, "Obieg CO1", "p1198");
    }

    @Test
    public void co2SaturdayProgramIsWrittenToP1292() {
        edit(1, PumpV2.class, PumpV2ProgramActivity.class, R.id.content_b, R.id.content_b_click,
                PumpV2OnOffActivity.class, R.string.saturday, "Obieg CO2", "p1292");
    }

    @Test
    public void cwuSundayProgramIsWrittenToP1092() {
        // A null label makes edit() expect the hot_water string instead of a fixed circuit name.
        edit(2, PumpV3.class, PumpV3ProgramActivity.class, R.id.content_c, R.id.content_c_click,
                PumpV3OnOffActivity.class, R.string.sunday, null, "p1092");
    }

    @Test
    public void aPumpWithoutCircuitNamesStillOpensTheCo1AndCo2DayEditors() {
        Pump pump = Pumps.data(Pumps.open());
        // With P100003 and P100004 nulled on the first data entry, the editor label falls back to
        // the hour_program string, as checked below.
        pump.getData().get(0).setP100003(null);
        pump.getData().get(0).setP100004(null);
        for (Class<? extends Activity> type : Arrays.asList(PumpV1ProgramActivity.class, PumpV2ProgramActivity.class)) {
            // The program is built straight from an intent that carries the pump under "solar",
            // skipping the settings screen.
            Activity program = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                    .putExtra("solar", pump)).setup().get();
            program.findViewById(R.id.content_b_click).performClick();
            Intent toDay = shadowOf(program).getNextStartedActivity();
            // Each program type opens its own day editor class.
            Class<? extends Activity> onOffType = type == PumpV1ProgramActivity.class ? PumpV1OnOffActivity.class
                    : PumpV2OnOffActivity.class;
            Activity onOff = Robolectric.buildActivity(onOffType, toDay).setup().get();
            assertEquals(onOff.getString(R.string.saturday), Pumps.text(onOff, R.id.title));
            assertEquals(onOff.getString(R.string.hour_program), Pumps.text(onOff, R.id.label));
        }
    }

    /**
     * Opens the program from the page's settings, checks the day's grid, opens the day, sets
     * 00:00 to comfort (2) and sends it; then a failed send shows only the error toast and puts
     * the row back.
     */
    private void edit(int page, Class<? extends Fragment> type, Class<? extends Activity> programType,
                      int grid, int day, Class<? extends Activity> onOffType, int title, String label,
                      String register) {
        FullSettingsCO1Activity settings = FullSettingsCO1ActivityTest.openSettings(Pumps.open(), page, type);
        settings.findViewById(R.id.timeProgram).performClick();
        Intent toProgram = shadowOf(settings).getNextStartedActivity();
        assertEquals(programType.getName(), toProgram.getComponent().getClassName());
        Activity program = Robolectric.buildActivity(programType, toProgram).setup().get();

        // 24 hours in rows; an hour at 0 is grey, others black (p…[0] is 0, p…[10] is not)
        ViewGroup rows = program.findViewById(grid);
        // The 24 hour labels sit in two rows of twelve.
        assertEquals(2, rows.getChildCount());
        // Hour 0 is grey (#BDBDBD) because its register entry is 0, while hour 10 is black.
        assertEquals(Color.parseColor("#BDBDBD"), hour(rows, 0).getCurrentTextColor());
        assertEquals(Color.BLACK, hour(rows, 10).getCurrentTextColor());

        program.findViewById(day).performClick();
        Intent toDay = shadowOf(program).getNextStartedActivity();
        assertEquals(onOffType.getName(), toDay.getComponent().getClassName());
        Activity onOff = Robolectric.buildActivity(onOffType, toDay).setup().get();
        assertEquals(onOff.getString(title), Pumps.text(onOff, R.id.title));
        assertEquals(label == null ? onOff.getString(R.string.hot_water) : label, Pumps.text(onOff, R.id.label));

        RecyclerView hours = onOff.findViewById(R.id.recycler);
        assertEquals(24, hours.getAdapter().getItemCount());
        assertEquals("00:00 - 01:00", Pumps.text(hours.getChildAt(0), R.id.text));
        // The toggle's children are its states in order, so child 2 selects state 2, which the
        // register then holds at index 0.
        toggle(hours, 0).getChildAt(2).performClick();
        send(onOff, R.string.dialog_success);
        assertEquals("2", Pumps.value(register, 0));

        // With the token spoiled, selecting state 1 and sending must fail.
        Pumps.spoilToken();
        toggle(hours, 0).getChildAt(1).performClick();
        send(onOff, R.string.dialog_error);
        StandIn.waitFor(() -> true);
        // Exactly one toast, the error, since send() reset ShadowToast just before.
        assertEquals(1, ShadowToast.shownToastCount());
        // The row returns to state 0, the value the editor loaded, not the 2 just sent; the
        // register still holds "2", so the failed send wrote nothing.
        assertEquals(0, selected(toggle(hours, 0)));
        assertEquals("2", Pumps.value(register, 0));
    }

    private static TextView hour(ViewGroup rows, int hour) {
        // hour / 12 picks the row and hour % 12 the label, so hour 10 is row 0 label 10 and hour
        // 13 would be row 1 label 1.
        return (TextView) ((ViewGroup) rows.getChildAt(hour / 12)).getChildAt(hour % 12);
    }

    private static MultiStateToggleButton toggle(RecyclerView hours, int row) {
        // getChildAt indexes attached child views, so this waits until enough rows are laid out;
        // the index matches the adapter position only while the list is unscrolled.
        StandIn.waitFor(() -> hours.getChildCount() > row);
        return hours.getChildAt(row).findViewById(R.id.switchHour);
    }

    private static int selected(MultiStateToggleButton toggle) {
        // Returns the index of the first selected state, or -1 when none is selected.
        for (int i = 0; i < toggle.getChildCount(); i++) {
            if (toggle.getChildAt(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    private static void send(Activity onOff, int toast) {
        // Resetting first makes the toast count and latest text belong to this send alone.
        ShadowToast.reset();
        onOff.findViewById(R.id.send).performClick();
        Pumps.answer(true);
        // The result toast comes after the asynchronous send, so it is polled for.
        StandIn.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(onOff.getString(toast), ShadowToast.getTextOfLatestToast());
    }
}
