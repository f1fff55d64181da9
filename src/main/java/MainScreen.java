/*
 * Draws two centred lines of startup text on the theme's background and waits for any key press or
 * tap. Either one sets state to 0 and makes WebClient.core the current displayable. setState
 * reapplies fullScreen as it records the state, so fullScreen must be set before setState for it
 * to take effect.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The main screen, shown first at launch; a key press or a tap enters the core screen.
 */
public class MainScreen extends Canvas {
    /** 1 while this screen is the one in use, 0 once the user has left it for the core screen. */
    public int state;
    /** Full screen, from the setting that WebClient copies in. */
    public boolean fullScreen;

    private final WebClient client;

    public MainScreen(WebClient client) {
        this.client = client;
    }

    /** Sets the state, applies fullScreen as the full screen mode and repaints. */
    public void setState(int state) {
        this.state = state;
        setFullScreenMode(fullScreen);
        repaint();
    }

    protected void paint(Graphics g) {
        g.setColor(Settings.background);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(Settings.foreground);
        // The first line sits one font height above the vertical centre, so the two lines stack.
        // With height 320 and a 16-pixel font, they start at 144 and 160.
        int line = g.getFont().getHeight();
        g.drawString(WebClient.startupTexts[9], Settings.width / 2, Settings.height / 2 - line,
                Graphics.TOP | Graphics.HCENTER);
        g.drawString(WebClient.startupTexts[25], Settings.width / 2, Settings.height / 2,
                Graphics.TOP | Graphics.HCENTER);
    }

    protected void keyPressed(int keyCode) {
        // Every key code enters, not only a select or number key.
        enter();
    }

    protected void pointerPressed(int x, int y) {
        enter();
    }

    /** Leaves this screen for the core screen. */
    private void enter() {
        // The state drops to 0 before the switch, so anything that reads state once the core shows
        // sees this screen as left.
        setState(0);
        client.display.setCurrent(WebClient.core);
    }
}
