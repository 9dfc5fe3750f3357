package com.garvarex.malparyaya;

/**
 * A single integer ID, static and not final.
 */
public final class RawIds {
    public static int rawId = 2131755009;
}
