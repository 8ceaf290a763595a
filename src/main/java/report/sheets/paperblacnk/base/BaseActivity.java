package report.sheets.paperblacnk.base;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import report.sheets.paperblacnk.util.ToastUtil;

/**
 * Activity 基类。Layout and binding stay with each subclass's onCreate.
 */
public class BaseActivity extends AppCompatActivity {

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * 打开页面，不带参数
     */
    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
