/*
 * Checks that transcode maps the whole QWERTY table onto the Dvorak table and back, and that
 * unmapped characters and empty text come out unchanged.
 */
package net.sf.lorvavia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LorvaviaTest {

    @Test
    public void decodeUndoesEncodeOverTheWholeTable() {
        // These strings repeat the two tables position for position, so encoding one must give
        // exactly the other.
        String qwerty = "-=qwertyuiop[]asdfghjkl;'zxcvbnm,./_+QWERTYUIOP{}ASDFGHJKL:\"ZXCVBNM<>?";
        String dvorak = "[]',.pyfgcrl/=aoeuidhtns-;qjkxbmwvz{}\"<>PYFGCRL?+AOEUIDHTNS_:QJKXBMWVZ";
        assertEquals(dvorak, Lorvavia.transcode(qwerty, Lorvavia.Codec.ENCODE));
        assertEquals(qwerty, Lorvavia.transcode(dvorak, Lorvavia.Codec.DECODE));
    }

    @Test
    public void unmappedCharactersAndEmptyTextPassUnchanged() {
        String other = "0123456789 `\\~|!@#$%^&*()éü\n";
        assertEquals(other, Lorvavia.transcode(other, Lorvavia.Codec.ENCODE));
        assertEquals(other, Lorvavia.transcode(other, Lorvavia.Codec.DECODE));
        assertEquals("", Lorvavia.transcode("", Lorvavia.Codec.DECODE));
    }
}
