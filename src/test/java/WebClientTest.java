/*
 * Runs WebClient inside a headless MicroEmulator whose record stores live in memory. The class
 * setup launches the MIDlet once and waits for its main screen. After that, each test builds its
 * own WebClient through launch, which resets the settings store and calls startApp. Tests then
 * poll the display through shows, because a screen change need not be current right after
 * setCurrent. WebClient.core and the store are shared by all tests, so each one depends on launch
 * clearing the store first.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The MIDlet's jobs, run in MicroEmulator with no window, as a phone runs them.
 */
public class WebClientTest {

    /** Sets the phone up and launches the MIDlet once, as the emulator does. */
    @BeforeClass
    public static void phone() throws Exception {
        // With AWT headless, the emulator opens no window.
        System.setProperty("java.awt.headless", "true");
        // The arguments ask for in-memory record stores and name WebClient as the MIDlet to load
        // with the system class loader.
        org.microemu.app.Headless.main(
                new String[] {"--rms", "memory", "--appclassloader", "system", "WebClient"});
        // The wait is bounded at 100 × 50 ms = 5 s for the emulator to set WebClient.instance.
        for (int i = 0; i < 100 && WebClient.instance == null; i++) {
            Thread.sleep(50);
        }
        shows(WebClient.instance, WebClient.instance.mainScreen);
    }

    /** Launches a new WebClient with record as its stored settings, or with none. */
    private static WebClient launch(byte[] record) throws Exception {
        // closes the store that the last launch left open, so that it can go
        RecordStore.openRecordStore(StoreNames.SETTINGS, true).closeRecordStore();
        // Deleting wipes any record an earlier test left, so a null record makes startApp see a
        // first launch.
        RecordStore.deleteRecordStore(StoreNames.SETTINGS);
        if (record != null) {
            // A fresh store gives the added record ID 1, the one Settings.load reads.
            RecordStore store = RecordStore.openRecordStore(StoreNames.SETTINGS, true);
            store.addRecord(record, 0, record.length);
            store.closeRecordStore();
        }
        WebClient client = new WebClient();
        client.startApp();
        return client;
    }

    /** The only record of the store StoreNames.SETTINGS. */
    private static byte[] stored() throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(StoreNames.SETTINGS, false);
        // Exactly one record is expected, so a launch that saved the settings twice fails here.
        assertEquals(1, store.getNumRecords());
        return store.getRecord(1);
    }

    /** Waits, with a bound, for the client's display to show screen. */
    private static void shows(WebClient client, Displayable screen) throws InterruptedException {
        for (int i = 0; i < 100 && client.display.getCurrent() != screen; i++) {
            Thread.sleep(50);
        }
        // If the screen never shows within the 5 s bound, this assertion reports the screen that
        // is current instead.
        assertSame(screen, client.display.getCurrent());
    }

    /** Shows showing, then starts the client again: after a pause when pause is true. */
    private static void restart(WebClient client, Displayable showing, boolean pause)
            throws Exception {
        client.display.setCurrent(showing);
        shows(client, showing);
        if (pause) {
            client.pauseApp();
        }
        client.startApp();
    }

    @Test
    public void launchShowsMainScreenAndKeepsSettings() throws Exception {
        WebClient client = launch(null);
        shows(client, client.mainScreen);
        assertEquals(1, client.mainScreen.state);
        assertTrue(client.keepScreen);
        assertFalse(client.mainScreen.fullScreen);
        assertFalse(client.fullScreen);
        // A first launch stores a zero-filled record as long as settingsTexts.
        assertArrayEquals(new byte[WebClient.settingsTexts.length], stored());

        byte[] full = new byte[WebClient.settingsTexts.length];
        // Only the full-screen byte is set. The launch must carry it to both mainScreen.fullScreen
        // and client.fullScreen and leave the record unchanged.
        full[CoreScreen.FULL_SCREEN] = 1;
        client = launch(full);
        assertTrue(client.mainScreen.fullScreen);
        assertTrue(client.fullScreen);
        assertArrayEquals(full, stored());
    }

    @Test
    public void launchWithShortSettingsShowsCore() throws Exception {
        // A record of FULL_SCREEN bytes ends just before the full-screen index. The launch then
        // shows the core screen directly, with keepScreen false.
        WebClient client = launch(new byte[CoreScreen.FULL_SCREEN]);
        shows(client, WebClient.core);
        assertFalse(client.keepScreen);
    }

    @Test
    public void keyOnMainScreenEntersCore() throws Exception {
        WebClient client = launch(null);
        shows(client, client.mainScreen);
        client.mainScreen.keyPressed(Canvas.KEY_NUM5);
        shows(client, WebClient.core);
        assertEquals(0, client.mainScreen.state);
    }

    @Test
    public void resumeShowsTheScreenInUse() throws Exception {
        WebClient client = launch(null);
        // While state is still 1, a resume brings back the main screen even though the core was
        // showing. After the key press sets state to 0, the core comes back even though the main
        // screen was showing, with or without a pause first.
        restart(client, WebClient.core, true);
        shows(client, client.mainScreen);

        client.mainScreen.keyPressed(Canvas.KEY_NUM5);
        restart(client, client.mainScreen, true);
        shows(client, WebClient.core);

        restart(client, client.mainScreen, false);
        shows(client, WebClient.core);
    }

    @Test
    public void exitClosesTheStore() throws Exception {
        WebClient client = launch(null);
        // The launch leaves the store open, so deleting it throws until destroyApp has closed it.
        assertThrows(RecordStoreException.class,
                () -> RecordStore.deleteRecordStore(StoreNames.SETTINGS));
        client.destroyApp(true);
        RecordStore.deleteRecordStore(StoreNames.SETTINGS);
    }

    @Test
    public void roomCheckTurnsNegativePastTheRoomLeft() throws Exception {
        // room is the whole KB free. Asking for exactly room gives 0, and asking for one more KB
        // gives a negative result.
        int room = RecordStore.openRecordStore(StoreNames.SETTINGS, true).getSizeAvailable() / 1024;
        assertEquals(0, WebClient.core.openStore(StoreNames.SETTINGS, room));
        assertTrue(WebClient.core.openStore(StoreNames.SETTINGS, room + 1) < 0);
    }

    @Test
    public void textsStandAtTheirIndexes() {
        // These lines pin the texts at the indexes that the code reads by number, so reordering
        // any array fails here first.
        assertEquals("Cancel", WebClient.softKeys[1]);
        assertEquals("Cancel", WebClient.softKeys[7]);
        assertEquals("Is open ...", WebClient.loadingTexts[14]);
        assertEquals("Off", WebClient.settingsTexts[19]);
        assertEquals("On", WebClient.settingsTexts[20]);
        assertEquals("Off", WebClient.settingsTexts[35]);
        assertEquals("Smooth scrolling", WebClient.settingsTexts[22]);
        assertEquals("Full Screen", WebClient.settingsTexts[CoreScreen.FULL_SCREEN]);
        assertEquals("Network failure", WebClient.startupTexts[16]);
        assertEquals(10, WebClient.errorPageTexts.length);
    }
}
