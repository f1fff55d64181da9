/*
 * Static state that both screens read: the settings bytes, the theme's colours and the layout
 * size. The store calls have a fixed order. open must come before load and close, since both use
 * the store field. load fills values, and close saves them only when the store holds no record
 * yet. pickTheme and keepSize set the fields that the paint methods read.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * What every screen shares: the settings, the theme's colours and the size that the screens lay
 * their text out on.
 */
public class Settings {
    /**
     * One byte for each label of WebClient.settingsTexts, at that label's index: 0 is off, or the
     * first choice. Kept as record 1 of the record store StoreNames.SETTINGS.
     */
    public static byte[] values;
    /** The record store StoreNames.SETTINGS, open from open() to close(). */
    private static RecordStore store;
    /** The theme's colours. */
    public static int background, foreground;
    /** The size that both screens lay their text out on. */
    public static int width, height;

    /** Opens the record store StoreNames.SETTINGS, creating it on first launch. */
    public static void open() throws RecordStoreException {
        store = RecordStore.openRecordStore(StoreNames.SETTINGS, true);
    }

    /** Reads record 1 into the settings; a first launch, with no record yet, keeps all 0. */
    public static void load() throws RecordStoreException {
        // A stored record is used as it is, whatever its length. A 23-byte record has no index 23
        // (FULL_SCREEN), so isOn at that index throws ArrayIndexOutOfBoundsException.
        values = store.getNumRecords() > 0
                ? store.getRecord(1) : new byte[WebClient.settingsTexts.length];
    }

    /** Saves the settings as record 1 on first launch, then closes the store. */
    public static void close() throws RecordStoreException {
        // Only a store with no record is written, so changes made to values after record 1 exists
        // are never saved here.
        if (store.getNumRecords() == 0) {
            store.addRecord(values, 0, values.length);
        }
        store.closeRecordStore();
    }

    /** Picks the theme's colours: night mode when night is true, the classic theme otherwise. */
    public static void pickTheme(boolean night) {
        background = night ? 0x000000 : 0xFFFFFF;
        foreground = night ? 0xC0C0C0 : 0x000000;
    }

    /** Returns the screen's size, {width, height}. */
    public static int[] sizeOf(CoreScreen screen) {
        return new int[] {screen.getWidth(), screen.getHeight()};
    }

    /** Keeps size as the size that both screens lay their text out on. */
    public static void keepSize(int[] size) {
        // size[0] is the width and size[1] the height, the order in which sizeOf returns them.
        width = size[0];
        height = size[1];
    }

    /** Whether the setting at that index of WebClient.settingsTexts is on. */
    public static boolean isOn(int setting) {
        // Any nonzero byte counts as on, not only 1.
        return values[setting] != 0;
    }
}
