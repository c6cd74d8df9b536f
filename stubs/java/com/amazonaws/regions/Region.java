package com.amazonaws.regions;

/** Stand-in for the AWS SDK's Region (com.amazonaws:aws-android-sdk-core, not served here): a region by name. */
public final class Region {
    private final String name;

    private Region(String name) {
        this.name = name;
    }

    public static Region getRegion(String name) {
        return new Region(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
