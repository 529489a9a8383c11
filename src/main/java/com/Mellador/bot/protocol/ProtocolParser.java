/*
 * Parses text protocol frames into lists of fields. parseCommand splits a pipe-delimited
 * "CMD|...|$" line, parseDollarFields and parseDollarCsv pull fields out of dollar-delimited
 * values, and parseInt turns a single field into an Integer. The three list parsers return an
 * empty list instead of throwing when the shape, the field count or any field is wrong, and any
 * list they do return is unmodifiable.
 */
package com.Mellador.bot.protocol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProtocolParser {
    private ProtocolParser() {
    }

    public static List<String> parseCommand(String rawLine) {
        // Accepts only frames shaped "CMD|...|$", and rejects any line containing "$CMD" anywhere.
        // Under 6 chars the prefix and suffix would share the pipe ("CMD|$").
        if (rawLine == null || rawLine.length() < 6 || !rawLine.startsWith("CMD|") || !rawLine.endsWith("|$") || rawLine.indexOf("$CMD") >= 0) {
            return Collections.emptyList();
        }

        // Strips the 4-char "CMD|" prefix and the 2-char "|$" suffix, so "CMD|MOVE|10|$" leaves
        // "MOVE|10".
        String commandBody = rawLine.substring(4, rawLine.length() - 2);
        if (commandBody.isEmpty()) {
            return Collections.emptyList();
        }

        // A limit of -1 keeps empty parts, so "A||B" yields an empty middle field that the loop
        // below rejects.
        String[] parts = commandBody.split("\\|", -1);
        for (String part : parts) {
            if (part.isEmpty()) {
                return Collections.emptyList();
            }
        }
        return Collections.unmodifiableList(Arrays.asList(parts));
    }

    public static List<String> parseDollarFields(String value, int expectedFieldCount) {
        if (value == null || expectedFieldCount <= 0 || !value.startsWith("$")) {
            return Collections.emptyList();
        }

        String[] parts = value.split("\\$", -1);
        // The leading '$' yields an empty first part that is not a field
        int actualFieldCount = parts.length - 1;
        // A single trailing '$' is allowed and not counted: "$a$b$" splits to ["", "a", "b", ""],
        // giving 2 fields, the same as "$a$b".
        if (parts.length > 1 && parts[parts.length - 1].isEmpty()) {
            actualFieldCount--;
        }
        if (actualFieldCount != expectedFieldCount) {
            return Collections.emptyList();
        }

        String[] fields = new String[expectedFieldCount];
        for (int i = 0; i < expectedFieldCount; i++) {
            fields[i] = parts[i + 1];
            if (fields[i].isEmpty()) {
                return Collections.emptyList();
            }
        }
        return Collections.unmodifiableList(Arrays.asList(fields));
    }

    public static List<String> parseDollarCsv(String value, int expectedFieldCount) {
        if (value == null || expectedFieldCount <= 0) {
            return Collections.emptyList();
        }

        // Only the text between the first two '$' marks is read, so "x$1,2,3$y" with count 3 gives
        // [1, 2, 3]; "$$" fails because end is start + 1.
        int start = value.indexOf('$');
        int end = start < 0 ? -1 : value.indexOf('$', start + 1);
        if (start < 0 || end <= start + 1) {
            return Collections.emptyList();
        }

        String[] fields = value.substring(start + 1, end).split(",", -1);
        if (fields.length != expectedFieldCount) {
            return Collections.emptyList();
        }
        for (String field : fields) {
            if (field.isEmpty()) {
                return Collections.emptyList();
            }
        }
        return Collections.unmodifiableList(Arrays.asList(fields));
    }

    public static Integer parseInt(String value) {
        try {
            // Null input and non-numeric text both give null instead of an exception.
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }
}
