package pl.renterel.ekontrol.ui.pv;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper for the PV screens: opens them the way the app does and reads the stand-in. */
public final class PvScreens {

    public static final String TYPE = "G530PV";
    public static final String SERIAL = "53010042";

    /** PvActivity started with the device list's intent, once both of its loads are shown. */
    public static PvActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PvActivity.class)
                .putExtra("type_name", TYPE).putExtra("deviceId", SERIAL);
        return loaded(Robolectric.buildActivity(PvActivity.class, intent).setup().get());
    }

    public static PvActivity loaded(PvActivity pv) {
        TextView wat = pv.findViewById(R.id.wat);
        TextView kw = pv.findViewById(R.id.kw);
        StandIn.waitFor(() -> !"---".contentEquals(wat.getText()) && !"---".contentEquals(kw.getText()));
        return pv;
    }

    /** Taps an arrow (buttonA/buttonB, a settings row...) and starts the screen it asks for. */
    public static <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Pull-to-refresh: what the layout's listener gets from a swipe. */
    public static void refresh(PvActivity pv) {
        StandIn.pullToRefresh(pv);
    }

    /** A register's content value at the stand-in now. */
    public static String value(String register, int entry) {
        return StandIn.value(TYPE, SERIAL, register, entry);
    }

    /** Writes registers straight to the stand-in, e.g. write("{\"h120\":[1]}"). */
    public static void write(String data) {
        StandIn.write(TYPE, SERIAL, data);
    }

    public static int image(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    public static int background(Activity a, int id) {
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private PvScreens() {
    }
}
