/*
 * Opens the PV screen under Robolectric, once through login and the device list and once directly
 * through PvScreens.open. Each image, label and text is checked against the registers StandIn
 * holds. The second test writes new register values, triggers pull-to-refresh and waits on a
 * changed text before checking weather, roof, alarm icons and arrows. It then writes the starting
 * values back and checks that the alarm dialog closes.
 */
package pl.renterel.ekontrol.ui.pv;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.StandInTest;
import pl.renterel.ekontrol.ui.devices.DevicesActivity;
import pl.renterel.ekontrol.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.renterel.ekontrol.ui.pv.PvScreens.background;
import static pl.renterel.ekontrol.ui.pv.PvScreens.image;
import static pl.renterel.ekontrol.ui.pv.PvScreens.text;
import static pl.renterel.ekontrol.ui.pv.PvScreens.visibility;

@RunWith(RobolectricTestRunner.class)
public class PvActivityTest extends StandInTest {

    /** Login -> device list -> tap the PV driver -> the PV screen shows the stand-in's data. */
    @Test
    public void showsThePvOpenedFromTheDeviceList() {
        StandIn.logIn();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The intent the login screen starts is used to build the device list, so the list opens
        // with the extras the app passes.
        DevicesActivity list = Robolectric.buildActivity(DevicesActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        RecyclerView devices = list.findViewById(R.id.devices);
        StandIn.waitFor(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() > 0);
        // Measuring and laying out on a fixed 1000 by 4000 area makes the RecyclerView attach its
        // children; without this, getChildCount could stay too low to include the PV row.
        devices.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        devices.layout(0, 0, 1000, 4000);
        View pvRow = null;
        for (int i = 0; i < devices.getChildCount(); i++) {
            TextView name = devices.getChildAt(i).findViewById(R.id.name);
            // Rows are matched by their visible name; if several matched, the loop would keep the
            // last one.
            if (name != null && "Sterownik PV".contentEquals(name.getText())) {
                pvRow = devices.getChildAt(i);
            }
        }
        // If no row matched, pvRow is still null and this click throws.
        pvRow.performClick();
        Intent toPv = shadowOf(list).getNextStartedActivity();
        // Checks that the list sends the PV row to PvActivity before building the screen from that
        // intent.
        assertEquals(PvActivity.class.getName(), toPv.getComponent().getClassName());
        PvActivity pv = PvScreens.loaded(Robolectric.buildActivity(PvActivity.class, toPv).setup().get());

        assertEquals(R.drawable.slonce, image(pv, R.id.sun));
        assertEquals("4250 W", text(pv, R.id.sun_temp));
        assertEquals(R.drawable.slonce_dach, background(pv, R.id.roof));
        assertEquals(R.drawable.znak, image(pv, R.id.iconGreen));
        assertEquals(R.drawable.znak2szary, image(pv, R.id.iconGrey));
        assertEquals("1850", text(pv, R.id.wat));
        // The three arrays are read by the same index: square i must show shown[i] and carry the
        // label names[i]; the fifth square shows g_on with the label G.
        int[] squares = {R.id.e_image_1, R.id.e_image_2, R.id.e_image_3, R.id.e_image_4, R.id.e_image_1_second, R.id.e_image_2_second, R.id.e_image_3_second};
        int[] shown = {R.drawable.e_on, R.drawable.e_off, R.drawable.e_off, R.drawable.e_on, R.drawable.g_on, R.drawable.e_on, R.drawable.e_off};
        int[] labels = {R.id.e_text_1, R.id.e_text_2, R.id.e_text_3, R.id.e_text_4, R.id.e_text_1_second, R.id.e_text_2_second, R.id.e_text_3_second};
        String[] names = {"E1", "E2", "E3", "E4", "G", "E5", "E6"};
        for (int i = 0; i < squares.length; i++) {
            assertEquals("square " + i, shown[i], image(pv, squares[i]));
            assertEquals(names[i], text(pv, labels[i]));
        }
        // The 4250 W shown at sun_temp appears here as 4.25 kW.
        assertEquals("4.25 kW", text(pv, R.id.kw));
        assertEquals("Moc chwilowa", text(pv, R.id.modeName));
        assertEquals("18.6 kWh", text(pv, R.id.kwh));
        assertEquals("Energia dziś", text(pv, R.id.energia));
        // user_prosument present: the second row with the prosument value and both arrows
        assertEquals(View.VISIBLE, visibility(pv, R.id.content_second));
        assertEquals("2.4", text(pv, R.id.wat_second));
        assertEquals(R.drawable.b_on, image(pv, R.id.icon_left_second));
        assertEquals(R.drawable.pl_on, image(pv, R.id.icon_arrow));
        assertEquals(R.drawable.pr_on, image(pv, R.id.icon_arrow_second));

        pv.findViewById(R.id.info).performClick();
        Intent info = shadowOf(pv).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, info.getAction());
        // Only the scheme is checked: the info button must open an https page.
        assertTrue(info.getData().toString().startsWith("https://"));
    }

    /** Weather, roof, alarm and arrows follow the registers; pull-to-refresh shows new values. */
    @Test
    public void pullToRefreshShowsCloudPlainRoofAlarmAndReversedArrows() throws Exception {
        StandIn.logIn();
        PvActivity pv = PvScreens.open();
        pv.findViewById(R.id.iconGrey).performClick();
        // With no alarm, clicking the grey icon opens nothing, so the latest dialog stays null.
        assertNull("no alarm, no dialog", ShadowDialog.getLatestDialog());

        // Setting h120 to 1, h121 to 0 and both power registers to 0 puts the screen into the
        // cloud, plain-roof and alarm state checked below.
        PvScreens.write("{\"h120\":[1],\"h121\":[0],\"p128\":[0],\"p144\":[0]}");
        PvScreens.refresh(pv);
        // wat turning to "0" shows that the reload has been drawn.
        StandIn.waitFor(() -> "0".equals(text(pv, R.id.wat)));
        assertEquals(R.drawable.chmura, image(pv, R.id.sun));
        assertEquals("0 W", text(pv, R.id.sun_temp));
        assertEquals(R.drawable.dach, background(pv, R.id.roof));
        assertEquals(R.drawable.znakszary, image(pv, R.id.iconGreen));
        assertEquals(R.drawable.znak2, image(pv, R.id.iconGrey));
        // no power drawn by the house, prosument positive: the arrows turn round
        assertEquals(R.drawable.pr_on, image(pv, R.id.icon_arrow));
        assertEquals(R.drawable.pl_on, image(pv, R.id.icon_arrow_second));

        pv.findViewById(R.id.iconGrey).performClick();
        // With the alarm on, the grey icon now opens a dialog.
        Dialog alarm = ShadowDialog.getLatestDialog();
        assertTrue(alarm.isShowing());

        // the alarm goes away: the next load closes the dialog and the icon opens nothing more
        PvScreens.write("{\"h120\":[0],\"h121\":[1],\"p128\":[4250],\"p144\":[1850]}");
        PvScreens.refresh(pv);
        StandIn.waitFor(() -> image(pv, R.id.iconGreen) == R.drawable.znak);
        assertFalse(alarm.isShowing());
        // Once the alarm is cleared, the grey icon loses its listener as well as closing the open
        // dialog.
        assertFalse(pv.findViewById(R.id.iconGrey).hasOnClickListeners());
    }
}
