/*
 * The login answer: a code and a data object holding the token string.
 */
package report.sheets.paperblacnk.bean;

/**
 * 登录结果
 */
public class LoginBean {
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
         * Null when the answer's data has no token.
         */
        private String token;

        public String getToken() {
            return token;
        }
    }
}
