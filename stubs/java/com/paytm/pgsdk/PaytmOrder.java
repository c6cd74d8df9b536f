package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Paytm PG SDK's PaytmOrder (not served here): the order's parameters. */
public class PaytmOrder {

    private final Map<String, String> requestParamMap;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public PaytmOrder(HashMap params) {
        this.requestParamMap = new HashMap<>(params);
    }

    public Map<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
