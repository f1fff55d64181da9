/**
 * Names that the program's parts share.
 */
public class am {
    /** The name of the record store that keeps the settings. */
    public static final String m = "settings";
}
