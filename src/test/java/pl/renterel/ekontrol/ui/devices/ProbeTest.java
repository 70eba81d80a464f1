package pl.renterel.ekontrol.ui.devices;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import pl.renterel.ekontrol.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @BeforeClass
    public static void s() throws Exception { StandIn.start(); }
    @AfterClass
    public static void t() { StandIn.stop(); }

    @Test
    public void probe() {
        ShadowLog.stream = System.out;
        StandIn.logIn();
        OSDeviceState st = OneSignal.getDeviceState();
        System.out.println("PROBE state=" + st + " userId=" + (st == null ? "-" : st.getUserId()));
        DevicesActivity a = Robolectric.buildActivity(DevicesActivity.class).setup().get();
        final android.content.SharedPreferences p = StandIn.app().sharedPreferences();
        StandIn.waitFor(() -> p.getBoolean("one_signal", false));
        st = OneSignal.getDeviceState();
        System.out.println("PROBE state=" + st + " userId=" + (st == null ? "-" : st.getUserId()));
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(pl.renterel.ekontrol.R.id.devices);
        StandIn.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        System.out.println("PROBE count=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount());
    }
}
