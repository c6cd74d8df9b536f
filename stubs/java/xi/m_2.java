package xi;

/** The shrunken build's name for the download library's callback (Fetch's Func): a(result). */
public interface m_2<T> {
    void a(T result);
}
