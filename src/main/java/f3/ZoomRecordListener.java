package f3;

/** Host of the Zoom recording list. */
public interface ZoomRecordListener {
}
