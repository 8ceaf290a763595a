/*
 * Computes equal-installment loan figures. annualInterestRate is a fraction, divided by 12 to get
 * the monthly rate. The monthly payment comes from the annuity formula using BigDecimal arithmetic
 * rounded down. The per-month interest schedule is the base for both the principal schedule and
 * the total interest.
 */
package report.sheets.paperblacnk.util;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 贷款计算器
 */

public class LoanCalculator {

    /**
     * 等额本息法计算每月还款额(月平均还款)(参数:贷款金额,利率,期数)
     */
    public static double calculateMonthlyPayment(double loanAmount, double annualInterestRate, int period) {
        BigDecimal monthlyPayment = null;

        //月利率
        double monthlyRate = annualInterestRate / 12;

        //每月还款额=贷款本金×月利率×（1＋月利率）^还款月数÷｛[（1＋月利率）^还款月数]－1｝
        monthlyPayment = new BigDecimal(monthlyRate*Math.pow((1+monthlyRate),period));
        monthlyPayment = monthlyPayment.multiply(new BigDecimal(loanAmount));
        // Example: 10000 at 0.12 over 12 months gives a 0.01 monthly rate and 888.4879 per month,
        // cut down to 888.48. A zero rate makes the divisor zero, and divide throws
        // ArithmeticException.
        monthlyPayment = monthlyPayment.divide(new BigDecimal(Math.pow((1+monthlyRate),period)-1),2, BigDecimal.ROUND_DOWN);
        return monthlyPayment.doubleValue();
    }

    /**
     * 每月还款利息
     */
    public static Map<Integer, BigDecimal> calculateInterestSchedule(double loanAmount, double annualInterestRate, int period) {
        Map<Integer, BigDecimal> interestSchedule = new HashMap<>();
        BigDecimal monthlyInterest = null;

        //月利率
        double monthlyRate = annualInterestRate / 12;

        //每月的利息=剩余本金×月利率
        //每月利息 = 贷款本金×月利率×[（1+月利率）^还款月数－（1+月利率）^已归还月数]÷[（1+月利率）^还款月数－1]
        for (int i = 1; i<period+1; i++) {
            // Month 1 reduces to loan × monthly rate, about 100 in the example above. Each
            // quotient is cut to 6 places and then to 2.
            monthlyInterest = new BigDecimal(loanAmount).multiply(new BigDecimal(monthlyRate)).multiply(new BigDecimal(Math.pow(1+monthlyRate, period)).subtract(new BigDecimal(Math.pow(1+monthlyRate, i-1)))).divide(new BigDecimal(Math.pow(1+monthlyRate, period)-1),6, BigDecimal.ROUND_DOWN).setScale(2,BigDecimal.ROUND_DOWN);
            // Keys run from 1 to period; a period below 1 yields an empty map.
            interestSchedule.put(i, monthlyInterest);
        }
        return interestSchedule;
    }

    /**
     * 每月还款本金
     */
    public static Map<Integer, BigDecimal> calculatePrincipalSchedule(double loanAmount, double annualInterestRate, int period) {
        BigDecimal principalSchedule = null;

        //月利率
        double monthlyRate = annualInterestRate / 12;

        //每月还款额=贷款本金×月利率×（1＋月利率）^还款月数÷｛[（1＋月利率）^还款月数]－1｝
        //每月还款本金=每月还款额－每月利息
        principalSchedule = new BigDecimal(monthlyRate*Math.pow((1+monthlyRate),period));
        principalSchedule = principalSchedule.multiply(new BigDecimal(loanAmount));
        principalSchedule = principalSchedule.divide(new BigDecimal(Math.pow((1+monthlyRate),period)-1), 2, BigDecimal.ROUND_DOWN);

        Map<Integer, BigDecimal> map = calculateInterestSchedule(loanAmount, annualInterestRate, period);

        for (Map.Entry<Integer, BigDecimal> entry : map.entrySet()) {
            // Overwrites each value of the map being iterated; only values change, not keys, so no
            // ConcurrentModificationException arises.
            map.put(entry.getKey(), principalSchedule.subtract(entry.getValue()));
        }
        return map;
    }

    /**
     * 总利息
     */
    public static double calculateTotalInterest(double loanAmount, double annualInterestRate, int period) {
        BigDecimal totalInterest = new BigDecimal(0);

        Map<Integer, BigDecimal> map = calculateInterestSchedule(loanAmount, annualInterestRate, period);

        for (Map.Entry<Integer,BigDecimal> entry : map.entrySet()) {
            // Sums the monthly interests after each was rounded down to 2 places.
            totalInterest = totalInterest.add(entry.getValue());
        }
        return totalInterest.doubleValue();
    }
}
