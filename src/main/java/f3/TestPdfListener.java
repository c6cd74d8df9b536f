package f3;

/** Host of a series' PDF list. */
public interface TestPdfListener {
}
