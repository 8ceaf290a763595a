package report.sheets.paperblacnk.ui.activity;

/**
 * 我的订单 (after login): the same empty, titled list screen as LoaddingActivity.
 */
public class AboutUsActivity extends LoaddingActivity {
}
