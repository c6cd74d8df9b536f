/*
 * Static helpers, each of which fetches the session singleton afresh and returns one field of the
 * signed-in user.
 */
package app.ui;

import app.form.SessionManager;

/** The signed-in user's details, read from the running application's session. */
public final class PricingPlanAdapter {
    /**
     * Private so that no instance can be made, since all members are static.
     */
    private PricingPlanAdapter() {
    }

    public static String getUserId() {
        return SessionManager.getInstance().getUserId();
    }

    public static String getUserName() {
        return SessionManager.getInstance().getUserName();
    }

    public static String getUserEmail() {
        return SessionManager.getInstance().getUserEmail();
    }

    public static String getUserPhone() {
        return SessionManager.getInstance().getUserPhone();
    }
}
