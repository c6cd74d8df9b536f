package androidx.emoji2.text;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands a font-request emoji loader its own metadata job. emoji2 keeps the loader class private,
 * so the job is found by its name.
 */
public final class FontLoaderJob {
    private FontLoaderJob() {
    }

    /** Runs the loader's createMetadata. */
    public static void createMetadata(Object loader) {
        try {
            Method job = loader.getClass().getDeclaredMethod("createMetadata");
            job.setAccessible(true);
            job.invoke(loader);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("emoji font loader has no createMetadata", e);
        }
    }
}
