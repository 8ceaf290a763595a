package report.sheets.paperblacnk.util;

import java.math.BigDecimal;

public class AmountFormatter {
    public static StringBuffer formatAmount(int num, Boolean sub) {
        StringBuffer mums = new StringBuffer();
        BigDecimal d =new BigDecimal("100");
        BigDecimal w = new BigDecimal("10000");
        BigDecimal b = new BigDecimal("100000000");
        BigDecimal e = new BigDecimal(num);
        String a = "";
        String unit = "";
        if(sub){
            // In sub mode, 100 and above shows as "99+"; anything lower, negatives included, is
            // returned unchanged with no unit.
            if(e.compareTo(d)==0||e.compareTo(d)==1){
                a="99+";
            }else {
                return  mums.append(num);
            }
        }else {
            if (e.compareTo(w) == -1) {
                a = e.toString();
            } else if ((e.compareTo(w) == 0

                    && e.compareTo(w) == 1) || e.compareTo(b) == -1) {
                // From 10000 up to 99999999 the value is shown in 万, e.g. 12345 becomes 1.2345 and
                // then "1.2万".
                unit="万";
                BigDecimal unit1 = e.divide(w);

                a = unit1.toString();

            } else if (e.compareTo(b) == 0 || e.compareTo(b) == 1) {
                // 100000000 and above is shown in 亿.
                unit="亿";
                BigDecimal unit2 = e.divide(b);
                a = unit2.toString();

            }
        }

        if (!"".equals(a)) {
            int index1 = a.indexOf(".");
            if (index1 == -1) {
                mums.append(a);
            } else {
                // Keeps one decimal by truncating, and drops it when it is 0: 19999 gives "1.9万"
                // and 10500 gives "1万".
                String substring = a.substring(index1 + 1, index1 + 2);
                boolean equals = substring.equals("0");
                if(equals){
                    mums.append(a.substring(0, index1));
                }else{
                    mums.append(a.substring(0, index1 + 2));
                }
            }
            mums.append(unit);
        }
        if (mums.length() == 0)
            mums.append("0");
        return  mums;
    }
}
