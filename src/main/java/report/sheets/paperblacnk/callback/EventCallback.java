/*
 * Declares a listener contract for selection events: one callback per ordinal slot from first to
 * fifteenth, each receiving an app name and a position. An implementer must provide every method,
 * since the interface has no default bodies.
 */
package report.sheets.paperblacnk.callback;

/**
 * 各种事件回调
 */
public interface EventCallback {

    void onFirstSelected(String appname, int position);

    void onSecondSelected(String appname, int position);

    void onThirdSelected(String appname, int position);

    void onFourthSelected(String appname, int position);

    void onFifthSelected(String appname, int position);

    void onSixthSelected(String appname, int position);

    void onSeventhSelected(String appname, int position);

    void onEighthSelected(String appname, int position);

    void onNinthSelected(String appname, int position);

    void onTenthSelected(String appname, int position);

    void onEleventhSelected(String appname, int position);
    void onTwelfthSelected(String appname, int position);
    void onThirteenthSelected(String appname, int position);
    void onFourteenthSelected(String appname, int position);
    void onFifteenthSelected(String appname, int position);



}
