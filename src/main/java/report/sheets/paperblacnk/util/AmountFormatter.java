/*
 * Turns an int into a short display string. With sub set, values of 100 or more become 99+ and
 * smaller ones are returned as they are. Otherwise values from 10000 up are scaled to 万 or 亿 units
 * and cut to at most one decimal place.
 */
package report.sheets.paperblacnk.util;

import java.math.BigDecimal;

public class AmountFormatter {
    /**
     * sub is unboxed, so passing null throws NullPointerException.
     */
    public static StringBuffer formatAmount(int num, Boolean sub) {
        StringBuffer result = new StringBuffer();
        BigDecimal hundred =new BigDecimal("100");
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal hundredMillion = new BigDecimal("100000000");
        BigDecimal amount = new BigDecimal(num);
        String numberText = "";
        String unit = "";
        if(sub){
            if(amount.compareTo(hundred)==0||amount.compareTo(hundred)==1){
                numberText="99+";
            }else {
                return  result.append(num);
            }
        }else {
            if (amount.compareTo(tenThousand) == -1) {
                numberText = amount.toString();
            } else if ((amount.compareTo(tenThousand) == 0

                    && amount.compareTo(tenThousand) == 1) || amount.compareTo(hundredMillion) == -1) {
                // Every value from 10000 up to but not including 100000000 reaches this branch;
                // for example, 12345 divides exactly to 1.2345.
                unit="万";
                BigDecimal tenThousands = amount.divide(tenThousand);

                numberText = tenThousands.toString();

            } else if (amount.compareTo(hundredMillion) == 0 || amount.compareTo(hundredMillion) == 1) {
                unit="亿";
                BigDecimal hundredMillions = amount.divide(hundredMillion);
                numberText = hundredMillions.toString();

            }
        }

        if (!"".equals(numberText)) {
            int dotIndex = numberText.indexOf(".");
            if (dotIndex == -1) {
                result.append(numberText);
            } else {
                // One decimal digit is kept, without rounding, unless that digit is 0: 1.2345
                // becomes 1.2 and 1.05 becomes 1, so 12345 prints 1.2万 and 10500 prints 1万.
                String firstDecimal = numberText.substring(dotIndex + 1, dotIndex + 2);
                boolean isZero = firstDecimal.equals("0");
                if(isZero){
                    result.append(numberText.substring(0, dotIndex));
                }else{
                    result.append(numberText.substring(0, dotIndex + 2));
                }
            }
            result.append(unit);
        }
        if (result.length() == 0)
            result.append("0");
        return  result;
    }
}
