package app.predicate;

import com.google.common.base.Predicate;

/** A test on a list item, as Guava's Iterables take it (Guava's Predicate). */
public interface ItemPredicate extends Predicate<Object> {
}
