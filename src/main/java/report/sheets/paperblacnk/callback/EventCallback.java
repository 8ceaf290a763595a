package report.sheets.paperblacnk.callback;

/**
 * 各种事件回调
 */
public interface EventCallback {

    /**
     * All fifteen callbacks take the same pair: an app name and an item position.
     */
    void onEventA(String appname, int position);

    void onEventB(String appname, int position);

    void onEventC(String appname, int position);

    void onEventD(String appname, int position);

    void onEventE(String appname, int position);

    void onEventF(String appname, int position);

    void onEventG(String appname, int position);

    void onEventH(String appname, int position);

    void onEventI(String appname, int position);

    void onEventJ(String appname, int position);

    void onEventK(String appname, int position);
    void onEventL(String appname, int position);
    void onEventM(String appname, int position);
    void onEventN(String appname, int position);
    void onEventO(String appname, int position);



}
