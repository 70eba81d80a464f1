/*
 * Robolectric tests that rebuild StandIn's data for the PV device with edited counters, log in,
 * open PvActivity through PvScreens and check which second-row views and icons it shows. Each test
 * starts StandIn through startWith, and the @After method stops it, so no edit carries over into
 * the next test.
 */
package pl.renterel.ekontrol.ui.pv;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;

import static org.junit.Assert.assertEquals;
import static pl.renterel.ekontrol.ui.pv.PvScreens.image;
import static pl.renterel.ekontrol.ui.pv.PvScreens.text;
import static pl.renterel.ekontrol.ui.pv.PvScreens.visibility;

/**
 * The PV against counters that the test gives the stand-in: a user without prosument counters
 * (no "user_prosument"), and a prosument balance below one.
 */
@RunWith(RobolectricTestRunner.class)
public class PvWithoutProsumentTest {

    /** Starts the stand-in, then edits the counters' data of the PV's device file in its working copy. */
    private static void startWith(Consumer<JsonObject> change) throws Exception {
        StandIn.start();
        // The lambda goes down to counters.data inside the device JSON for PvScreens.SERIAL, so
        // each test's edit only ever sees that object.
        StandIn.restartWith(PvScreens.SERIAL, pv -> change.accept(pv.getAsJsonObject("counters").getAsJsonObject("data")));
    }

    @After
    public void stopStandIn() {
        StandIn.stop();
    }

    @Test
    public void onlyTheHouseArrowFollowingP144() throws Exception {
        startWith(data -> data.remove("user_prosument"));
        StandIn.logIn();
        PvActivity pv = PvScreens.open();
        assertEquals(View.GONE, visibility(pv, R.id.content_second));
        assertEquals(R.drawable.pl_on, image(pv, R.id.icon_arrow));

        // Without user_prosument, the second row stays GONE before and after the data changes.
        // Writing p144 as [0] and refreshing must turn the arrow from pl_on to pr_off, and waitFor
        // polls because that change shows up only after the refresh.
        PvScreens.write("{\"p144\":[0]}");
        PvScreens.refresh(pv);
        StandIn.waitFor(() -> image(pv, R.id.icon_arrow) == R.drawable.pr_off);
        assertEquals(View.GONE, visibility(pv, R.id.content_second));
    }

    @Test
    public void aProsumentBetweenZeroAndOneCountsAsFlow() throws Exception {
        // 0.7 lies between zero and one, yet the screen must still print it as "0.7" and light
        // icon_left_second with b_on.
        startWith(data -> data.getAsJsonObject("user_prosument").getAsJsonObject("counters")
                .getAsJsonObject("prosument").addProperty("value", 0.7));
        StandIn.logIn();
        PvActivity pv = PvScreens.open();
        assertEquals("0.7", text(pv, R.id.wat_second));
        assertEquals(R.drawable.b_on, image(pv, R.id.icon_left_second));
    }
}
