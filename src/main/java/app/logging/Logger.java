/*
 * Fans each logging call out to every LogTree in a shared volatile array. Both the static methods
 * and the LogBroadcaster instance loop over whatever array trees holds and pass the arguments
 * unchanged to each tree in array order. While trees is the initial empty array, every call does
 * nothing. Assigning a new array to trees changes which trees receive later calls.
 */
package app.logging;

import java.util.ArrayList;
import java.util.Objects;

public final class Logger {

    /**
     * Replaced as a whole rather than edited in place. Each loop reads the reference once, so a
     * loop already running keeps its array even if trees is reassigned meanwhile.
     */
    public static volatile LogTree[] trees;

    public static final LogBroadcaster broadcaster;

    static {
        LogTree[] emptyTrees = new LogTree[0];
        new ArrayList<>();
        trees = emptyTrees;
        broadcaster = new LogBroadcaster();
    }

    /**
     * Base for one log destination; a subclass decides what each of the four calls does with the
     * message, arguments and throwable.
     */
    public abstract static class LogTree {

        public LogTree() {
            new ThreadLocal<>();
        }

        public abstract void info(String str, Object... objArr);

        public abstract void logThrowable(Throwable th);

        public abstract void logThrowableWithMessage(Throwable th, String str, Object... objArr);

        public abstract void debug(String str, Object... args);
    }

    /* Forwards every call to all planted trees. */
    public static final class LogBroadcaster extends LogTree {
        @Override // app.logging.Logger.LogTree
        public final void info(String message, Object... args) {
            for (LogTree tree : Logger.trees) {
                tree.info(message, args);
            }
        }

        @Override // app.logging.Logger.LogTree
        public final void debug(String message, Object... args) {
            for (LogTree tree : Logger.trees) {
                tree.debug(message, args);
            }
        }

        @Override // app.logging.Logger.LogTree
        public final void logThrowable(Throwable th) {
            for (LogTree tree : Logger.trees) {
                tree.logThrowable(th);
            }
        }

        @Override // app.logging.Logger.LogTree
        public final void logThrowableWithMessage(Throwable t, String message, Object... args) {
            for (LogTree tree : Logger.trees) {
                tree.logThrowableWithMessage(t, message, args);
            }
        }
    }

    /**
     * The non-null check always passes once the static block has run. An exception thrown by one
     * tree stops the loop, so the trees after it get no call.
     */
    public static void debug(String message, Object... args) {
        Objects.requireNonNull(broadcaster);
        for (LogTree tree : trees) {
            tree.debug(message, args);
        }
    }

    public static void info(String message, Object... args) {
        Objects.requireNonNull(broadcaster);
        for (LogTree tree : trees) {
            tree.info(message, args);
        }
    }

    public static void logThrowable(Throwable th) {
        Objects.requireNonNull(broadcaster);
        for (LogTree tree : trees) {
            tree.logThrowable(th);
        }
    }

    public static void logThrowableWithMessage(Throwable th, String message, Object... args) {
        Objects.requireNonNull(broadcaster);
        for (LogTree tree : trees) {
            tree.logThrowableWithMessage(th, message, args);
        }
    }
}
