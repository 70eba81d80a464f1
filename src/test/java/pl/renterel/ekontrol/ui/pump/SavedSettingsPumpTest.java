/*
 * Tests SavedSettingsPump when it is handed the device's saves in the ARRAY_SETTINGS extra:
 * picking a row and sending must make StandIn report that save as selected. Setup logs in, resets,
 * opens the pump screen, fetches the saves through the app's own data source and builds the screen
 * with them. Every test works on the three rows that setup waits for. The selection check reads
 * get-saves from StandIn and searches its JSON for the save's name followed by selected:true.
 */
package pl.renterel.ekontrol.ui.pump;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.StandInTest;
import pl.renterel.ekontrol.data.settings.SavedSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.renterel.ekontrol.ui.pump.Pumps.text;

/** SavedSettingsPump started with "ARRAY_SETTINGS" (nothing in the app starts it) restores a save. */
@RunWith(RobolectricTestRunner.class)
public class SavedSettingsPumpTest extends StandInTest {

    private SavedSettingsPump screen;
    private RecyclerView rows;

    /** Opens the pump screen (it stores the device), then the saves as the pages would pass them. */
    @Before
    public void open() {
        String token = Pumps.logInAndReset();
        Pumps.open();
        // toBlocking().first() waits for the first emission of the saves call, so the list is
        // complete before the screen is built.
        ArrayList<SavedSetting> saves = new ArrayList<>(StandIn.app().dataSource()
                .getSavedSettings(token, Pumps.SERIAL).toBlocking().first().getData().getSavedSettings());
        screen = Robolectric.buildActivity(SavedSettingsPump.class, new Intent(RuntimeEnvironment.getApplication(),
                SavedSettingsPump.class).putParcelableArrayListExtra("ARRAY_SETTINGS", saves)).setup().get();
        rows = screen.findViewById(R.id.recycler);
        // The device at StandIn has three saves, and the screen is only used once all three rows
        // are attached.
        StandIn.waitFor(() -> rows.getChildCount() == 3);
    }

    private View row(int i) {
        // Waiting on a condition that is already true gives pending updates a chance to run before
        // the child is read.
        StandIn.waitFor(() -> true);
        return rows.getChildAt(i);
    }

    private void send() {
        screen.findViewById(R.id.send).performClick();
        // Confirms the dialog that the send button opens.
        Pumps.answer(true);
    }

    private static boolean selected(String save) {
        // Matches the raw JSON text, so it depends on the name and the selected key following each
        // other in exactly that form.
        return Pumps.saves().toString().contains("\"" + save + "\",\"selected\":true");
    }

    @Test
    public void thePickedSaveIsRestored() {
        // Row 0 is the save restored during reset, so only its icon is visible.
        assertEquals("Zima - dom zamieszkały", text(row(0), R.id.text));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.icon).getVisibility());
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.icon).getVisibility());

        // Clicking another row moves the single visible icon to it.
        row(1).performClick();
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.icon).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.icon).getVisibility());
        send();
        StandIn.waitFor(() -> selected("Lato - tylko CWU"));
    }

    @Test
    public void nothingPickedAsksToPickAndAFailureShowsTheError() {
        // Clicking the marked row clears the pick, so send shows the dialog asking for a selection
        // and writes nothing.
        row(0).performClick();
        send();
        MaterialDialog select = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(select.isShowing());
        assertEquals(screen.getString(R.string.dialog_select_title), select.getTitleView().getText().toString());

        row(1).performClick();
        // With the bad token the restore fails: the error toast shows and the first save is still
        // the selected one at StandIn.
        Pumps.spoilToken();
        send();
        StandIn.waitFor(() -> screen.getString(R.string.dialog_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(selected("Zima - dom zamieszkały"));
    }
}
