package pl.renterel.ekontrol.ui.device;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.StandIn;

/**
 * Test helper for the solar screens: the demo user's solar controller as the device list opens it,
 * and its registers set or read straight at the stand-in.
 */
public final class SolarScreen {

    public static final String TYPE = "G422";
    public static final String SERIAL = "42210017";

    /** The intent the device list gives for the demo solar controller. */
    public static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), DeviceActivity.class)
                .putExtra("type_name", TYPE)
                .putExtra("deviceId", SERIAL);
    }

    /** Starts DeviceActivity with the intent and waits for its data and counters. */
    public static DeviceActivity open(Intent intent) {
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, intent).setup().get();
        StandIn.waitFor(() -> text(activity, R.id.kwh).length() > 0 && pager(activity).getAdapter() != null);
        return activity;
    }

    public static DeviceActivity open() {
        return open(intent());
    }

    /** Pulls to refresh: runs the listener the activity gave its refresh layout. */
    public static void refresh(DeviceActivity activity) {
        StandIn.pullToRefresh(activity);
    }

    public static ViewPager pager(DeviceActivity activity) {
        return activity.findViewById(R.id.vpPager);
    }

    /** The pager's page at the position (pages are made at once, the pager keeps one off screen). */
    public static Fragment page(DeviceActivity activity, int position) {
        ViewPager pager = pager(activity);
        PagerAdapter adapter = pager.getAdapter();
        return (Fragment) adapter.instantiateItem(pager, position);
    }

    public static String text(DeviceActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    /** Writes a register's first content values straight to the stand-in. */
    public static void write(String register, String... values) {
        StandIn.write(TYPE, SERIAL, register, values);
    }

    /** Reads one content value of a register from the stand-in. */
    public static String read(String register, int entry) {
        return StandIn.value(TYPE, SERIAL, register, entry);
    }

    /** Waits until the stand-in holds the value (a write through the app has reached it). */
    public static void waitForValue(String register, int entry, String value) {
        StandIn.waitFor(() -> read(register, entry).equals(value));
    }
}
