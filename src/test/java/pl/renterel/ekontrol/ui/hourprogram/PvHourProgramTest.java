/*
 * Covers the two PV hour-program screens and their day editors. Each test logs in, opens PvScreens
 * and the settings screen, and uses tap() to reach PVProgramActivityFirst or
 * PVProgramActivitySecond and then a day editor. assertHours ties a grid label's colour to its
 * register entry. rows() lays out the day's RecyclerView at a large fixed size so that row() can
 * reach any hour without scrolling. Sends go through the MaterialDialog's positive button, and
 * their results are awaited by polling register values with value().
 */
package pl.renterel.ekontrol.ui.hourprogram;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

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
import pl.renterel.ekontrol.ui.pv.PvScreens;
import pl.renterel.ekontrol.ui.pv.PvSettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.renterel.ekontrol.ui.pv.PvScreens.tap;
import static pl.renterel.ekontrol.ui.pv.PvScreens.text;
import static pl.renterel.ekontrol.ui.pv.PvScreens.value;

@RunWith(RobolectricTestRunner.class)
public class PvHourProgramTest extends StandInTest {

    /** View1 row 2 -> p1034/p1038/p1042 grids; Saturday -> PVOnOffActivity -> send writes P1038R. */
    @Test
    public void firstProgramDayWritesItsRegisterAndTheProgramShowsIt() {
        StandIn.logIn();
        PVProgramActivityFirst program = programFirst();
        assertEquals("Pompa basenowa", text(program, R.id.title));
        // Before any edit, hour 11 is on in p1034 and hour 10 in p1038.
        assertHours(program, R.id.content_a, "p1034", 11);
        assertHours(program, R.id.content_b, "p1038", 10);

        PVOnOffActivity day = tap(program, R.id.content_b_click, PVOnOffActivity.class);
        assertEquals(program.getString(R.string.saturday), text(day, R.id.title));
        assertEquals("Pompa basenowa", text(day, R.id.label));
        RecyclerView rows = rows(day);
        assertEquals(24, rows.getAdapter().getItemCount());
        assertEquals("00:00 - 01:00", ((TextView) row(rows, 0).findViewById(R.id.text)).getText().toString());
        // Tapping the row switches hour 0 on.
        row(rows, 0).performClick();
        day.findViewById(R.id.send).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The write is awaited at p1038 hour 0, and hour 10 must still be "1", so only the touched
        // hour changed.
        StandIn.waitFor(() -> "1".equals(value("p1038", 0)));
        assertEquals("1", value("p1038", 10));

        // A new program screen now shows hour 0 of p1038 as on.
        assertHours(programFirst(), R.id.content_b, "p1038", 0);
    }

    /** View2 row 1 (heater) -> p1106/p1114/p1122, two rows per grid; Sunday -> PVOnOffActivitySecond writes P1122R. */
    @Test
    public void secondProgramHasTwoRowsPerDayAndWritesItsRegister() {
        StandIn.logIn();
        PvSettingsActivity settings = tap(PvScreens.open(), R.id.buttonB, PvSettingsActivity.class);
        PVProgramActivitySecond program = tap(settings, R.id.wskaznikprawyB, PVProgramActivitySecond.class);
        assertEquals(program.getString(R.string.heater), text(program, R.id.title));
        // The second program lays out two rows in each day grid.
        assertEquals(2, ((LinearLayout) program.findViewById(R.id.content_a)).getChildCount());
        assertEquals(2, ((LinearLayout) program.findViewById(R.id.content_c)).getChildCount());
        assertHours(program, R.id.content_c, "p1122", 10);

        PVOnOffActivitySecond day = tap(program, R.id.content_c_click, PVOnOffActivitySecond.class);
        assertEquals(program.getString(R.string.sunday), text(day, R.id.title));
        assertEquals(program.getString(R.string.heater), text(day, R.id.label));
        // Hour 23 is reached without scrolling because rows() lays the list out at full height.
        row(rows(day), 23).performClick();
        day.findViewById(R.id.send).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandIn.waitFor(() -> "1".equals(value("p1122", 23)));
    }

    /** A "view" other than 0-2 opens the second program screen with no hours and the layout's title. */
    @Test
    public void secondProgramWithAnotherViewOpensWithoutHours() {
        StandIn.logIn();
        PvSettingsActivity settings = tap(PvScreens.open(), R.id.buttonB, PvSettingsActivity.class);
        settings.findViewById(R.id.wskaznikprawyB).performClick();
        // The "view" extra that the settings screen set is replaced with 3 before the program is
        // built.
        Intent intent = shadowOf(settings).getNextStartedActivity().putExtra("view", 3);
        PVProgramActivitySecond program = Robolectric.buildActivity(PVProgramActivitySecond.class, intent).setup().get();
        // With view 3, neither grid gets any rows.
        assertEquals(0, ((LinearLayout) program.findViewById(R.id.content_a)).getChildCount());
        assertEquals(0, ((LinearLayout) program.findViewById(R.id.content_c)).getChildCount());
    }

    /** A refused send shows the dialog_error toast and reloads the day from the screen's data. */
    @Test
    public void refusedSendShowsTheErrorAndReloads() {
        StandIn.logIn();
        PVOnOffActivity day = tap(programFirst(), R.id.content_a_click, PVOnOffActivity.class);
        // Replacing the token with an unusable value makes the send fail.
        StandIn.app().sharedPreferences().edit().putString(LoginService.SHARED_TOKEN_KEY, "expired").commit();
        row(rows(day), 3).performClick();
        // The switch is on before sending, and after the error toast it is off again.
        assertTrue(hourSwitch(day, 3).isChecked());
        day.findViewById(R.id.send).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandIn.waitFor(() -> day.getString(R.string.dialog_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(hourSwitch(day, 3).isChecked());
    }

    private static PVProgramActivityFirst programFirst() {
        PvSettingsActivity settings = tap(PvScreens.open(), R.id.buttonA, PvSettingsActivity.class);
        return tap(settings, R.id.wskaznikprawyB_2, PVProgramActivityFirst.class);
    }

    /** Two rows of twelve hour labels; hour `on` is black (and its register entry "1"), hour 5 grey. */
    private static void assertHours(android.app.Activity program, int grid, String register, int on) {
        LinearLayout rows = program.findViewById(grid);
        assertEquals(2, rows.getChildCount());
        // on / 12 picks the row and on % 12 the label, so on 11 is row 0 label 11 and on 0 is row
        // 0 label 0. The off check always uses hour 5, so callers must pass an on other than 5.
        TextView onLabel = (TextView) ((LinearLayout) rows.getChildAt(on / 12)).getChildAt(on % 12);
        TextView offLabel = (TextView) ((LinearLayout) rows.getChildAt(0)).getChildAt(5);
        assertEquals(String.valueOf(on), onLabel.getText().toString());
        assertEquals(ContextCompat.getColor(program, R.color.md_black_1000), onLabel.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(program, R.color.md_grey_400), offLabel.getCurrentTextColor());
        assertEquals("1", value(register, on));
    }

    private static RecyclerView rows(android.app.Activity day) {
        RecyclerView rows = day.findViewById(R.id.recycler);
        // Measuring at exactly 1000 by 20000 pixels and laying out binds view holders without a
        // visible window. The tall height lets row() reach positions down to 23, since
        // findViewHolderForAdapterPosition gives null for unbound rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 20000);
        return rows;
    }

    private static SwitchCompat hourSwitch(android.app.Activity day, int position) {
        // rows() measures and lays out again before each read.
        return row(rows(day), position).findViewById(R.id.switchHour);
    }

    private static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
