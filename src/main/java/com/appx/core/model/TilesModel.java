/*
 * Holds the home layout settings: an active flag as an int, tile span and theme as strings, and
 * the lists of tiles, navigation drawer entries and bottom navigation entries, all without
 * setters.
 */
package com.appx.core.model;

import java.util.List;

/**
 * The home tiles configuration.
 */
public class TilesModel {
    private int isActive;
    private String tileSpan;
    private String theme;
    private List<Tile> tiles;
    private List<NavDrawerModel> navDrawer;
    private List<BottomNavModel> bottomNav;

    /**
     * Returns the raw int rather than a boolean, so callers compare it with a number.
     */
    public int isActive() {
        return isActive;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public String getTheme() {
        return theme;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public List<NavDrawerModel> getNavDrawer() {
        return navDrawer;
    }

    /** The bottom navigation entries (BottomNavBuilder adds Home before them). */
    public List<BottomNavModel> getBottomNav() {
        return bottomNav;
    }
}
