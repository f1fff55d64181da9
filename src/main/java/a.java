import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * What every screen shares: the settings, the theme's colours and the size that the screens lay
 * their text out on.
 */
public class a {
    /**
     * One byte for each label of WebClient.settingsTexts, at that label's index: 0 is off, or the
     * first choice. Kept as record 1 of the record store am.m.
     */
    public static byte[] settings;
    /** The record store am.m, open from g() to f(). */
    private static RecordStore store;
    /** The theme's colours. */
    public static int background, foreground;
    /** The size that both screens lay their text out on. */
    public static int width, height;

    /** Opens the record store am.m, creating it on first launch. */
    public static void g() throws RecordStoreException {
        store = RecordStore.openRecordStore(am.m, true);
    }

    /** Reads record 1 into the settings; a first launch, with no record yet, keeps all 0. */
    public static void a_30() throws RecordStoreException {
        settings = store.getNumRecords() > 0
                ? store.getRecord(1) : new byte[WebClient.settingsTexts.length];
    }

    /** Saves the settings as record 1 on first launch, then closes the store. */
    public static void f() throws RecordStoreException {
        if (store.getNumRecords() == 0) {
            store.addRecord(settings, 0, settings.length);
        }
        store.closeRecordStore();
    }

    /** Picks the theme's colours: night mode when night is true, the classic theme otherwise. */
    public static void b(boolean night) {
        background = night ? 0x000000 : 0xFFFFFF;
        foreground = night ? 0xC0C0C0 : 0x000000;
    }

    /** Returns the screen's size, {width, height}. */
    public static int[] a(CoreScreen screen) {
        return new int[] {screen.getWidth(), screen.getHeight()};
    }

    /** Keeps size as the size that both screens lay their text out on. */
    public static void a(int[] size) {
        width = size[0];
        height = size[1];
    }

    /** Whether the setting at that index of WebClient.settingsTexts is on. */
    public static boolean a(int setting) {
        return settings[setting] != 0;
    }
}
