package com.appx.core.model;

/**
 * Kinds of purchasable items; getKey() is the item type number the backend uses.
 */
public enum PurchaseType {
    None(0),
    Course(1),
    TestSeries(3),
    DynamicNotes(4),
    Store(5),
    FolderCourse(10),
    Counselling(12);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
