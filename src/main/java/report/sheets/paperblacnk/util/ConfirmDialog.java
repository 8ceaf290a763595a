/*
 * Shows a two-button confirmation dialog built from the item_dialog layout. The setters store the
 * title, button texts and listeners. onCreate copies them into the views by running findViews,
 * applyTexts and bindClickListeners in that order, so texts must be set before the dialog is first
 * created. show then stretches the window to fill the screen with no decor padding.
 */
package report.sheets.paperblacnk.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import report.sheets.paperblacnk.R;

public class ConfirmDialog extends Dialog{
    private TextView noButton, yesButton;
    private NoListener noListener;
    private YesListener yesListener;
    private String noText,yesText,titleText;
    private TextView titleView;
    public ConfirmDialog(Context context) {
        super(context, R.style.Dialog_Msg);
    }
    private void bindClickListeners() {
        // Listeners are read at click time, so replacing one after creation still takes effect; a
        // click does not dismiss the dialog by itself.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesListener != null) {
                    yesListener.onYesClick();
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noListener != null) {
                    noListener.onNoClick();
                }
            }
        });
    }

    private void applyTexts() {
        if (titleText!=null){
            titleView.setText(titleText);
        }
        if (yesText!=null){
            yesButton.setText(yesText);
        }
        if (noText!=null){
            noButton.setText(noText);
        }
    }
    private void findViews() {

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        titleView = findViewById(R.id.title);

    }

    public void setTitleText(String title) {
        this.titleText = title;
    }
    public void setNoButton(String text, NoListener listener) {
        // A null text keeps the earlier or layout text, while a null listener clears the callback.
        if (text != null)
            noText = text;
        noListener = listener;
    }

    public void setYesButton(String text, YesListener listener) {
        if (text != null)
            yesText = text;
        yesListener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_dialog);
        setCanceledOnTouchOutside(true);

        // findViews must run before applyTexts and bindClickListeners, which use the views it
        // finds.
        findViews();
        applyTexts();
        bindClickListeners();
    }
    @Override
    public void show() {
        super.show();

        // Layout parameters are changed after super.show, when the window exists, and are written
        // back with setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(lp);
    }

    public interface NoListener{
        void onNoClick();
    }

    public interface YesListener{
        void onYesClick();
    }

}
