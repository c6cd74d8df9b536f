package androidx.activity;

/**
 * The shrunken build's name for the object g_2's default kind runs e() on (a library's internals
 * merged into the program's runnable; not served here, and nothing in the program builds a g_2 of
 * such a kind).
 */
public interface b0 {
    void e();
}
