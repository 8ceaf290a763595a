// Stand-in for ButterKnife's DebouncingOnClickListener: drops a repeated click until the main thread has handled the first.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private boolean enabled = true;

    @Override
    public final void onClick(View v) {
        if (!enabled) {
            return;
        }
        enabled = false;
        // Re-enabled once the main looper gets to this post, i.e. after the current click is handled.
        new Handler(Looper.getMainLooper()).post(() -> enabled = true);
        doClick(v);
    }

    /** Handles a click that was not dropped. */
    public abstract void doClick(View v);
}
