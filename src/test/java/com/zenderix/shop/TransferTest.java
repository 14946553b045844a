/*
 * Runs bonus transfers end to end against the stub shop API and chat server: each test registers
 * fresh users, gives them bonus accounts with pay passwords, and funds the sender by making them a
 * merchant who buys bonus. The tests then drive TransferActivity's fields, pay keypad and dialogs,
 * check balances straight from the stub state, and watch pushes on a second socket opened by
 * Phone. The last test plays the receiving side instead, feeding chat messages to BonusActivity
 * and reading what the shadowed TextToSpeech was asked to say.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.TextToSpeechUtils;
import com.zenderix.shop.utils.TransferDialogUtil;
import com.zenderix.shop.utils.TransferSuccessDialogUtil;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import stubserver.StubServers;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Bonus transfer by phone with the pay password, and the money-arrived push to the receiver. */
public class TransferTest extends WalletAppTest {

    private static final String PAY = "112233";

    @Before
    public void freshSpeech() throws Exception {
        // TextToSpeechUtils keeps its instance in a static field that outlives a test in the
        // shared JVM, so it is cleared by reflection before each test rather than reused.
        java.lang.reflect.Field f = TextToSpeechUtils.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // receiverHearsMoneyArrivedOnlyWhenEnabled turns this static flag off partway through, so
        // it is set back on before every test.
        Constant.transferAction = true;
    }

    @Test
    public void transfersToAPhoneWithThePayPassword() throws Exception {
        String sender = newUser();
        String receiver = newUser();
        openBonus(sender, PAY);
        // The receiver needs a bonus account of its own, or the transfer is refused with
        // 收款人未开通奖励金账户 (see refusedTransfersMoveNothing).
        openBonus(receiver, "445566");
        // Funds the sender with 100, so a 30 transfer leaves 70.00 with the sender and 30.00 with
        // the receiver.
        buyBonus(sender, 100);
        // Connected before the transfer, so the receiver is already online when the money-arrived
        // push is sent.
        Phone receiverPhone = Phone.online(receiver);
        // The returned main-screen intent is not used; TransferActivity is opened directly.
        loginIntent(sender, PASSWORD);

        TransferActivity transfer = start(TransferActivity.class);
        waitForLoader();
        type(transfer.findViewById(R.id.et_phone), receiver);
        type(transfer.findViewById(R.id.et_price), "30");
        click(transfer.findViewById(R.id.btn_transfer));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof TransferDialogUtil);
        assertTrue(visibleText(pay).contains("￥30"));
        // Password entry finishes without a confirm key, and the check is answered asynchronously,
        // hence the waitFor below.
        typeDigits(pay.findViewById(R.id.kv_show), PAY);

        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof TransferSuccessDialogUtil));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(visibleText(done).contains("给" + receiver + "转账成功"));
        assertFalse(pay.isShowing());
        assertEquals("70.00", bonusBalance(sender));
        assertEquals("30.00", bonusBalance(receiver));
        // The push carries the amount as the text that was typed, "30", not the formatted balance
        // "30.00", and got() matches these exact substrings of the raw JSON.
        assertTrue(waitFor(() -> receiverPhone.got("\"chatType\":5") && receiverPhone.got("\"money\":\"30\"")));
        click(done.findViewById(R.id.btn_cmd));
        assertTrue(transfer.isFinishing());
        // Closed so this socket does not stay connected into later tests.
        receiverPhone.close();
    }

    @Test
    public void refusedTransfersMoveNothing() throws Exception {
        String sender = newUser();
        String receiver = newUser();
        String noAccount = newUser();
        openBonus(sender, PAY);
        openBonus(receiver, "445566");
        buyBonus(sender, 20);
        loginIntent(sender, PASSWORD);

        TransferActivity transfer = start(TransferActivity.class);
        waitForLoader();
        EditText phone = transfer.findViewById(R.id.et_phone);
        EditText price = transfer.findViewById(R.id.et_price);
        // Five digits fail the phone check before any pay dialog opens.
        type(phone, "12345");
        type(price, "5");
        click(transfer.findViewById(R.id.btn_transfer));
        assertEquals("收款人手机号不规范", lastToast());

        type(phone, receiver);
        // A lone "." fails the amount check the same way, and the screen stays open.
        type(price, ".");
        click(transfer.findViewById(R.id.btn_transfer));
        assertEquals("转账金额不规范", lastToast());
        assertFalse(transfer.isFinishing());

        type(price, "5");
        click(transfer.findViewById(R.id.btn_transfer));
        Dialog pay = ShadowDialog.getLatestDialog();
        // A wrong password leaves the pay dialog showing, so it must be dismissed before the next
        // try.
        typeDigits(pay.findViewById(R.id.kv_show), "999999");
        assertTrue(waitFor(() -> "支付密码错误".equals(lastToast())));
        assertTrue(pay.isShowing());

        // Dismissed so that getLatestDialog() returns the dialog opened by the next click.
        pay.dismiss();
        // 25 is more than the sender's 20.
        type(price, "25");
        click(transfer.findViewById(R.id.btn_transfer));
        typeDigits(ShadowDialog.getLatestDialog().findViewById(R.id.kv_show), PAY);
        assertTrue(waitFor(() -> "奖励金余额不足".equals(lastToast())));

        ShadowDialog.getLatestDialog().dismiss();
        // This user was registered but never given a bonus account.
        type(phone, noAccount);
        type(price, "5");
        click(transfer.findViewById(R.id.btn_transfer));
        typeDigits(ShadowDialog.getLatestDialog().findViewById(R.id.kv_show), PAY);
        assertTrue(waitFor(() -> "收款人未开通奖励金账户".equals(lastToast())));

        // The receiver reads "0.00" rather than null because openBonus created its account.
        assertEquals("20.00", bonusBalance(sender));
        assertEquals("0.00", bonusBalance(receiver));
    }

    @Test
    public void transfersWithoutPasswordWhenThePayPasswordIsOff() throws Exception {
        String sender = newUser();
        String receiver = newUser();
        openBonus(sender, PAY);
        openBonus(receiver, "445566");
        buyBonus(sender, 100);
        // payFlag=1 makes the transfer go through straight from the click, with no keypad step
        // before the success dialog.
        http("GET", "/shop/user/update/pay/flag?userId=" + user(sender).s("id") + "&payFlag=1", null);
        loginIntent(sender, PASSWORD);

        // The receivePhone extra fills in the receiver, so only the amount is typed.
        TransferActivity transfer = start(TransferActivity.class, new android.content.Intent().putExtra("receivePhone", receiver));
        waitForLoader();
        // 100 - 12.5 leaves 87.50 for the sender, and the receiver gets 12.50.
        type(transfer.findViewById(R.id.et_price), "12.5");
        click(transfer.findViewById(R.id.btn_transfer));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof TransferSuccessDialogUtil));
        assertEquals("87.50", bonusBalance(sender));
        assertEquals("12.50", bonusBalance(receiver));
    }

    @Test
    public void receiverHearsMoneyArrivedOnlyWhenEnabled() throws Exception {
        String sender = newUser();
        String receiver = newUser();
        loginIntent(receiver, PASSWORD);
        BonusActivity screen = start(BonusActivity.class);
        waitForLoader();
        Shadows.shadowOf(tts()).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the device's engine is up
        Phone from = Phone.online(sender);
        // Waits until BonusActivity's socket has logged the receiver in on the chat server; a push
        // sent earlier would have nobody to reach.
        assertTrue(waitFor(() -> StubServers.start().chat().onlinePhones().contains(receiver)));

        // The sender's socket sends the chat message directly: type 5 with money "12.5" should be
        // spoken as 到账12.5元.
        from.send("{\"chatType\":5,\"receivePhone\":\"" + receiver + "\",\"money\":\"12.5\"}");
        assertTrue(waitFor(() -> Shadows.shadowOf(tts()).getSpokenTextList().contains("到账12.5元")));

        Constant.transferAction = false; // 音频设置: transfers not read aloud
        from.send("{\"chatType\":5,\"receivePhone\":\"" + receiver + "\",\"money\":\"7\"}");
        // The type-6 message is sent after the type-5 one, so once its phrase is heard the test
        // checks that 到账7元 was never spoken.
        from.send("{\"chatType\":6,\"receivePhone\":\"" + receiver + "\",\"money\":\"1\"}");
        assertTrue(waitFor(() -> Shadows.shadowOf(tts()).getSpokenTextList().contains("您有新的分润到账,请注意查收")));
        assertFalse(Shadows.shadowOf(tts()).getSpokenTextList().contains("到账7元"));
        from.close();
        screen.finish();
    }

    /**
     * The TextToSpeech is created inside the app, so it is looked up through Robolectric as the
     * last instance built instead of being held by the test.
     */
    private static TextToSpeech tts() {
        return ShadowTextToSpeech.getLastTextToSpeechInstance();
    }

    /** Another phone with the app open: a chat-socket connection logged in as that user. */
    static class Phone extends WebSocketClient {
        private final String phone;
        /**
         * onMessage adds from the socket's own thread while got() is polled from the test thread;
         * a copy-on-write list lets both run without locking.
         */
        private final List<String> messages = new CopyOnWriteArrayList<>();

        private Phone(String phone) {
            // The chat server's address comes from the shop.socket.uri system property.
            super(URI.create(System.getProperty("shop.socket.uri")));
            this.phone = phone;
        }

        /**
         * Connects and blocks until the handshake is done, logs the phone in with a chatType 1
         * message, then waits for a message containing chatType 7 before returning.
         */
        static Phone online(String phone) throws Exception {
            Phone p = new Phone(phone);
            assertTrue(p.connectBlocking());
            p.send("{\"chatType\":1,\"sendPhone\":\"" + phone + "\"}");
            assertTrue(waitFor(() -> p.got("\"chatType\":7")));
            return p;
        }

        boolean got(String part) {
            for (String m : messages) {
                if (m.contains(part)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Only received messages matter to the tests, so the other callbacks do nothing.
         */
        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            messages.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
