/*
 * Holds the status answer: a code plus a data object whose one int, status, picks which tabs open.
 */
package report.sheets.paperblacnk.bean;

/**
 * 马甲包状态; status 1 opens the audit tabs.
 */
public class GetStatusBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads 0 when the answer carries no status, as any unset int does.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
