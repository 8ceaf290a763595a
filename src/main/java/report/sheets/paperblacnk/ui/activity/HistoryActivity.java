package report.sheets.paperblacnk.ui.activity;

/**
 * 我的申请: the same empty, titled list screen as LoaddingActivity.
 */
public class HistoryActivity extends LoaddingActivity {
}
