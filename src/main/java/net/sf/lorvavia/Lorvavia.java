package net.sf.lorvavia;

/** Transcodes text key for key between the US QWERTY and US Dvorak layouts. */
public class Lorvavia {

    /** The direction: ENCODE turns QWERTY into Dvorak, DECODE turns it back. */
    public enum Codec { ENCODE, DECODE }

    /**
     * Both tables must stay the same length and index-aligned, with each character listed once;
     * 'h' sits at index 19 here and 'd' at 19 below, so "hello" encodes to "d.nnr".
     */
    private static final String QWERTY = "-=qwertyuiop[]asdfghjkl;'zxcvbnm,./_+QWERTYUIOP{}ASDFGHJKL:\"ZXCVBNM<>?";
    private static final String DVORAK = "[]',.pyfgcrl/=aoeuidhtns-;qjkxbmwvz{}\"<>PYFGCRL?+AOEUIDHTNS_:QJKXBMWVZ";

    /** Returns the text with each mapped character replaced; others pass unchanged. */
    public static String transcode(String text, Codec direction) {
        String from = direction == Codec.ENCODE ? QWERTY : DVORAK;
        String to = direction == Codec.ENCODE ? DVORAK : QWERTY;
        StringBuilder result = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // A null text throws before this loop, at text.length().
            int i = from.indexOf(c);
            result.append(i < 0 ? c : to.charAt(i));
        }
        return result.toString();
    }
}
