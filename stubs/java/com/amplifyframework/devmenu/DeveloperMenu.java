package com.amplifyframework.devmenu;

/**
 * Stand-in for Amplify's developer menu (com.amplifyframework:core, not served here): the action
 * that closes the menu's screen.
 */
public final class DeveloperMenu {

    /** Closes the developer menu's screen. */
    public interface HideAction {
        void hideDeveloperMenu();
    }

    private HideAction hideAction;

    public void setOnHideAction(HideAction action) {
        this.hideAction = action;
    }

    public void hide() {
        if (hideAction != null) {
            hideAction.hideDeveloperMenu();
        }
    }
}
