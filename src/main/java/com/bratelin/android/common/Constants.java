/*
 * Holds two public static strings that stay null until other code assigns them.
 */
package com.bratelin.android.common;

public class Constants {

    public static String textOne;
    public static String textTwo;
}
