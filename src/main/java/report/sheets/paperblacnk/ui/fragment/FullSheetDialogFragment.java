/*
 * Presents a bottom-sheet picker: onCreateDialog inflates a title and a list, binds them, takes
 * its callback from the target fragment, then fills both from the arguments "title", "list" and
 * "type". A tap on a row reports the row text and its 1-based position to one of fifteen callback
 * methods chosen by type, then closes the sheet. The steps in onCreateDialog depend on their
 * order: views are bound before initData writes to them, content is set before the behaviour is
 * looked up, and the adapter is built before the click listener is attached.
 */
package report.sheets.paperblacnk.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.callback.EventCallback;
import report.sheets.paperblacnk.ui.adapter.TextAdapter;

/**
 * 底部列表选择弹窗
 */
public class FullSheetDialogFragment extends BottomSheetDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.title)
    TextView mTitle;
    private BottomSheetBehavior behavior;
    @BindView(R.id.tvRecycler)
    RecyclerView tvRecycler;
    //通说这里设置接口
    private EventCallback listener;
    /**
     * Chooses which callback method a tap reaches. Values 1 to 15 are mapped; any other value,
     * including 0 from a missing argument, calls no callback but still dismisses.
     */
    private int type;
    private TextAdapter adapter;

    /**
     * RecyclerView Item 选中点击事件
     */
    private void setItemClickListener() {
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The row text comes from the adapter's data, which is the "list" argument.
            String value = adapter.getData().get(position);

            switch (type) {
                case 1:
                    // Positions are passed 1-based: tapping the first row reports 1.
                    listener.onFirstSelected(value, position + 1);
                    break;
                case 2:
                    listener.onSecondSelected(value, position + 1);
                    break;
                case 3:
                    listener.onThirdSelected(value, position + 1);
                    break;
                case 4:
                    listener.onFourthSelected(value, position + 1);
                    break;
                case 5:
                    listener.onFifthSelected(value, position + 1);
                    break;
                case 6:
                    listener.onSixthSelected(value, position + 1);
                    break;
                case 7:
                    listener.onSeventhSelected(value, position + 1);
                    break;
                case 8:
                    listener.onEighthSelected(value, position + 1);
                    break;
                case 9:
                    listener.onNinthSelected(value, position+1);
                    break;
                case 10:
                    listener.onTenthSelected(value, position+1);
                    break;
                case 11:
                    listener.onEleventhSelected(value,position+1);
                    break;
                case 12:
                    listener.onTwelfthSelected(value,position+1);
                    break;
                case 13:
                    listener.onThirteenthSelected(value,position+1);
                    break;
                case 14:
                    listener.onFourteenthSelected(value,position+1);
                    break;
                case 15:
                    listener.onFifteenthSelected(value,position+1);
                    break;
            }
            // Every tap closes the sheet, whether or not a callback ran.
            dismiss();
        });
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Arguments are required: without them adapter stays null, and setItemClickListener cannot
        // attach its listener.
        if (null != bundle) {

            String title = bundle.getString("title");
            mTitle.setText(title);
            // The list is passed straight to the adapter as its data.
            ArrayList<String> stringlist = bundle.getStringArrayList("list");

            type = bundle.getInt("type");

            tvRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new TextAdapter(stringlist);
            tvRecycler.setAdapter(adapter);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;

        View view = View.inflate(getContext(), R.layout.sheetdialog_item, null);
        unbinder = ButterKnife.bind(FullSheetDialogFragment.this, view);

        // listener comes from getTargetFragment(), so the caller has to set a target fragment that
        // implements EventCallback before showing the sheet.
        attachListener((Fragment) getTargetFragment());

        bottomSheetDialog.setContentView(view);
        // The sheet behaviour belongs to the container that setContentView placed the view into,
        // so this lookup has to come after setContentView.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        initData();
        setItemClickListener();

        return bottomSheetDialog;
    }

    public void attachListener(Fragment targetFragment) {
        try {
            listener = (EventCallback) targetFragment;
        } catch (ClassCastException e) {
            // A target that is not an EventCallback fails here, when the dialog is created, rather
            // than at the first tap.
            throw new ClassCastException(targetFragment.toString() + " must implement OnPlayerSelectionSetListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on behavior having been set in onCreateDialog, which runs before onStart.
        behavior.setState(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the title and list bindings made in onCreateDialog.
        unbinder.unbind();
    }
}
