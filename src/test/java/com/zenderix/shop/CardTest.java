/*
 * Tests adding bank cards from the wallet. The happy path creates a user, opens the bonus account,
 * sets a real name, and opens the wallet from the mine page. It then types a card number and
 * checks its grouping and the bank lookup, saves the card, and finds it listed without its leading
 * digits. The second test is refused three ways: an unknown prefix, a number that is too short,
 * and a card already bound to another user by inserting it straight into the stub server's state.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import stubserver.State;
import stubserver.StubServers;

/** The wallet reached from the mine page, and bank cards: the number is formatted and its bank looked up. */
public class CardTest extends WalletAppTest {

    /**
     * Set through realName, and expected to appear pre-filled on the add-card form.
     */
    private static final String ID_NUMBER = "110101199003077777";

    @Test
    public void walletFromMinePageShowsBalancesAndAddsACard() throws Exception {
        String phone = newUser();
        openBonus(phone, "123123");
        realName(phone, ID_NUMBER);
        WalletActivity wallet = openWallet(loginIntent(phone, PASSWORD), phone);
        String shown = visibleText(wallet);
        assertTrue(shown, shown.contains("￥0.00") && shown.contains(phone));
        assertTrue(shown.contains(user(phone).s("createTime")));

        click(wallet.findViewById(R.id.rl_yhk));
        Intent toCards = nextIntent(wallet);
        // The intent to the card list is copied, so the list can be started once now and again
        // after the card is added.
        UserCardActivity cards = start(UserCardActivity.class, new Intent(toCards));
        waitForLoader();
        click(cards.findViewById(R.id.rl_add));
        AddCardActivity add = follow(cards, AddCardActivity.class);
        String form = visibleText(add);
        assertTrue(form, form.contains(ID_NUMBER) && form.contains(phone) && form.contains(user(phone).s("userName")));

        String number = cardNumber("622202");
        EditText card = add.findViewById(R.id.et_card);
        type(card, number);
        // Digits are grouped in fours, with a space only where more digits follow. For example,
        // "6222021234567890123" becomes "6222 0212 3456 7890 123".
        assertEquals(number.replaceAll("(\\d{4})(?=\\d)", "$1 "), card.getText().toString());
        TextView bank = add.findViewById(R.id.tv_card_local);
        // The bank name appears only after a lookup on the typed number, so it is polled.
        assertTrue(waitFor(() -> "中国工商银行".contentEquals(bank.getText())));
        ImageView icon = add.findViewById(R.id.iv_card_icon);
        assertTrue(waitFor(() -> icon.isShown() && icon.getDrawable() != null));
        click(add.findViewById(R.id.btn_add));
        assertTrue(waitFor(add::isFinishing));
        assertEquals("银行卡添加成功", lastToast());

        UserCardActivity again = start(UserCardActivity.class, new Intent(toCards));
        // The saved card is found by its last four digits. Its first twelve digits must not be
        // shown.
        String listed = waitForRow(again.findViewById(R.id.rec_card), number.substring(number.length() - 4));
        assertTrue(listed, listed.contains("中国工商银行"));
        assertFalse(listed, listed.contains(number.substring(0, 12)));
    }

    @Test
    public void unknownShortOrTakenCardsAreRefused() throws Exception {
        String phone = newUser();
        realName(phone, ID_NUMBER);
        loginIntent(phone, PASSWORD);
        AddCardActivity add = start(AddCardActivity.class, new Intent().putExtra("userCard", ID_NUMBER));
        EditText card = add.findViewById(R.id.et_card);
        TextView bank = add.findViewById(R.id.tv_card_local);

        type(card, cardNumber("999999"));
        waitForLoader();
        // The prefix matches no bank. The result is not asserted; this only gives the label time
        // to hide before tapping add.
        waitFor(() -> !bank.isShown());
        click(add.findViewById(R.id.btn_add));
        assertEquals("卡号输入有误", lastToast());

        // Ten digits are refused on length, with the same toast.
        type(card, "6222021234");
        click(add.findViewById(R.id.btn_add));
        assertEquals("卡号输入有误", lastToast());

        String taken = cardNumber("622848");
        String other = newUser();
        State st = StubServers.state();
        synchronized (st) {
            // The card is bound to a different user directly in the server's state, under its
            // monitor.
            st.cards.add(new State.Rec().with("userId", user(other).s("id")).with("cardCode", taken));
        }
        type(card, taken);
        assertTrue(waitFor(() -> "中国农业银行".contentEquals(bank.getText())));
        click(add.findViewById(R.id.btn_add));
        assertTrue(waitFor(() -> "该银行卡已绑定".equals(lastToast())));
        // After a refusal the form stays open.
        assertFalse(add.isFinishing());
    }

    private static String cardNumber(String bin) {
        // Appends 13 digits taken from System.nanoTime, zero-padded, to the six-digit prefix,
        // giving 19 digits that differ between calls. For example, a remainder of 42 gives
        // "0000000000042".
        return bin + String.format("%013d", System.nanoTime() % 10000000000000L);
    }
}
