/*
 * Encrypts strings to Base64 and decrypts hexadecimal strings back to bytes, using one Cipher
 * whose transformation, key algorithm, key and IV come from a string table built once in the
 * static block. The constructor builds the key and IV specs and the cipher. Each encrypt or
 * decrypt call then re-initialises that shared cipher in its own mode before use. Plaintext is
 * padded with zero characters before encryption, and decrypt strips trailing zero bytes to reverse
 * that.
 */
package io.cyvodor.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionUtils {
    private static final String[] stringTable;
    static char[] hexDigits;
    private String iv;
    private String key;
    private Cipher cipher;
    private IvParameterSpec ivSpec;
    private SecretKeySpec keySpec;

    public EncryptionUtils() {
        iv = stringTable[2];
        key = stringTable[6];
        ivSpec = new IvParameterSpec(iv.getBytes());
        keySpec = new SecretKeySpec(key.getBytes(), stringTable[4]);

        try {
            // If the transformation cannot be created, the error is only logged and cipher stays
            // null. A later encrypt or decrypt then fails inside its try block and is rethrown
            // with that method's prefix message.
            cipher = Cipher.getInstance(stringTable[5]);
        } catch (Exception e) {
            LogUtils.log(e);
        }

    }

    /**
     * Returns a hexadecimal string representation of the given byte array.
     */
    private static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Each byte becomes two characters, high nibble first, and masking before the shift
            // keeps sign extension out of the index. For example, byte -1 (0xFF) gives 'f', 'f'.
            hexChars[j * 2] = hexDigits[(bytes[j]
                    & 0xF0)
                    >>> 4];
            hexChars[j * 2
                    + 1]
                    = hexDigits[bytes[j]
                    & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Returns a byte array representation of the given hexadecimal string.
     */
    private static byte[] fromHex(String hex) {
        byte[] bytes = null;
        // Null or one-character input returns null rather than an array. A trailing odd character
        // is ignored, so "abc" gives the single byte 0xab.
        if (hex != null && hex.length() >= 2) {
            int len = hex.length() / 2;
            bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
        }
        return bytes;
    }

    /**
     * Pads the given string with zero characters until its bytes are a multiple of 16.
     */
    private static String padToBlockSize(String input) {
        final int blockSize = 16;
        // The padding counts bytes in the default charset, not chars. A length already on a
        // multiple of 16 still gets a full block: 5 bytes get 11 zeros, and 16 bytes get 16.
        int paddingSize = blockSize - input.getBytes().length % blockSize;
        for (int i = 0; i < paddingSize; i++) {
            input += '\0';
        }
        return input;
    }

    /**
     * Encrypts the given input string and returns the result Base64-encoded.
     */
    public String encrypt(String input) throws Exception {
        if (input == null || input.length() == 0) {
            throw new Exception(stringTable[1]);
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(padToBlockSize(input).getBytes());
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            // Any failure is rewrapped as a plain Exception whose message is the table prefix plus
            // the cause's message, and the cause itself is not attached.
            throw new Exception(stringTable[0] + e.getMessage());
        }
    }

    /**
     * Decrypts the given hexadecimal string; the zero bytes that pad the end of the result are
     * cut.
     */
    public byte[] decrypt(String input) throws Exception {
        if (input == null || input.length() == 0) {
            throw new Exception(stringTable[1]);
        }

        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] decrypted = cipher.doFinal(fromHex(input));

            if (decrypted.length <= 0) {
                return decrypted;
            } else {
                int numZeros = 0;

                // Counts zero bytes backwards from the end to undo the padding. A plaintext that
                // really ended in zero bytes loses those as well, and an all-zero result becomes
                // an empty array.
                for(int i = decrypted.length - 1; i >= 0; --i) {
                    if (decrypted[i] == 0) {
                        ++numZeros;
                    } else {
                        break;
                    }
                }

                if (numZeros > 0) {
                    byte[] trimmed = new byte[decrypted.length - numZeros];
                    System.arraycopy(decrypted, 0, trimmed, 0, decrypted.length - numZeros);
                    return trimmed;
                } else {
                    return decrypted;
                }
            }
        } catch (Exception e) {
            throw new Exception(stringTable[3] + e.getMessage());
        }
    }

    static {
        // Decodes the obfuscated strings from two sources; each chunk is preceded by its length.
        String[] decoded = new String[7];
        int count = 0;
        String source = "";
        int sourceLength = "".length();
        char chunkLength = '\n';
        int lengthIndex = -1;
        boolean lastSource = false;
        // The first chunk length is set before the loop, and each later length is the char right
        // after the previous chunk. Every char of a chunk is XORed with a key that repeats every 7
        // positions. Results fill the table in order, so each index depends on its chunk's
        // position across both sources.
        while (lengthIndex + 1 + chunkLength <= sourceLength) {
            int start = lengthIndex + 1;
            char[] chars = source.substring(start, start + chunkLength).toCharArray();
            int index = 0;
            do {
                chars[index] = (char) (chars[index] ^
                        (index % 7 == 0 ? 66 :
                                index % 7 == 1 ? 121 :
                                        index % 7 == 2 ? 22 :
                                                index % 7 == 3 ? 27 :
                                                        index % 7 == 4 ? 51 :
                                                                index % 7 == 5 ? 42 : 44)
                );
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            lengthIndex = start + chunkLength;
            if (lengthIndex < sourceLength) {
                chunkLength = source.charAt(lengthIndex);
            } else if (!lastSource) {
                source = "";
                sourceLength = "".length();
                chunkLength = '\u0011';
                lengthIndex = -1;
                lastSource = true;
            } else {
                break;
            }
        }
        stringTable = decoded;

        hexDigits = new char[]{
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };
    }

}
