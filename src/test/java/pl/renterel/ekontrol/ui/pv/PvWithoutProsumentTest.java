package pl.renterel.ekontrol.ui.pv;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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

    /** Starts the stand-in on a copy of the PV's device file whose counters' data the change has edited. */
    private static void startWith(Consumer<JsonObject> change) throws Exception {
        Path work = Files.createTempDirectory("standin-work");
        Path file = Paths.get("stubs/server/data/devices/" + PvScreens.SERIAL + ".json");
        JsonObject pv = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(pv.getAsJsonObject("counters").getAsJsonObject("data"));
        Files.createDirectories(work.resolve("devices"));
        Files.write(work.resolve("devices").resolve(file.getFileName()), pv.toString().getBytes(StandardCharsets.UTF_8));
        StandIn.start(work);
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

        PvScreens.write("{\"p144\":[0]}");
        PvScreens.refresh(pv);
        StandIn.waitFor(() -> image(pv, R.id.icon_arrow) == R.drawable.pr_off);
        assertEquals(View.GONE, visibility(pv, R.id.content_second));
    }

    @Test
    public void aProsumentBetweenZeroAndOneCountsAsFlow() throws Exception {
        startWith(data -> data.getAsJsonObject("user_prosument").getAsJsonObject("counters")
                .getAsJsonObject("prosument").addProperty("value", 0.7));
        StandIn.logIn();
        PvActivity pv = PvScreens.open();
        assertEquals("0.7", text(pv, R.id.wat_second));
        assertEquals(R.drawable.b_on, image(pv, R.id.icon_left_second));
    }
}
