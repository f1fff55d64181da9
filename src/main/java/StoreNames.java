/**
 * The names of the program's record stores.
 */
public class StoreNames {
    /** The name of the record store that keeps the settings. */
    public static final String SETTINGS = "settings";
}
