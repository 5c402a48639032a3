/*
 * Checks the AWT style that MyFont's constructor and makeFont give for different settings of the
 * three boolean flags, with the name and size held fixed.
 */
package org.ralleRel.font;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Font;

import org.junit.jupiter.api.Test;

class MyFontTest {

    @Test
    void makeFontBuildsEveryStyleItsFlagsName() {
        assertEquals(Font.ITALIC, new MyFont("Dialog", false, true, false, 14).getStyle());
        assertEquals(Font.PLAIN, new MyFont("Dialog", false, false, false, 14).getStyle());
        assertEquals(Font.BOLD | Font.ITALIC, MyFont.makeFont("Dialog", false, true, true, 14).getStyle());
        // Setting the first flag as well drops bold: the expected style is ITALIC alone, not the
        // BOLD | ITALIC of the line above.
        assertEquals(Font.ITALIC, MyFont.makeFont("Dialog", true, true, true, 14).getStyle());
    }
}
