/*
 * Checks ProtocolParser's static helpers on fixed inputs: CMD frames, dollar-separated fields, a
 * comma list between dollars, and integer parsing. Every rejected input is expected to come back
 * as an empty list, or as null from parseInt, not as an exception.
 */
package com.Mellador.bot.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ProtocolParserTest {

    @Test
    public void commandFrameGivesItsFields() {
        // The CMD prefix and the closing "|$" are dropped, and only the inner fields come back, in
        // order.
        assertEquals(Arrays.asList("6", "7400"), ProtocolParser.parseCommand("CMD|6|7400|$"));
    }

    @Test
    public void malformedOrJoinedCommandFramesAreRejected() {
        assertTrue(ProtocolParser.parseCommand(null).isEmpty());
        assertTrue(ProtocolParser.parseCommand("CMD|6|7400").isEmpty());
        assertTrue(ProtocolParser.parseCommand("XCMD|6|$").isEmpty());
        assertTrue(ProtocolParser.parseCommand("CMD||$").isEmpty());
        // Two frames run together fail as a whole instead of yielding the first frame's fields.
        assertTrue(ProtocolParser.parseCommand("CMD|4|$CMD|6|$").isEmpty());
        assertTrue(ProtocolParser.parseCommand("CMD|1||0|$").isEmpty());
        assertTrue(ProtocolParser.parseCommand("CMD|$").isEmpty());
    }

    @Test
    public void dollarFieldsNeedTheExactCountWithOptionalTrailingDollar() {
        // The count is exact and the leading dollar is required, but the closing dollar may be
        // left off.
        assertEquals(Arrays.asList("7400", "123"), ProtocolParser.parseDollarFields("$7400$123$", 2));
        assertEquals(Arrays.asList("7400", "123"), ProtocolParser.parseDollarFields("$7400$123", 2));
        assertTrue(ProtocolParser.parseDollarFields("$7400$", 2).isEmpty());
        assertTrue(ProtocolParser.parseDollarFields("7400$123$", 2).isEmpty());
        // Two fields are present, yet the empty first one fails the whole parse.
        assertTrue(ProtocolParser.parseDollarFields("$$123$", 2).isEmpty());
    }

    @Test
    public void dollarCsvReadsOnlyBetweenTheFirstTwoDollars() {
        // Text before the first dollar and after the second is ignored; only "120,7600" is split
        // on commas.
        assertEquals(Arrays.asList("120", "7600"), ProtocolParser.parseDollarCsv("x$120,7600$y$", 2));
        assertTrue(ProtocolParser.parseDollarCsv("$$", 2).isEmpty());
        assertTrue(ProtocolParser.parseDollarCsv("$120$", 2).isEmpty());
        assertTrue(ProtocolParser.parseDollarCsv("$120,$", 2).isEmpty());
        assertTrue(ProtocolParser.parseDollarCsv("120,7600", 2).isEmpty());
    }

    @Test
    public void parseIntGivesNullForNonNumbers() {
        // Signed numbers parse, while trailing non-digits or null give null instead of throwing.
        assertEquals(Integer.valueOf(-12), ProtocolParser.parseInt("-12"));
        assertNull(ProtocolParser.parseInt("12V"));
        assertNull(ProtocolParser.parseInt(null));
    }
}
