/*
 * Holds one mutable static integer id that other code reads by name.
 */
package com.garvarex.malparyaya;

public final class MenuIds {
    public static int searchMenu = 2131558400;
}
