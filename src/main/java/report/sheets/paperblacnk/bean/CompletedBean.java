package report.sheets.paperblacnk.bean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 还款明细中的一期
 */
public class CompletedBean {
    private String period;
    private String payment;
    private String interest;
    private String principal;
    private String date;

    /**
     * month is 1-based and may pass 12: the Calendar rolls it into the next year. A day past the
     * month's end becomes its last day.
     */
    public CompletedBean(String period, String payment, String interest, String principal, int year, int month, int day) {
        this.period = period;
        this.payment = payment;
        this.interest = interest;
        this.principal = principal;

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        this.date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    public String getPeriod() {
        return period;
    }

    public String getPayment() {
        return payment;
    }

    public String getInterest() {
        return interest;
    }

    public String getPrincipal() {
        return principal;
    }

    /**
     * 还款日期, e.g. 2025-01-15
     */
    public String getDate() {
        return date;
    }
}
