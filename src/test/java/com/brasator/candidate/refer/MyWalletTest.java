/*
 * Robolectric tests of the wallet screen and of redeeming points. Each test logs in, launches
 * MyWalletActivity and waits for the balance of 1200 to show. It then opens the pay dialog and
 * fills the number and amount through fill, which also clicks confirm. The first test checks the
 * success dialog, the new balance and the recorded transaction. The others check field errors and
 * a server refusal, with no withdrawal request sent except where the server must refuse one.
 */
package com.brasator.candidate.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import com.brasator.candidate.R;
import com.brasator.candidate.support.TestServer;
import com.brasator.candidate.ui.PatymPayDialog;
import com.brasator.candidate.ui.PatymSuccessDialog;
import com.brasator.candidate.ui.referandearn.views.activities.MyWalletActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The wallet, and redeeming points to a wallet number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MyWalletTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void redeemPostsTheWithdrawalAndLeadsOnToJobsToRefer() {
        server.loginAs("u-refer-1");
        MyWalletActivity activity = TestServer.launch(MyWalletActivity.class);
        // The balance arrives from the server, so the screen text is polled before anything is
        // asserted.
        TestServer.waitFor(() -> Views.text(activity).contains("1200"));
        assertTrue(Views.text(activity).contains("1500"));        // points earned
        TestServer.waitFor(() -> Views.text(activity).contains("Withdrawal"));
        // The transactions load separately from the balance, hence a second wait for the
        // Withdrawal entry.
        assertTrue(Views.text(activity).contains("- 300"));       // the transactions

        View pay = openPayDialog(activity);
        fill(pay, "9812300001", "200");
        TestServer.waitFor(() -> Views.dialog(activity, PatymSuccessDialog.class) != null);

        // 1200 minus the 200 redeemed leaves 1000 on the server's account record.
        assertEquals(1000, server.record("referral_accounts", "ra-refer-1").get("current_balance").getAsInt());
        assertEquals(1, server.api().where("referral_transactions", "mobile", "9812300001").size());

        PatymSuccessDialog success = Views.dialog(activity, PatymSuccessDialog.class);
        Views.dialogView(success).findViewById(R.id.bt_refer_contact).performClick();
        TestServer.idle();
        // Clicking refer on the success dialog is expected to start the jobs screen.
        Intent next = TestServer.nextStarted(activity);
        assertEquals(ReferAJobActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongNumberOrAmountShowsItsErrorAndPostsNothing() {
        server.loginAs("u-refer-1");
        MyWalletActivity activity = TestServer.launch(MyWalletActivity.class);
        TestServer.waitFor(() -> Views.text(activity).contains("1200"));
        View pay = openPayDialog(activity);

        // Each fill overwrites both fields in the same dialog and clicks confirm again, so each
        // assertion sees only the latest error.
        fill(pay, "6123456789", "200");
        assertEquals("Please enter a valid mobile.", error(pay, R.id.til_paytm_number));
        // "98123" has five digits, which gives the digit-count error rather than the
        // invalid-mobile one.
        fill(pay, "98123", "200");
        assertEquals("Please check the number of digits.", error(pay, R.id.til_paytm_number));
        // 1200 equals the whole balance, which is refused; 5000 exceeds it, and that message
        // quotes the 1200 balance.
        fill(pay, "9812300001", "1200");
        assertEquals("Sorry. You cannot empty your entire balance.", error(pay, R.id.til_encash_amount));
        fill(pay, "9812300001", "5000");
        assertEquals("You only have Rs. 1200 balance.", error(pay, R.id.til_encash_amount));

        assertNull(Views.dialog(activity, PatymSuccessDialog.class));
        // The server's request log must hold no withdrawal_request, proving the checks stopped
        // every attempt before any request.
        assertTrue(server.api().log.stream().noneMatch(l -> l.contains("withdrawal_request")));
    }

    @Test
    public void anAmountTooLargeForAnIntShowsTheAmountError() {
        server.loginAs("u-refer-1");
        MyWalletActivity activity = TestServer.launch(MyWalletActivity.class);
        TestServer.waitFor(() -> Views.text(activity).contains("1200"));
        View pay = openPayDialog(activity);

        // 99999999999 exceeds Integer.MAX_VALUE, 2147483647, and it gets the invalid-amount error
        // rather than a balance error.
        fill(pay, "9812300001", "99999999999");
        assertEquals("Please enter a valid amount.", error(pay, R.id.til_encash_amount));
        assertTrue(server.api().log.stream().noneMatch(l -> l.contains("withdrawal_request")));
    }

    @Test
    public void aRedeemTheServerRefusesShowsItsMessage() {
        server.loginAs("u-refer-1");
        MyWalletActivity activity = TestServer.launch(MyWalletActivity.class);
        TestServer.waitFor(() -> Views.text(activity).contains("1200"));
        // the balance changed on the server since the screen loaded
        server.record("referral_accounts", "ra-refer-1").addProperty("current_balance", 300);

        fill(openPayDialog(activity), "9812300001", "200");
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Oops! You are not eligible for redeeming points yet.", ShadowToast.getTextOfLatestToast());
        assertNull(Views.dialog(activity, PatymSuccessDialog.class));
        // The refusal leaves the server balance at 300, and no success dialog appears.
        assertEquals(300, server.record("referral_accounts", "ra-refer-1").get("current_balance").getAsInt());
    }

    private static View openPayDialog(MyWalletActivity activity) {
        // idle runs the queued work so the dialog is showing before it is looked up.
        activity.findViewById(R.id.bt_send_to_vendor).performClick();
        TestServer.idle();
        PatymPayDialog dialog = Views.dialog(activity, PatymPayDialog.class);
        assertNotNull(dialog);
        return Views.dialogView(dialog);
    }

    /**
     * The fields are set before the click, so validation reads the new values; idle lets the
     * result show before callers assert.
     */
    private static void fill(View pay, String mobile, String amount) {
        ((EditText) pay.findViewById(R.id.et_paytm_number)).setText(mobile);
        ((EditText) pay.findViewById(R.id.et_encash_amount)).setText(amount);
        pay.findViewById(R.id.bt_confirm).performClick();
        TestServer.idle();
    }

    private static String error(View pay, int til) {
        CharSequence e = ((TextInputLayout) pay.findViewById(til)).getError();
        // A null error is returned as null, so callers can tell no error from an empty one.
        return e == null ? null : e.toString();
    }
}
