/*
 * Paints one centred line of startup text on the theme's background and holds a record store open
 * while the program runs. openStore opens the store and reports the room left after a requirement.
 * shutdown closes that store, so it relies on openStore having run first. start sets the client's
 * keepScreen flag.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The core screen.
 */
public class CoreScreen extends Canvas {
    /** The index of "Full Screen" in WebClient.settingsTexts. */
    public static final int FULL_SCREEN = 23;

    private final WebClient client;
    /** The record store that openStore opened, kept open while the program runs. */
    private RecordStore store;

    public CoreScreen(WebClient client) {
        this.client = client;
    }

    /**
     * Opens the record store name and keeps it open; returns the room left in it, in KB, less the
     * kb that the program needs.
     */
    public int openStore(String name, int kb) throws RecordStoreException {
        // The true argument creates the store if it is absent; a later call overwrites the field,
        // so shutdown closes only the store from the last call.
        store = RecordStore.openRecordStore(name, true);
        // getSizeAvailable counts bytes, and integer division rounds down to whole KB before kb is
        // taken off: with 5000 bytes left and kb 4, 5000 / 1024 = 4 and 4 - 4 = 0; any negative
        // result means the room is short.
        return store.getSizeAvailable() / 1024 - kb;
    }

    /** The core has started: from now on a resume brings back the screen that was showing. */
    public void start() {
        client.keepScreen = true;
    }

    public void applyFullScreen(boolean full) {
        setFullScreenMode(full);
    }

    public void refresh() {
        repaint();
    }

    /** Shutdown: closes the record store that openStore opened. */
    public void shutdown() {
        try {
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            // already closed: nothing is left to release
        }
    }

    protected void paint(Graphics g) {
        g.setColor(Settings.background);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(Settings.foreground);
        // The text is centred on Settings.width, not getWidth(), so its position follows the size
        // last kept by Settings.keepSize.
        g.drawString(WebClient.startupTexts[1], Settings.width / 2, 0,
                Graphics.TOP | Graphics.HCENTER);
    }
}
