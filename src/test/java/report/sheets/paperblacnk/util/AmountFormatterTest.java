/*
 * Pins the text formatAmount builds. In plain mode, values below 10000 print as they are, and so
 * do negatives. Larger values print in 万 or 亿 with one decimal, which is cut off rather than
 * rounded, and a zero decimal is dropped. In the other mode, anything from 100 up prints as 99+.
 */
package report.sheets.paperblacnk.util;

import org.junit.Test;

import static org.junit.Assert.*;

public class AmountFormatterTest {

    private static String plain(int num) {
        return AmountFormatter.formatAmount(num, false).toString();
    }

    @Test
    public void belowTenThousandAsIsThen万Then亿WithOneTruncatedDecimal() {
        assertEquals("0", plain(0));
        assertEquals("9999", plain(9999));
        // A negative number stays as plain digits however large it is, so -20000 gets no 万.
        assertEquals("-20000", plain(-20000));
        assertEquals("1万", plain(10000));
        // 19999 is 1.9999万, which is cut to 1.9 rather than rounded to 2.
        assertEquals("1.9万", plain(19999));
        // 10500 is 1.05万: the second decimal is cut off, and the .0 left behind is dropped.
        assertEquals("1万", plain(10500));
        // The 万 branch's condition reduces to "below 亿".
        assertEquals("9999.9万", plain(99999999));
        assertEquals("1亿", plain(100000000));
        assertEquals("1.5亿", plain(159999999));
    }

    @Test
    public void subModeCapsAt99Plus() {
        assertEquals("99+", AmountFormatter.formatAmount(100, true).toString());
        assertEquals("99+", AmountFormatter.formatAmount(50000, true).toString());
        assertEquals("99", AmountFormatter.formatAmount(99, true).toString());
        // Negatives are below 100, so they print as they are.
        assertEquals("-3", AmountFormatter.formatAmount(-3, true).toString());
    }
}
