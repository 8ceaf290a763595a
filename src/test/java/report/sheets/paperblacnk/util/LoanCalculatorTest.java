/*
 * Checks the equal-instalment figures for a loan of 120000 at 6% a year over 12 months. These are
 * the monthly payment, the interest and principal schedules keyed by months 1 to 12, and the total
 * interest, and the test checks that they agree with each other.
 */
package report.sheets.paperblacnk.util;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Map;

import static org.junit.Assert.*;

public class LoanCalculatorTest {

    @Test
    public void equalInstalmentsOf120000At6PercentOver12Months() {
        // A delta of 0 means the payment must come back already rounded to cents.
        assertEquals(10327.97, LoanCalculator.calculateMonthlyPayment(120000, 0.06, 12), 0);
        Map<Integer, BigDecimal> interest = LoanCalculator.calculateInterestSchedule(120000, 0.06, 12);
        Map<Integer, BigDecimal> principal = LoanCalculator.calculatePrincipalSchedule(120000, 0.06, 12);
        assertEquals(12, interest.size());
        assertEquals(12, principal.size());
        // Interest runs on the remaining balance: the first month's is 120000 x 0.005.
        assertEquals(new BigDecimal("600.00"), interest.get(1));
        // The last month's interest is the balance left before it, 10276.59, times 0.005.
        assertEquals(new BigDecimal("51.38"), interest.get(12));
        BigDecimal paid = BigDecimal.ZERO;
        for (int month = 1; month <= 12; month++) {
            // Each month's principal is the payment less that month's interest, so every pair sums
            // to the payment exactly.
            assertEquals(new BigDecimal("10327.97"), principal.get(month).add(interest.get(month)));
            paid = paid.add(principal.get(month));
        }
        // Rounding the principal to cents each month makes the twelve amounts add up to 3 cents
        // over the loan.
        assertEquals(new BigDecimal("120000.03"), paid);
        // This equals the sum of the rounded interest amounts: 12 x 10327.97 = 123935.64, minus
        // the 120000.03 of principal, gives 3935.61.
        assertEquals(3935.61, LoanCalculator.calculateTotalInterest(120000, 0.06, 12), 0);
    }
}
