/*
 * Holds two static integer ids that other code reads by name.
 */
package com.garvarex.malparyaya;

public final class DialogIcons {
    public static int helpIcon = 2131165224;
    public static int successIcon = 2131165449;
}
