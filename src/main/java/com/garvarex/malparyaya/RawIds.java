/*
 * Holds one mutable static integer id, read fresh at each use.
 */
package com.garvarex.malparyaya;

public final class RawIds {
    public static int backgroundMusic = 2131755009;
}
