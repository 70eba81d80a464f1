package pl.renterel.ekontrol.ui.pv;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;

import static org.junit.Assert.assertEquals;
import static pl.renterel.ekontrol.ui.pv.PvScreens.image;
import static pl.renterel.ekontrol.ui.pv.PvScreens.visibility;

/** The PV of a user without prosument counters (the stand-in's counters lack "user_prosument"). */
@RunWith(RobolectricTestRunner.class)
public class PvWithoutProsumentTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        Path work = Files.createTempDirectory("standin-work");
        Path file = Paths.get("stubs/server/data/devices/" + PvScreens.SERIAL + ".json");
        JsonObject pv = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        pv.getAsJsonObject("counters").getAsJsonObject("data").remove("user_prosument");
        Files.createDirectories(work.resolve("devices"));
        Files.write(work.resolve("devices").resolve(file.getFileName()), pv.toString().getBytes(StandardCharsets.UTF_8));
        StandIn.start(work);
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop();
    }

    @Test
    public void onlyTheHouseArrowFollowingP144() throws Exception {
        StandIn.logIn();
        PvActivity pv = PvScreens.open();
        assertEquals(View.GONE, visibility(pv, R.id.content_second));
        assertEquals(R.drawable.pl_on, image(pv, R.id.icon_arrow));

        PvScreens.write("{\"p144\":[0]}");
        PvScreens.refresh(pv);
        StandIn.waitFor(() -> image(pv, R.id.icon_arrow) == R.drawable.pr_off);
        assertEquals(View.GONE, visibility(pv, R.id.content_second));
    }
}
