package app.config;

/** Settings of the stored configuration that content lists read. */
public final class AppSettings {

    private AppSettings() {
    }

    public static boolean hasConfiguration() {
        return com.paytm.pgsdk.e.y1();
    }

    public static com.paytm.pgsdk.e.Config getConfiguration() {
        return com.paytm.pgsdk.e.y();
    }

    /** Videos start in the first offered quality without asking. */
    public static boolean isAutoQualityEnabled() {
        return com.paytm.pgsdk.e.O();
    }

    /** Recorded items show their date. */
    public static boolean isShowDateEnabled() {
        return com.paytm.pgsdk.e.R0();
    }
}
