package dm;

import app.logging.Logger;

/** The debug log call (Logger.debug) under its shrunken name. */
public final class a_2 {

    private a_2() {
    }

    public static void b(String message, Object... args) {
        Logger.debug(message, args);
    }
}
