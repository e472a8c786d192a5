/*
 * Callback for a picked menu item; DropMenu passes its list index and 0.
 */
package com.gartanor.iseasoftco.plugins.dropmenu.customcontrol;

public interface DropMenuClickInterface {
    void dropMenuItemClick(int firstIndex, int secondIndex);
}
