package io.cyvodor.utils;

final class CheckValidityUtils {

    private static final String fallback;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        while (index < chars.length) {
            chars[index] = (char) (chars[index] ^
                    (index % 7 == 0 ? 35 :
                            index % 7 == 1 ? 68 :
                                    index % 7 == 2 ? 103 :
                                            index % 7 == 3 ? 64 :
                                                    index % 7 == 4 ? 83 :
                                                            index % 7 == 5 ? 33 : 9)
            );
            index++;
        }
        fallback = new String(chars).intern();
    }

    private CheckValidityUtils() {
    }

    /**
     * Replaces any spaces in a string with underscores.
     *
     * @param input The string to be processed.
     * @return The processed string with spaces replaced by underscores.
     */
    static String replaceSpacesWithUnderscores(String input) {
        if (input != null && input.contains(" ")) {
            input = input.replaceAll(" ", "_");
        }

        return input;
    }

    /**
     * Returns a default array containing a single "-" if the given input is null or empty.
     *
     * @param input The input array to be checked.
     * @return The given array if it is not null or empty; otherwise, the default array.
     */
    static String[] defaultIfEmptyArray(String[] input) {
        if (input == null || input.length == 0) {
            return new String[]{"-"};
        }
        return input;
    }

    /**
     * Returns a default string if the given input is null or empty.
     *
     * @param input The input string to be checked.
     * @return The input string if it is not null or empty; otherwise, the fallback string.
     */
    static String defaultIfEmpty(String input) {
        if (input == null || input.length() == 0) {
            return fallback;
        }
        return input;
    }

}
