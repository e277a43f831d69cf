/*
 * Decodes an 84-bit buffer into a bracketed text string. It writes a leading field from bit 8,
 * then a 20-bit weight field at bit 48, then a 16-bit packed date at bit 68. The constructor's
 * prefix labels the weight code, and identifier labels the date.
 */
package unnamed;

public final class DateFieldFormatter extends WeightFieldDecoder {
    public final String prefix;
    public final String identifier;

    public DateFieldFormatter(BitBuffer information, String formatDigit, String formatData) {
        super(information);
        this.identifier = formatData;
        this.prefix = formatDigit;
    }

    @Override
    public String parse() throws DecodeException {
        // Any other length rejects the buffer, because the fixed offsets only fit exactly 84 bits
        // (68 + 16).
        if (information.size != 84) {
            throw DecodeException.notFound();
        }

        StringBuffer buf = new StringBuffer();
        appendLeadingField(buf, 8);

        appendWeightField(buf, 48, 20);
        appendDate(buf, 68);

        return buf.toString();
    }

    @Override
    public void appendWeightCode(StringBuffer result, int lastAIdDigit) {
        // The top digit above five decimal places is the weight code; for 312345 it appends "(" +
        // prefix + "3)", and stripWeightCode keeps 12345.
        int weightCode = lastAIdDigit / 100000;
        result.append('(');
        result.append(prefix);
        result.append(weightCode);
        result.append(')');
    }

    @Override
    public int stripWeightCode(int lastAIdDigit) {
        return lastAIdDigit % 100000;
    }

    public final void appendDate(StringBuffer buf, int initialPosition) {
        int compressedDatetime = fieldParser.readInt(initialPosition, 16);

        // The value 38400 appends nothing at all, not even the identifier.
        if (compressedDatetime != 38400) {
            buf.append('(');
            buf.append(identifier);
            buf.append(')');

            // Unpacks day = v % 32, then month and year from v / 32; for v = 5000: day 8, 156 % 12
            // + 1 = month 1, 156 / 12 = year 13, giving "(identifier)130108" with two-digit zero
            // padding.
            int day = compressedDatetime % 32;
            int monthYear = compressedDatetime / 32;
            int month = monthYear % 12 + 1;
            int year = monthYear / 12;

            if (year / 10 == 0) {
                buf.append('0');
            }
            buf.append(year);
            if (month / 10 == 0) {
                buf.append('0');
            }
            buf.append(month);
            if (day / 10 == 0) {
                buf.append('0');
            }
            buf.append(day);
        }
    }
}
