package app.util;

import kotlin.Lazy;

/** A value made on first use and kept (Kotlin's Lazy). */
public interface LazyValue<T> extends Lazy<T> {
}
