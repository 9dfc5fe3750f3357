package com.garvarex.malparyaya;

/**
 * A single integer ID, static and not final.
 */
public final class MenuIds {
    public static int menuId = 2131558400;
}
