/*
 * Stand-in for the string hider that the game host ships. It decodes nothing: it gives the numbers
 * back as text, so that different arrays stay different strings.
 */
package com.common;

import java.util.Arrays;

public class decrypt_string {
    public static String decrypt(int[] data) {
        return Arrays.toString(data);
    }
}
