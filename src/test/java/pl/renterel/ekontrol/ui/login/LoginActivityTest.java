/*
 * Tests how LoginActivity starts up and logs in, using StandIn. Without a stored token the login
 * form is shown; with one, the activity starts DevicesActivity and finishes. Logins are started
 * from the button or the demo link and awaited by polling the next started activity or the
 * snackbar text. Their effect is checked through the token saved in shared preferences, which
 * devicesOfStoredToken() turns into that token's device list. One test points the API URL system
 * property at an unreachable address and restores it afterwards.
 */
package pl.renterel.ekontrol.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.StandIn;
import pl.renterel.ekontrol.StandInTest;
import pl.renterel.ekontrol.data.device3.Device;
import pl.renterel.ekontrol.network.login.LoginService;
import pl.renterel.ekontrol.ui.devices.DevicesActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StandInTest {

    @Test
    public void startsWithTheLoginFormWithoutAToken() {
        // Checks that Robolectric runs the app's own Application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof RenterelApplication);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        View user = activity.findViewById(R.id.edit_user);
        assertNotNull(user);
        assertEquals(View.VISIBLE, user.getVisibility());
        // The form is a LoginFragment placed in contentFrame.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof LoginFragment);
        assertEquals("Zaloguj się do systemu", text(activity, R.id.label_message));
        assertEquals("Zaloguj", text(activity, R.id.btn_login));
        assertEquals("Konto demo", text(activity, R.id.demo));
        // Without a token, nothing else is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goesToTheDeviceListWithAStoredToken() {
        StandIn.logIn();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DevicesActivity.class.getName(), next.getComponent().getClassName());
        // With a stored token, the login screen finishes itself after starting the device list.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void logsInWithTheTypedEmailAndPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_user)).setText("anna.nowak@mail.example");
        ((EditText) activity.findViewById(R.id.edit_password)).setText("Lato2024!");
        activity.findViewById(R.id.btn_login).performClick();

        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DevicesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The trailing space is part of the expected message.
        assertEquals("Poprawnie zalogowano do systemu ", snackbar(activity));
        // the stored token is the one the stand-in gave this user
        assertEquals("Domek letniskowy", devicesOfStoredToken().get(0).getName());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_user)).setText(StandIn.DEMO_USER);
        ((EditText) activity.findViewById(R.id.edit_password)).setText("wrong");
        activity.findViewById(R.id.btn_login).performClick();

        StandIn.waitFor(() -> snackbar(activity) != null);
        // The message carries the server's refusal code, 401.
        assertEquals("Nie udana próba autoryzacji. Kod błędu: 401", snackbar(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // A refused login stores no token, so the empty default reads back.
        assertEquals("", StandIn.app().sharedPreferences().getString(LoginService.SHARED_TOKEN_KEY, ""));
    }

    @Test
    public void aServerOutOfReachIsShownAndNothingOpens() {
        // The API URL property is saved so that finally can restore it for later tests.
        String server = System.getProperty("ekontrol.api.url");
        // Loopback port 1 refuses connections, which takes the no-connection path.
        System.setProperty("ekontrol.api.url", "http://127.0.0.1:1/");
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The demo link starts a login without any typing, so it reaches the unreachable
            // server.
            activity.findViewById(R.id.demo).performClick();

            StandIn.waitFor(() -> snackbar(activity) != null);
            assertEquals("Nie udana próba autoryzacji. Brak połączenia z serwerem.", snackbar(activity));
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
        } finally {
            System.setProperty("ekontrol.api.url", server);
        }
    }

    @Test
    public void theDemoLinkLogsInTheDemoUser() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.demo).performClick();

        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DevicesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The first device's name shows that the stored token belongs to the demo user.
        assertEquals("Dom - ul. Leśna 12", devicesOfStoredToken().get(0).getName());
    }

    @Test
    public void theRegisterLinkOpensThePortalPage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The register link opens the portal page as an ACTION_VIEW intent, not as an app screen.
        activity.findViewById(R.id.register).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse("http://www.portal.example/pl/login/"), next.getData());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String snackbar(Activity activity) {
        // Looks up Material's snackbar_text in the whole window; it gives null until a snackbar is
        // shown, which the waitFor calls poll on.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static List<Device> devicesOfStoredToken() {
        String token = StandIn.app().sharedPreferences().getString(LoginService.SHARED_TOKEN_KEY, "");
        // Blocks on the first result of the device request made with the stored token, passing an
        // empty token when none is stored.
        return StandIn.app().dataSource().getDevicesNewAPi(token).toBlocking().first();
    }
}
