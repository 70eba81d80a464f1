/*
 * Drives the heater hour-program screens end to end under Robolectric through StandIn and
 * SolarScreen. logIn() seeds the p170, p260, p264 and p268 registers before each test. program()
 * walks from the device screen through settings to HourProgramActivity, and onOff() opens one
 * day's OnOffActivity. Tests flip hour switches, send through the confirmation dialog, check the
 * registers with read/waitForValue, then reopen the program to check its grid colours. Each
 * program() call builds new activities, so the grid is read from the register values at that
 * moment, not from an earlier screen.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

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
import pl.renterel.ekontrol.ui.device.DeviceActivity;
import pl.renterel.ekontrol.ui.settings.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.renterel.ekontrol.ui.device.SolarScreen.open;
import static pl.renterel.ekontrol.ui.device.SolarScreen.page;
import static pl.renterel.ekontrol.ui.device.SolarScreen.read;
import static pl.renterel.ekontrol.ui.device.SolarScreen.waitForValue;
import static pl.renterel.ekontrol.ui.device.SolarScreen.write;

@RunWith(RobolectricTestRunner.class)
public class HourProgramActivityTest extends StandInTest {

    @Before
    public void logIn() throws Exception {
        StandIn.logIn();
        // p170 is set to "3", the scheme named in the program() note for the navigation path it
        // takes.
        write("p170", "3");
        // Only the first six Monday–Friday entries are given, with hour 5 on, so the tests expect
        // hour 0 off and hour 5 on.
        write("p260", "0", "0", "0", "0", "0", "1");
        // The first three Saturday (p264) and Sunday (p268) hours start off, so hours 1 and 2
        // switched on later stand out from the seed.
        write("p264", "0", "0", "0");
        write("p268", "0", "0", "0");
    }

    @Test
    public void mondayToFridayProgramIsSentFromTheOnOffScreen() throws Exception {
        HourProgramActivity program = program();
        // hours() counts every leaf view in the block, so 24 means one label per hour.
        assertEquals(24, hours((ViewGroup) program.findViewById(R.id.content_a), 0));
        assertFalse(on(program, R.id.content_a, 0));
        assertTrue(on(program, R.id.content_a, 5));

        OnOffActivity onOff = onOff(program, R.id.content_a_click);
        assertEquals(program.getString(R.string.monday_friday), ((TextView) onOff.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = onOff.findViewById(R.id.recycler);
        assertEquals(24, rows.getAdapter().getItemCount());
        assertEquals("00:00 - 01:00", ((TextView) row(onOff, 0).findViewById(R.id.text)).getText().toString());
        assertFalse(hourSwitch(onOff, 0).isChecked());
        assertTrue(hourSwitch(onOff, 5).isChecked());

        // Both the switch and a tap on its row toggle the hour: hour 0 goes from off to on, and
        // hour 5 goes from on to off.
        hourSwitch(onOff, 0).performClick();
        row(onOff, 5).performClick();
        assertTrue(hourSwitch(onOff, 0).isChecked());
        assertFalse(hourSwitch(onOff, 5).isChecked());
        send(onOff);
        // The send completes asynchronously, so the test waits until hour 5 of p260 reads "0"
        // before it reads hour 0.
        waitForValue("p260", 5, "0");
        assertEquals("1", read("p260", 0));

        // A freshly built program reads the updated register, which shows the change outlives the
        // OnOffActivity.
        program = program();
        assertTrue(on(program, R.id.content_a, 0));
        assertFalse(on(program, R.id.content_a, 5));
    }

    @Test
    public void saturdayAndSundayProgramsAreSentAsTheirOwnRegisters() throws Exception {
        OnOffActivity saturday = onOff(program(), R.id.content_b_click);
        assertEquals(saturday.getString(R.string.saturday), ((TextView) saturday.findViewById(R.id.title)).getText().toString());
        hourSwitch(saturday, 1).performClick();
        send(saturday);
        waitForValue("p264", 1, "1");

        OnOffActivity sunday = onOff(program(), R.id.content_c_click);
        assertEquals(sunday.getString(R.string.sunday), ((TextView) sunday.findViewById(R.id.title)).getText().toString());
        hourSwitch(sunday, 2).performClick();
        send(sunday);
        waitForValue("p268", 2, "1");

        // Each day's change lands only in its own block: hour 1 only on Saturday, hour 2 only on
        // Sunday, and Monday–Friday keeps both off.
        HourProgramActivity program = program();
        assertTrue(on(program, R.id.content_b, 1));
        assertFalse(on(program, R.id.content_c, 1));
        assertTrue(on(program, R.id.content_c, 2));
        assertFalse(on(program, R.id.content_a, 1));
        assertFalse(on(program, R.id.content_a, 2));
    }

    @Test
    public void aFailedSendPutsTheProgramBack() throws Exception {
        OnOffActivity onOff = onOff(program(), R.id.content_a_click);
        // Removing the stored token makes the send below fail.
        StandIn.app().sharedPreferences().edit().remove(LoginService.SHARED_TOKEN_KEY).commit();
        hourSwitch(onOff, 0).performClick();
        assertTrue(hourSwitch(onOff, 0).isChecked());
        send(onOff);
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(onOff.getString(R.string.dialog_error), ShadowToast.getTextOfLatestToast());
        // After the error toast, hour 0 reverts to off while hour 5 keeps its seeded on state.
        StandIn.waitFor(() -> !hourSwitch(onOff, 0).isChecked());
        assertTrue(hourSwitch(onOff, 5).isChecked());

        // After logging back in, p260 hour 0 still reads "0", so the failed send wrote nothing.
        StandIn.logIn();
        assertEquals("0", read("p260", 0));
    }

    /** The way the app reaches the program: device (scheme "3", Vs1) -> heater set-point -> hour program row. */
    private static HourProgramActivity program() {
        DeviceActivity device = open();
        // Tapping wskaznikprawyA on the first page starts SettingsActivity, and the kociol entry
        // there then starts the program.
        page(device, 0).requireView().findViewById(R.id.wskaznikprawyA).performClick();
        SettingsActivity settings = start(SettingsActivity.class, shadowOf(device).getNextStartedActivity());
        settings.findViewById(R.id.kociol).performClick();
        return start(HourProgramActivity.class, shadowOf(settings).getNextStartedActivity());
    }

    private static OnOffActivity onOff(HourProgramActivity program, int block) {
        program.findViewById(block).performClick();
        return start(OnOffActivity.class, shadowOf(program).getNextStartedActivity());
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Checking the target class first makes wrong navigation fail here, instead of silently
        // building a screen from the wrong intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void send(OnOffActivity onOff) {
        // The send button only opens a MaterialDialog; the positive action then performs the send.
        onOff.findViewById(R.id.send).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The hour's row, scrolled into view. */
    private static View row(OnOffActivity onOff, int hour) {
        RecyclerView rows = onOff.findViewById(R.id.recycler);
        // The RecyclerView binds only rows near the visible area, so the row is scrolled to and
        // polled until its holder exists; otherwise a later hour such as 23 has no holder.
        rows.scrollToPosition(hour);
        StandIn.waitFor(() -> rows.findViewHolderForAdapterPosition(hour) != null);
        return rows.findViewHolderForAdapterPosition(hour).itemView;
    }

    private static SwitchCompat hourSwitch(OnOffActivity onOff, int hour) {
        return row(onOff, hour).findViewById(R.id.switchHour);
    }

    /** Counts the hour labels in a program block (rows of hours nested in it). */
    private static int hours(ViewGroup block, int count) {
        // Depth-first, a nested group adds its own leaf count to the running total and a leaf adds
        // one; for two rows of twelve labels the total is 0 + 12 + 12 = 24.
        for (int i = 0; i < block.getChildCount(); i++) {
            View child = block.getChildAt(i);
            count = child instanceof ViewGroup ? hours((ViewGroup) child, count) : count + 1;
        }
        return count;
    }

    /** True when the hour's label in the block is drawn as switched on (black, not grey). */
    private static boolean on(HourProgramActivity program, int block, int hour) {
        // The label is found by its text, the hour number, not by its position.
        TextView label = find((ViewGroup) program.findViewById(block), String.valueOf(hour));
        int black = ContextCompat.getColor(program, R.color.md_black_1000);
        int grey = ContextCompat.getColor(program, R.color.md_grey_400);
        // A colour other than black or grey fails here, so a third state is never read as off.
        assertTrue(label.getCurrentTextColor() == black || label.getCurrentTextColor() == grey);
        return label.getCurrentTextColor() == black;
    }

    private static TextView find(ViewGroup group, String text) {
        // Depth-first search that returns the first leaf TextView whose text equals text, or null
        // when none matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                TextView found = find((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            } else if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return (TextView) child;
            }
        }
        return null;
    }
}
