// Stand-in for the support library's Fragment (called members only), on android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public class Fragment extends android.app.Fragment {

    /** The activity the fragment is attached to. */
    public Activity n() {
        return getActivity();
    }

    public LayoutInflater v() {
        return getLayoutInflater();
    }

    /** The fragment's arguments. */
    public Bundle j() {
        return getArguments();
    }

    public Context l() {
        return getContext();
    }

    /** The target fragment. */
    public Fragment s() {
        return (Fragment) getTargetFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        f();
    }

    @Override
    public void onResume() {
        super.onResume();
        x();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        h();
    }

    /** Runs when the fragment starts; subclasses call super. */
    public void f() {
    }

    /** Runs when the fragment resumes; subclasses call super. */
    public void x() {
    }

    /** Runs when the fragment's view is destroyed; subclasses call super. */
    public void h() {
    }
}
