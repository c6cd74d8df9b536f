package s7;

/**
 * The shrunken build's name for the value RxHandlers.apply hands back (a library's internals; not
 * served here, and nothing in the program calls that apply). No members are used.
 */
public interface j_2 {
}
