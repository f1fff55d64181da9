import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The core screen.
 */
public class o extends Canvas {
    /** The index of "Full Screen" in WebClient.settingsTexts. */
    public static final int d_10 = 23;

    private final WebClient client;
    /** The record store that a(name, kb) opened, kept open while the program runs. */
    private RecordStore store;

    public o(WebClient client) {
        this.client = client;
    }

    /**
     * Opens the record store name and keeps it open; returns the room left in it, in KB, less the
     * kb that the program needs.
     */
    public int a(String name, int kb) throws RecordStoreException {
        store = RecordStore.openRecordStore(name, true);
        return store.getSizeAvailable() / 1024 - kb;
    }

    /** The core has started: from now on a resume brings back the screen that was showing. */
    public void a() {
        client.keepScreen = true;
    }

    public void a(boolean full) {
        setFullScreenMode(full);
    }

    public void C() {
        repaint();
    }

    /** Shutdown: closes the record store that a(name, kb) opened. */
    public void o() {
        try {
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            // already closed: nothing is left to release
        }
    }

    protected void paint(Graphics g) {
        g.setColor(a.background);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(a.foreground);
        g.drawString(WebClient.startupTexts[1], a.width / 2, 0, Graphics.TOP | Graphics.HCENTER);
    }
}
