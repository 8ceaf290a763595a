/*
 * Hosts the main bottom-tab screen. It reads the "open" flag saved at login, builds a fragment
 * list and a matching row of tabs from it, and links them through a ViewPager so that selecting a
 * tab shows its page. When the flag is true there are two pages, otherwise three, and the flag
 * must be read before either list is built.
 */
package report.sheets.paperblacnk.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.callback.Marker;
import report.sheets.paperblacnk.other.FragmentListAdapter;
import report.sheets.paperblacnk.other.NoTouchViewPager;
import report.sheets.paperblacnk.ui.fragment.AuditCenterFragment;
import report.sheets.paperblacnk.ui.fragment.AuditFragment;
import report.sheets.paperblacnk.ui.fragment.HomeFragment;
import report.sheets.paperblacnk.ui.fragment.ProductFragment;
import report.sheets.paperblacnk.util.SpUtils;
import report.sheets.paperblacnk.widget.TabItemView;

public class MainActivity extends AppCompatActivity implements Marker {
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    @BindView(R.id.tab)
    PageNavigationView tab;

    private NavigationController pageController;
    private ArrayList<Fragment> fragments;
    private Boolean isOpen, isSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Read before createFragments and setupTabs, because both branch on it.
        isOpen = SpUtils.getBoolean("open");
        isSuccess = SpUtils.getBoolean("success");
        fragments = createFragments();
        setupTabs();
    }

    private BaseTabItem createTabItem(int normalResId, int selectedResId, String title) {
        TabItemView tabItem = new TabItemView(this);
        tabItem.initialize(normalResId, selectedResId, title);
        tabItem.setTextDefaultColor(Color.GRAY);
        // The checked text color is given as an opaque ARGB literal; unchecked text is gray.
        tabItem.setTextCheckedColor(0xFFD71F35);
        return tabItem;
    }

    private void setupTabs() {
        PageNavigationView.CustomBuilder builder = tab.custom();
        // Tabs pair by position with createFragments. When open, two tabs sit over AuditFragment
        // and AuditCenterFragment. Otherwise three tabs sit over HomeFragment, ProductFragment and
        // AuditCenterFragment.
        if (isOpen) {
            builder.addItem(createTabItem(R.mipmap.icon_home_default, R.mipmap.icon_home_select, "首页"));
        } else {
            builder.addItem(createTabItem(R.mipmap.icon_home_default, R.mipmap.icon_home_select, "首页"));
            builder.addItem(createTabItem(R.mipmap.icon_exclusive_default, R.mipmap.icon_exclusive_select, "贷款大全"));
        }
        builder.addItem(createTabItem(R.mipmap.icon_center_default, R.mipmap.icon_center_select, "我的"));
        pageController = builder.build();
        // A limit equal to the page count keeps every fragment in memory, so switching tabs does
        // not destroy them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // Links the controller to the pager so the tab selection and the current page stay in
        // step.
        pageController.setupWithViewPager(viewPager);
    }

    /**
     * Returns a new list on each call, and its branch must match the one in setupTabs.
     */
    public ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        if (isOpen) {
            fragmentList.add(new AuditFragment());
            fragmentList.add(new AuditCenterFragment());
        } else {
            fragmentList.add(new HomeFragment());
            fragmentList.add(new ProductFragment());
            fragmentList.add(new AuditCenterFragment());
        }
        return fragmentList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the field is refreshed; the tabs and fragments built in onCreate stay as they are.
        isOpen = SpUtils.getBoolean("open");
    }

    long lastBackTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Uses the same two-press exit as LoginActivity: a press more than 2000 ms after the last
        // hint shows the hint again.
        if (currentTime - lastBackTime > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            lastBackTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }
}
