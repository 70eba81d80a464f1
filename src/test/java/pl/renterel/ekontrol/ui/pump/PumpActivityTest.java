package pl.renterel.ekontrol.ui.pump;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.data.devices.DevicesRecyclerModel;
import pl.renterel.ekontrol.ui.devices.DevicesActivity;
import pl.renterel.ekontrol.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PumpActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop();
    }

    static String text(PumpActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePumpFromTheLauncher() {
        StandIn.logIn();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent toList = shadowOf(login).getNextStartedActivity();
        DevicesActivity list = Robolectric.buildActivity(DevicesActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.devices);
        StandIn.waitFor(() -> pumpRow(rows) != null);
        pumpRow(rows).performClick();
        Intent toPump = shadowOf(list).getNextStartedActivity();
        assertEquals(PumpActivity.class.getName(), toPump.getComponent().getClassName());

        PumpActivity pump = Robolectric.buildActivity(PumpActivity.class, toPump).setup().get();
        StandIn.waitFor(() -> pump.data != null && !text(pump, R.id.kwh).equals("---"));
        System.out.println("kw=" + text(pump, R.id.kw) + " mode=" + text(pump, R.id.modeName)
                + " elo=" + text(pump, R.id.elo) + " kwh=" + text(pump, R.id.kwh));
        ViewPager pager = pump.findViewById(R.id.vpPager);
        pager.setCurrentItem(1);
        StandIn.waitFor(() -> true);
        System.out.println("kw=" + text(pump, R.id.kw) + " mode=" + text(pump, R.id.modeName)
                + " elo=" + text(pump, R.id.elo) + " kwh=" + text(pump, R.id.kwh));
        pager.setCurrentItem(2);
        StandIn.waitFor(() -> true);
        System.out.println("kw=" + text(pump, R.id.kw) + " mode=" + text(pump, R.id.modeName)
                + " elo=" + text(pump, R.id.elo) + " kwh=" + text(pump, R.id.kwh)
                + " visitors=" + pump.findViewById(R.id.visitors).getVisibility());
    }

    static View pumpRow(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object tag = rows.getChildAt(i).getTag();
            if (tag instanceof DevicesRecyclerModel
                    && "42620088".equals("" + ((DevicesRecyclerModel) tag).getDeviceSerial())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}
