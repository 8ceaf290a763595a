/*
 * Supplies shared fragment plumbing: subclasses name a layout id, and get a toast helper and two
 * activity launchers, one for a ready Intent and one for a bare class.
 */
package report.sheets.paperblacnk.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import report.sheets.paperblacnk.util.ToastUtil;

/**
 * Fragment 基类：inflates getLayoutId() and returns it for the subclass to bind.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
