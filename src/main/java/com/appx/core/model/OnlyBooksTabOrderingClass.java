/*
 * Holds on/off flags for the book screen's e-book, store and web store tabs. The constructor sets
 * all three together, and each setter changes one at a time.
 */
package com.appx.core.model;

/**
 * Which tabs the books screen shows.
 */
public class OnlyBooksTabOrderingClass {
    private boolean eBook;
    private boolean store;
    private boolean webStore;

    /**
     * Arguments go in the order eBook, store, webStore. Swapping two booleans still compiles, so
     * match positions with care.
     */
    public OnlyBooksTabOrderingClass(boolean eBook, boolean store, boolean webStore) {
        this.eBook = eBook;
        this.store = store;
        this.webStore = webStore;
    }

    public boolean getEBook() {
        return eBook;
    }

    public void setEBook(boolean eBook) {
        this.eBook = eBook;
    }

    public boolean getStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public boolean getWebStore() {
        return webStore;
    }

    public void setWebStore(boolean webStore) {
        this.webStore = webStore;
    }
}
