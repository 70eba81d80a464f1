package pl.renterel.ekontrol;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Base of the test classes that run against the stand-in: starts it before the class's tests and stops it after them. */
public abstract class StandInTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop();
    }
}
