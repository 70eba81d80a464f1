/*
 * Covers PvSettingsActivity opened from the PV screen's buttonA and buttonB, which show different
 * sets of output rows. Each switch change goes through a MaterialDialog. Confirming writes one
 * entry of a register at StandIn, while cancelling or dismissing flips the switch back without a
 * write. A refused write under a replaced token brings up an error dialog. Writes are proven
 * twice: by reading StandIn, and by opening a new PV screen and settings view to see the value
 * loaded back.
 */
package pl.renterel.ekontrol.ui.pv;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.StandInTest;
import pl.renterel.ekontrol.network.login.LoginService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.renterel.ekontrol.ui.pv.PvScreens.image;
import static pl.renterel.ekontrol.ui.pv.PvScreens.tap;
import static pl.renterel.ekontrol.ui.pv.PvScreens.text;
import static pl.renterel.ekontrol.ui.pv.PvScreens.value;
import static pl.renterel.ekontrol.ui.pv.PvScreens.visibility;

@RunWith(RobolectricTestRunner.class)
public class PvSettingsActivityTest extends StandInTest {

    /** view1: buttonA -> four outputs from p290/p296/h129-h132; a confirmed switch writes P290_1R. */
    @Test
    public void firstViewSwitchWritesP290AndTheNextLoadShowsIt() {
        StandIn.logIn();
        // Opening through buttonA gives the view with four output rows; tap asserts the started
        // intent targets PvSettingsActivity.
        PvSettingsActivity settings = tap(PvScreens.open(), R.id.buttonA, PvSettingsActivity.class);
        assertEquals("4.25 kW", text(settings, R.id.kw));
        assertEquals(R.drawable.slonce_dach, PvScreens.background(settings, R.id.roof));
        assertEquals("Bojler CWU", text(settings, R.id.e_text_2));
        assertEquals("Grzałka CO", text(settings, R.id.e_text_2_4));
        assertEquals(R.drawable.e_on, image(settings, R.id.e_image_1));
        assertEquals(R.drawable.e_off, image(settings, R.id.e_image_1_2));
        assertEquals(R.drawable.e_on, image(settings, R.id.e_image_1_4));
        assertEquals(View.VISIBLE, visibility(settings, R.id.content_e_4));
        // Expected states for switches 1 to 4: on, off, on, off.
        assertChecked(settings, true, false, true, false);

        SwitchCompat second = settings.findViewById(R.id.switchHour_2);
        second.performClick();
        // Confirming writes 1 at index 1 of p290; index 3 stays 0, so only the tapped entry
        // changes.
        confirm(DialogAction.POSITIVE);
        StandIn.waitFor(() -> "1".equals(value("p290", 1)));
        assertEquals("0", value("p290", 3));

        // A fresh PV screen and settings view load again, so the second switch being on comes from
        // StandIn, not from the old view.
        PvSettingsActivity again = tap(PvScreens.open(), R.id.buttonA, PvSettingsActivity.class);
        assertChecked(again, true, true, true, false);
    }

    /** Cancel, back or a tap outside the dialog flips the switch back, and sends nothing. */
    @Test
    public void cancelOrDismissFlipsTheSwitchBack() {
        StandIn.logIn();
        PvSettingsActivity settings = tap(PvScreens.open(), R.id.buttonA, PvSettingsActivity.class);
        SwitchCompat first = settings.findViewById(R.id.switchHour);
        first.performClick();
        // The switch flips off as soon as it is clicked; the dialog then decides whether that
        // change stays.
        assertFalse(first.isChecked());
        confirm(DialogAction.NEGATIVE);
        // Idling lets the flip-back run before the switch is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isChecked());

        first.performClick();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isChecked());
        // p290 entry 0 still at 1 shows that neither the cancel nor the dismiss sent anything.
        assertEquals("1", value("p290", 0));
    }

    /** A refused write shows the dialog_error_* dialog; closing it rebuilds the switches. */
    @Test
    public void serverErrorShowsTheErrorDialogAndRebuilds() {
        StandIn.logIn();
        PvSettingsActivity settings = tap(PvScreens.open(), R.id.buttonA, PvSettingsActivity.class);
        // An unknown token makes the next write refused.
        StandIn.app().sharedPreferences().edit().putString(LoginService.SHARED_TOKEN_KEY, "expired").commit();
        SwitchCompat fourth = settings.findViewById(R.id.switchHour_4);
        fourth.performClick();
        MaterialDialog ask = confirm(DialogAction.POSITIVE);
        // The error dialog is a new MaterialDialog, so waiting until the latest dialog differs
        // from the confirm dialog catches it.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != ask);
        MaterialDialog error = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.dialog_error_title), error.getTitleView().getText().toString());
        assertEquals(settings.getString(R.string.dialog_error_content), error.getContentView().getText().toString());
        // Until the error dialog is closed, the switch keeps the value the user chose.
        assertTrue(fourth.isChecked());
        error.getActionButton(DialogAction.POSITIVE).performClick();
        // Pressing the error dialog's positive button rebuilds the switches, so the fourth switch
        // is off again.
        assertFalse(fourth.isChecked());
    }

    /** A screen left while its refused write is in flight shows no error dialog; a screen still open does. */
    @Test
    public void aScreenLeftDuringAWriteShowsNoErrorDialog() {
        StandIn.logIn();
        PvActivity pv = PvScreens.open();
        pv.findViewById(R.id.buttonA).performClick();
        // Built through its controller so this screen can be paused, stopped and destroyed while
        // its refused write is still in flight.
        ActivityController<PvSettingsActivity> left =
                Robolectric.buildActivity(PvSettingsActivity.class, shadowOf(pv).getNextStartedActivity()).setup();
        StandIn.app().sharedPreferences().edit().putString(LoginService.SHARED_TOKEN_KEY, "expired").commit();
        left.get().findViewById(R.id.switchHour_4).performClick();
        confirm(DialogAction.POSITIVE);
        left.pause().stop().destroy();

        // A second settings screen makes the same refused write while it stays open.
        tap(pv, R.id.buttonA, PvSettingsActivity.class).findViewById(R.id.switchHour_4).performClick();
        MaterialDialog ask = confirm(DialogAction.POSITIVE);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != ask);
        int errors = 0;
        // The shown dialogs are counted by the dialog_error_title title across both screens;
        // exactly one must be found, from the screen still open.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            errors += pv.getString(R.string.dialog_error_title).equals(((MaterialDialog) shown).getTitleView().getText().toString()) ? 1 : 0;
        }
        assertEquals(1, errors);
    }

    /** view2: buttonB -> heater row with p282, rows 2-3 from h133/h134 and p1700; row 4 hidden. */
    @Test
    public void secondViewSwitchWritesP1700AndTheNextLoadShowsIt() {
        StandIn.logIn();
        PvSettingsActivity settings = tap(PvScreens.open(), R.id.buttonB, PvSettingsActivity.class);
        // On the buttonB view, row 4 and the first switch are hidden, and the first row shows a
        // temperature text, 38 °C, instead.
        assertEquals(View.GONE, visibility(settings, R.id.content_e_4));
        assertEquals(View.GONE, visibility(settings, R.id.switchHour));
        assertEquals("38 \u00B0C", text(settings, R.id.switchHourText));
        assertEquals(settings.getString(R.string.heater), text(settings, R.id.e_text_2));
        assertEquals("Ładowarka EV", text(settings, R.id.e_text_2_2));
        assertEquals("Pompa ciepła", text(settings, R.id.e_text_2_3));
        assertEquals(R.drawable.g_on, image(settings, R.id.e_image_1));
        assertEquals(R.drawable.e_on, image(settings, R.id.e_image_1_2));
        assertEquals(R.drawable.e_off, image(settings, R.id.e_image_1_3));
        SwitchCompat third = settings.findViewById(R.id.switchHour_3);
        assertTrue(((SwitchCompat) settings.findViewById(R.id.switchHour_2)).isChecked());
        assertFalse(third.isChecked());

        third.performClick();
        confirm(DialogAction.POSITIVE);
        // Confirming switch 3 writes 1 at entry 2 of p1700, while entry 1, behind the already
        // checked switch 2, stays 1.
        StandIn.waitFor(() -> "1".equals(value("p1700", 2)));
        assertEquals("1", value("p1700", 1));

        PvSettingsActivity again = tap(PvScreens.open(), R.id.buttonB, PvSettingsActivity.class);
        assertTrue(((SwitchCompat) again.findViewById(R.id.switchHour_3)).isChecked());
    }

    private static MaterialDialog confirm(DialogAction action) {
        // Returns the dialog so callers can wait for a different dialog to appear after it.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getActionButton(action).performClick();
        return dialog;
    }

    private static void assertChecked(PvSettingsActivity settings, boolean... expected) {
        // Expects the states in switch order 1 to 4; passing fewer than four values makes
        // expected[i] throw.
        int[] ids = {R.id.switchHour, R.id.switchHour_2, R.id.switchHour_3, R.id.switchHour_4};
        for (int i = 0; i < ids.length; i++) {
            assertEquals("switch " + (i + 1), expected[i], ((SwitchCompat) settings.findViewById(ids[i])).isChecked());
        }
    }
}
