package source;

/** A source of values the service runtime reads. */
public interface ValueSource {
    Object read();
}
