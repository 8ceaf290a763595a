/*
 * Robolectric tests drive LoginActivity against a local lender API held by a LenderApiRule. They
 * cover SMS-code sign-in with its 60-second resend countdown and a rejected wrong code. They also
 * cover sign-in straight from the code button for a phone that already has a session, and the
 * login button's enabled state, the two agreement links and the double-back exit. The rule field
 * builds a fresh rule for each test and keeps it in api, so test bodies can query the server.
 * signedIn is the shared final check, and it returns the stored session as one string.
 */
package report.sheets.paperblacnk.ui.activity;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import report.sheets.paperblacnk.LenderApiRule;
import report.sheets.paperblacnk.R;
import report.sheets.paperblacnk.util.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The number typed in every sign-in test; the server's issued codes are looked up by it.
     */
    private static final String PHONE = "13800000002";
    private LenderApiRule api;

    /**
     * Methods whose names start with "open" get test-data.json and all others get
     * lender-data.json, so renaming a test changes its data. The lambda assigns api before apply
     * runs the test, so api is set inside the test body.
     */
    @Rule
    public TestRule server = (base, test) -> (api = new LenderApiRule(test.getMethodName().startsWith("open")
            ? "lenderapi/test-data.json" : "lenderapi/lender-data.json")).apply(base, test);

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Joins the stored token, phone and open flag with single spaces, e.g. "<32 word chars>
     * 13800000002 false", so callers can match or compare a whole session at once.
     */
    private static String signedIn(LoginActivity login) {
        // The sign-in answer arrives asynchronously, so the result and the next activity are only
        // checked once the screen is finishing.
        LenderApiRule.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        return SpUtils.getString("token") + " " + SpUtils.getString("phone") + " " + SpUtils.getBoolean("open");
    }

    @Test
    public void signsInWithSmsCode() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        TextView getCode = login.findViewById(R.id.btn_getverify);
        getCode.performClick();
        // With the phone field empty, tapping the code button only shows the prompt toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_inputnumber, PHONE);
        // Runs work posted to the main thread after typing, before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        getCode.performClick();
        // The label reads "(60)" only after the server has answered and the countdown has started.
        LenderApiRule.await(() -> "重新获取(60)".equals(getCode.getText().toString()));
        assertEquals("发送成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(getCode.isEnabled());
        // On the paused clock, 59 seconds step the label from 60 down to 1 while the button stays
        // disabled. One more second restores the original label and enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("重新获取(1)", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        String code = api.server.lastCode(PHONE);
        // Picks whichever of 000000 and 111111 differs from the real code, so the code sent is
        // always wrong.
        type(login, R.id.et_password, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        LenderApiRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code stores no token and leaves the screen open.
        assertEquals("", SpUtils.getString("token"));
        assertFalse(login.isFinishing());

        type(login, R.id.et_password, code);
        login.findViewById(R.id.btn_login).performClick();
        // The progress dialog is showing while the request runs and is closed by the time signedIn
        // returns.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The lender-data set yields a 32-character token, the typed phone, and open set to false.
        assertTrue(signedIn(login).matches("\\w{32} " + PHONE + " false"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void openMarketAndSessionSignInAtOnce() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_inputnumber, PHONE);
        login.findViewById(R.id.btn_getverify).performClick();
        // The code request runs in the background, so this waits until the server has issued one.
        LenderApiRule.await(() -> api.server.lastCode(PHONE) != null);
        type(login, R.id.et_password, api.server.lastCode(PHONE));
        login.findViewById(R.id.btn_login).performClick();
        String session = signedIn(login);
        // The test-data set marks this phone's session as open.
        assertTrue(session.endsWith(" " + PHONE + " true"));

        // Only the token and the open flag are cleared; the phone stays stored. A new login screen
        // then signs in from the code button alone, with no code typed, and must restore the
        // identical session string.
        SpUtils.put("token", "");
        SpUtils.put("open", false);
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        type(again, R.id.et_inputnumber, PHONE);
        again.findViewById(R.id.btn_getverify).performClick();
        assertEquals(session, signedIn(again));
    }

    @Test
    public void loginButtonLinksAndBack() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        TextView button = login.findViewById(R.id.btn_login);
        // The button is enabled only while both fields hold text. A phone made only of spaces
        // counts as empty.
        assertFalse(button.isEnabled());
        type(login, R.id.et_inputnumber, PHONE);
        assertFalse(button.isEnabled());
        type(login, R.id.et_password, "123456");
        assertTrue(button.isEnabled());
        type(login, R.id.et_inputnumber, "  ");
        assertFalse(button.isEnabled());

        login.findViewById(R.id.login_agreement).performClick();
        assertEquals(UserRegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.login_private_agreement).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The first back press only shows the exit toast; the second one finishes the screen.
        login.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
