package interop;

/** A component another SDK hands over once it is available. */
public interface InteropComponent {
}
