/*
 * Runs the SMS-code login screen, where the login button is enabled only while both the phone and
 * code fields hold non-blank text. The code button requests an SMS and starts a 60-second
 * countdown, and the login button posts the phone and code. A successful login, or a code response
 * with is_user 0, stores the token and phone in SpUtils and calls checkVestStatus. checkVestStatus
 * saves an "open" flag, then opens MainActivity and finishes. The progress HUD is shown by
 * quickLogin and hidden in its onFinish, and the countdown's Disposable is shared with onDestroy.
 */
package report.sheets.paperblacnk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meituan.android.walle.WalleChannelReader;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.base.BaseActivity;
import report.sheets.paperblacnk.bean.GetStatusBean;
import report.sheets.paperblacnk.bean.LoginBean;
import report.sheets.paperblacnk.net.NetworkClient;
import report.sheets.paperblacnk.net.ResultCallback;
import report.sheets.paperblacnk.util.SpUtils;
import report.sheets.paperblacnk.util.ToastUtil;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_inputnumber)
    EditText etInputnumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_getverify)
    TextView btnGetverify;
    @BindView(R.id.login_agreement)
    TextView loginAgreement;

    /**
     * Created in initHud, which must run before quickLogin uses it.
     */
    private KProgressHUD progressHud;
    /**
     * Holds the running countdown so onDestroy can stop it; it stays null until the first
     * countdown starts.
     */
    private Disposable disposable;
    private Random random;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initHud();
        // The watchers only react to later edits and no initial updateLoginButton call is made, so
        // the button starts in whatever state the layout gives it.
        bindInputWatchers();

        etInputnumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void addInputWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit in either field, so the button follows the current
                // contents of both.
                updateLoginButton();
            }
        });
    }

    private void initHud() {
        random = new Random();
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDimAmount(0.5f);
    }

    private void bindInputWatchers() {
        addInputWatcher(etInputnumber);
        addInputWatcher(etPassword);
    }

    private void updateLoginButton() {
        // Trimmed lengths are checked, so whitespace alone counts as empty. For example, phone
        // "12345" with code "  " gives false, which disables the button and shows the nologin
        // background.
        boolean isValid = etInputnumber.getText().toString().trim().length() > 0
                && etPassword.getText().toString().trim().length() > 0;

        btnLogin.setEnabled(isValid);
        btnLogin.setBackgroundResource(isValid ? R.drawable.login_button : R.drawable.nologin_button);
    }

    // Disables the button and counts down 60 seconds before a new code can be requested.
    private void startCountdown(TextView btnGetVerify) {
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first value at once and then
        // one per second, and then completes. The label therefore reads 60, 59 … 0 before
        // doOnComplete resets it.
        disposable = Flowable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                btnGetVerify.setEnabled(false);
                btnGetVerify.setTextColor(getResources().getColor(R.color.color_999));
                btnGetVerify.setText("重新获取(" + (60 - aLong) + ")");
            }
        })
                .doOnComplete(new Action() {
            @Override
            public void run() {
                // Runs right after the 61st tick, when aLong was 60 and the label showed 0.
                btnGetVerify.setEnabled(true);
                btnGetVerify.setTextColor(getResources().getColor(R.color.color_black));
                btnGetVerify.setText("获取验证码");
            }
        })
                .subscribe();
    }

    private void sendVerifyCode(final String phoneNumber) {
        // A JSONException here is only logged; the request still goes out with whatever fields
        // were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userphone", phoneNumber);
            jsonObject.put("app_name", getString(R.string.app_name));
            jsonObject.put("terminal", "4");
            jsonObject.put("codeName", getString(R.string.app_name));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://api.lender.example/v1/sms/getCode";
        NetworkClient.postJson(url, jsonObject, new ResultCallback() {
            @Override
            public void onFinish() {}

            @Override
            public void onError(int statusCode, String errorMessage) {
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    JSONObject dataObj = response.getJSONObject("data");
                    int isUser = dataObj.getInt("is_user");
                    // When is_user is 0, the token in the response is stored with the phone and
                    // the flow goes straight to checkVestStatus without the user entering a code.
                    // Any other value only confirms sending and starts the countdown.
                    if (isUser == 0) {
                        SpUtils.put("token", dataObj.getString("token"));
                        SpUtils.put("phone", phoneNumber);
                        checkVestStatus();
                    } else {
                        ToastUtil.show("发送成功!");
                        startCountdown(btnGetverify);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("发送失败");
                }
            }
        });
    }

    private void quickLogin(final String phoneNumber, String verifyCode) {
        // The guard keeps a repeated tap from showing a HUD that is already on screen.
        if (!progressHud.isShowing()) {
            progressHud.show();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userphone", phoneNumber);
            jsonObject.put("code", verifyCode);
            jsonObject.put("terminal", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://api.lender.example/v1/quick/login";
        NetworkClient.postJson(url, jsonObject, new ResultCallback() {
            @Override
            public void onFinish() {
                // The HUD is dismissed here rather than in onSuccess or onError, so it closes on
                // either outcome once NetworkClient calls onFinish.
                if (progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                ToastUtil.show(errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // The response is re-serialized and mapped onto LoginBean. Only its data token is
                // kept, stored together with the phone passed in.
                LoginBean loginBean = new Gson().fromJson(response.toString(), LoginBean.class);
                SpUtils.put("token", loginBean.getData().getToken());
                SpUtils.put("phone", phoneNumber);
                checkVestStatus();
            }
        });
    }

    @OnClick({R.id.btn_getverify, R.id.btn_login, R.id.iv_back, R.id.login_agreement, R.id.login_private_agreement})
    public void onViewClicked(View view) {
        // One handler serves all five ids listed in @OnClick, and the view's id picks the action.
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = etInputnumber.getText().toString().trim();
                String code = etPassword.getText().toString().trim();
                quickLogin(phone, code);
                break;

            case R.id.login_agreement:
                startActivity(new Intent(this, UserRegisterActivity.class));
                break;

            case R.id.login_private_agreement:
                Intent intent = new Intent();
                intent.setClass(this, PrivacyActivity.class);
                startActivity(intent);
                break;

            case R.id.btn_getverify:
                String inputPhone = etInputnumber.getText().toString().trim();
                // Only emptiness is checked; any non-blank input is sent as the phone number.
                if (!TextUtils.isEmpty(inputPhone)) {
                    sendVerifyCode(inputPhone);
                } else {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void checkVestStatus() {
        WalleChannelReader.getChannel(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", "示例借款");
            jsonObject.put("market", "vivo");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://api.lender.example/v1/vest/getStatus";
        NetworkClient.postJson(url, jsonObject, new ResultCallback() {
            @Override
            public void onFinish() {}

            @Override
            public void onError(int statusCode, String errorMessage) {
                ToastUtil.show(errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                GetStatusBean vestBean = new Gson().fromJson(String.valueOf(response), GetStatusBean.class);
                // Only code 200 updates "open", which is true when status is 1. For any other code
                // the stored flag keeps its previous value, and the screen still moves on to
                // MainActivity.
                if (vestBean.getCode() == 200) {
                    boolean isOpen = vestBean.getData().getStatus() == 1;
                    SpUtils.put("open", isOpen);
                }

                // RESULT_OK tells a caller that started this screen for a result that login
                // succeeded. Finishing removes the login screen from the back stack.
                setResult(RESULT_OK);
                openActivity(MainActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running when the screen goes.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    long lastBackTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Exit needs two presses within 2000 ms. Presses at 10,000 and 11,500 ms give a hint and
        // then exit. Presses at 10,000 and 12,500 ms only show the hint twice, and the second
        // resets the window.
        if (currentTime - lastBackTime > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            lastBackTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }
}
