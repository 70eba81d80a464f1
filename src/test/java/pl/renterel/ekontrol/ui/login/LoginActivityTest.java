package pl.renterel.ekontrol.ui.login;

import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.ui.devices.DevicesActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop();
    }

    @Test
    public void startsWithTheLoginFormWithoutAToken() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RenterelApplication);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        View user = activity.findViewById(R.id.edit_user);
        assertNotNull(user);
        assertEquals(View.VISIBLE, user.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof LoginFragment);
    }

    @Test
    public void goesToTheDeviceListWithAStoredToken() {
        StandIn.logIn();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DevicesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
