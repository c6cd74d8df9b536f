package data;

/** The store the in-app messaging controller reads its campaigns from. */
public final class Repository {
}
