package oi;

/** The shrunken build's name for the download library's Request: the url, the file, w the group. */
public class q {
    public final String url;
    public final String file;
    public int w;

    public q(String url, String file) {
        this.url = url;
        this.file = file;
    }
}
