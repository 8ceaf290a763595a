/*
 * Robolectric tests for small UI helpers, each built directly on a plain Activity and checked
 * through one visible result. They cover the confirm dialog's texts and clicks, the marquee's flip
 * interval, the grid layout manager's measured height, the space decoration's offsets and the
 * Glide image loader. Only the image test waits, polling the main looper through
 * LenderApiRule.await.
 */
package report.sheets.paperblacnk;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import report.sheets.paperblacnk.customview.FullyGridLayoutManager;
import report.sheets.paperblacnk.customview.GlideImageLoader;
import report.sheets.paperblacnk.customview.MarqueeView;
import report.sheets.paperblacnk.util.ConfirmDialog;
import report.sheets.paperblacnk.util.SpaceItemDecoration;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh Activity, used only as a
     * context.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void confirmDialogShowsTextsAndReportsClicks() {
        // Records which listeners ran and in what order.
        StringBuilder clicks = new StringBuilder();
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText("确认删除？");
        dialog.setYesButton("删除", () -> clicks.append("yes "));
        dialog.setNoButton("不要", () -> clicks.append("first"));
        // A null text keeps the earlier one; the listener is replaced.
        dialog.setNoButton(null, () -> clicks.append("no"));
        dialog.show();
        TextView yes = dialog.findViewById(R.id.yes);
        TextView no = dialog.findViewById(R.id.no);
        assertEquals("确认删除？", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("删除", yes.getText().toString());
        assertEquals("不要", no.getText().toString());
        yes.performClick();
        no.performClick();
        // "yes no" with no "first" proves the earlier no-listener never ran.
        assertEquals("yes no", clicks.toString());
        // Clicking either button leaves the dialog shown.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void marqueeTakesFlipIntervalFromXml() {
        // Attributes built in code take the place of an XML layout; only mvInterval is asserted,
        // and the other three are set alongside it.
        MarqueeView<String> marquee = new MarqueeView<>(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mvInterval, "4500")
                .addAttribute(R.attr.mvAnimDuration, "700")
                .addAttribute(R.attr.mvDirection, "left_to_right")
                .addAttribute(R.attr.mvTextSize, "12sp")
                .build());
        assertEquals(4500, marquee.getFlipInterval());
        // With no attributes the interval falls back to 3000.
        assertEquals(3000, new MarqueeView<String>(activity).getFlipInterval());
    }

    @Test
    public void fullyGridMeasuresEveryItem() {
        int[] heights = {10, 20, 30};
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new FullyGridLayoutManager() {
        });
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(activity)) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each row asks for its own height: 10, 20 and 30.
                holder.itemView.getLayoutParams().height = heights[position];
            }

            public int getItemCount() {
                return heights.length;
            }
        });
        // The width is exact and the height at most 1000, so the list sizes its height from its
        // content.
        list.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST));
        assertEquals(300, list.getMeasuredWidth());
        // 60 = 10 + 20 + 30: all three item heights summed, well under the 1000 limit.
        assertEquals(60, list.getMeasuredHeight());
    }

    @Test
    public void spaceDecorationLeavesSpaceBelowOnly() {
        // Starts non-zero so the check shows every side is written, not only the bottom.
        Rect offsets = new Rect(1, 2, 3, 4);
        new SpaceItemDecoration(6).getItemOffsets(offsets, new View(activity), new RecyclerView(activity), null);
        // Left, top and right become 0, and bottom the 6 given.
        assertEquals(new Rect(0, 0, 0, 6), offsets);
    }

    @Test
    public void glideLoaderShowsImage() {
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        new GlideImageLoader().displayImage(activity, R.mipmap.icon_home_default, image);
        // The drawable is set only after the load, so the test idles the main looper until one
        // appears; await fails after 200 tries 25 ms apart, about five seconds.
        LenderApiRule.await(() -> image.getDrawable() != null);
    }
}
