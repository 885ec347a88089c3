/*
 * Text helpers: fixColor turns '&' colour codes into Minecraft formatting codes, and decode
 * rebuilds a string from its encoded form with a key taken from the method that calls it.
 */
package pl.gardelix.tnt.utils;

import net.md_5.bungee.api.ChatColor;

public class ChatUtil {

    public static String fixColor(String str) {
        return ChatColor.translateAlternateColorCodes('&', str);
    }

    // The key is the calling class name followed by the calling method name.
    public static String decode(String cipherText) {
        // Index 1 of a new stack trace is the caller's frame, so moving a decode call into another
        // method or class changes its result.
        StackTraceElement callStack = new RuntimeException().getStackTrace()[1];
        String decodeQuery = new StringBuffer(callStack.getMethodName())
                .insert(0, callStack.getClassName())
                .toString();
        // Key index starts at the last character of the key, which is walked from the end
        // backwards.
        int decodeQueryHashCode = decodeQuery.length() - 1;
        int cipherTextLength = cipherText.length();
        char[] decodeText = new char[cipherTextLength];
        int magickNumber = (3 << 3) ^ 1;
        int magickNumber2 = (1 << 3) ^ 4;

        int queryLenth = decodeQueryHashCode;

        // Walks the text from its end, two characters for each key character: the later one of
        // each pair is XORed with the key character and magickNumber2, the earlier one with the
        // same key character and magickNumber. Text of odd length stops after its lone first
        // character.
        for (int i = cipherTextLength - 1; i >= 0;){
            decodeText[i] = (char) (magickNumber2
                    ^ ((int) cipherText.charAt(i))
                    ^ ((int) decodeQuery.charAt(decodeQueryHashCode)));
            --i;

            if (i < 0)break;

            decodeText[i] = (char) (magickNumber
                    ^ ((int) cipherText.charAt(i))
                    ^ ((int) decodeQuery.charAt(decodeQueryHashCode)));
            --i;
            --decodeQueryHashCode;

            // After each pair the key index steps back and wraps to the key's last character once
            // it drops below zero, so a key shorter than half the text is reused.
            if (decodeQueryHashCode < 0)decodeQueryHashCode = queryLenth;

        }

        return new String(decodeText);
    }
}
