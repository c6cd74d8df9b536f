package app.config;

/** Build-time switches for optional payment routes in course lists. */
public final class FeatureFlags {

    /** This build has no Paytm gateway. */
    private static final boolean PAYTM = false;

    /** Installment (EMI) purchase buttons are offered. */
    private static final boolean INSTALLMENTS = true;

    private FeatureFlags() {
    }

    public static boolean isPaytmEnabled() {
        return PAYTM;
    }

    public static boolean isInstallmentEnabled() {
        return INSTALLMENTS;
    }
}
