/*
 * Matches items against a fixed itemId in one of two ways, chosen by kind. Items must be of the
 * type that kind expects, or test throws ClassCastException: a String for kind 0, a
 * MarketingNotification for any other kind. In both branches, and, negate and or fall back to the
 * interface defaults, so combined predicates still call this test.
 */
package app.ui;

import app.runtime.KotlinIntrinsics;

import com.appx.core.model.MarketingNotification;

import java.util.function.Predicate;

public final class ItemIdPredicate implements java.util.function.Predicate {
    public final String itemId;
    public final int kind;

    public ItemIdPredicate(String itemId, int kind) {
        this.kind = kind;
        this.itemId = itemId;
    }

    @Override // j$.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    // Kind 0 matches an equal string; any other kind matches a notification with this id.
    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // itemId is on the left of equals, so a null item gives false, while a null itemId
                // throws NullPointerException.
                return this.itemId.equals((String) obj);
            default:
                String str = this.itemId;
                MarketingNotification marketingNotification = (MarketingNotification) obj;
                KotlinIntrinsics.checkParameterIsNotNull(str, "$itemId");
                KotlinIntrinsics.checkParameterIsNotNull(marketingNotification, "it");
                return KotlinIntrinsics.areEqual(marketingNotification.getId(), str);
        }
    }

    @Override // j$.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // j$.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }
}
