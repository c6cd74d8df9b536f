package com.google.firebase.iid;

import instanceid.RequestCoalescer;
import instanceid.StoredToken;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reaches firebase-iid's own instance-id internals (kept inside its package, so this stands in
 * that package): the id, the stored token, whether it needs a refresh, and a request coalescer
 * for each instance.
 */
public final class InstanceIdAccess {

    private static final Map<FirebaseInstanceId, RequestCoalescer> COALESCERS = new WeakHashMap<>();

    private InstanceIdAccess() {
    }

    public static String id(FirebaseInstanceId instanceId) {
        return instanceId.getIdWithoutTriggeringSync();
    }

    public static StoredToken storedToken(FirebaseInstanceId instanceId, String senderId, String subtype) {
        Store.Token token = instanceId.getTokenWithoutTriggeringSync(senderId, subtype);
        return new StoredToken(token == null ? null : token.token, token);
    }

    public static boolean needsRefresh(FirebaseInstanceId instanceId, StoredToken storedToken) {
        return instanceId.tokenNeedsRefresh((Store.Token) storedToken.record);
    }

    public static synchronized RequestCoalescer coalescer(FirebaseInstanceId instanceId) {
        RequestCoalescer coalescer = COALESCERS.get(instanceId);
        if (coalescer == null) {
            coalescer = new RequestCoalescer(instanceId.fileIoExecutor);
            COALESCERS.put(instanceId, coalescer);
        }
        return coalescer;
    }
}
