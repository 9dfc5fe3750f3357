/*
 * Holds a single static integer id that other code reads by name.
 */
package com.garvarex.malparyaya;

public final class DialogImages {
    public static int levelCompleteImage = 2131623936;
}
