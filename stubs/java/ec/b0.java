package ec;

/** The shrunken build's name for Dagger's (javax.inject) Provider: c() gives the value. */
public interface b0 {
    Object c();
}
