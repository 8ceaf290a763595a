// Stand-in for the support library's DialogFragment (called members only): a view-less fragment that shows a dialog.
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private Bundle savedState;
    private boolean removed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    /** The fragment has no view of its own: its content lives in the dialog. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    /** Creates the dialog once, then shows it each time the fragment starts. */
    @Override
    public void onStart() {
        if (dialog == null) {
            dialog = onCreateDialog(savedState);
            // Closing the dialog (back, tap outside) also removes the fragment.
            dialog.setOnDismissListener(d -> dismiss());
        }
        super.onStart();
        dialog.show();
    }

    /** Dismisses the dialog and removes the fragment. */
    public void dismiss() {
        if (removed) return;
        removed = true;
        if (dialog != null) dialog.dismiss();
        if (isAdded()) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            removed = true;
            dialog.dismiss();
        }
    }
}
