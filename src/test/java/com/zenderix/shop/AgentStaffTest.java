/*
 * Drives the head-office management screens end to end against the in-process server: registering
 * agents and staff, finding them by phone in their lists, and saving their commission rates. Each
 * test reads the server's state afterwards to check what was stored. The shared helpers fill a
 * registration form and type a numbered value into each rate field. These values are checked
 * against parallel arrays of server keys. The tests also check refused input: mismatched
 * passwords, a missing sex, a parent phone that may not register agents, a phone already taken,
 * and empty, out-of-range or malformed rates.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.math.BigDecimal;

import stubserver.State;

/** Head office registers agents and staff, finds them in their lists and sets their commission rates. */
public class AgentStaffTest extends HeadOfficeFlow {

    /**
     * Parallel to AGENT_KEYS: index i of this array is the field whose typed value the test
     * expects under key i. Both arrays must stay the same length and in the same order.
     */
    private static final int[] AGENT_RATES = {R.id.et_agent_other_buy, R.id.et_agent_other_transfer, R.id.et_agent_other_dealer,
            R.id.et_agent_buy, R.id.et_agent_transfer, R.id.et_agent_dealer};
    private static final String[] AGENT_KEYS = {"agentOtherBuyRate", "agentOtherTransferRate", "agentOtherDealerRate",
            "agentBuyRate", "agentTransferRate", "agentDealerRate"};
    /**
     * Three groups of three fields (other, own, second), each with buy, transfer and dealer rates,
     * matched by index to STAFF_KEYS.
     */
    private static final int[] STAFF_RATES = {R.id.et_staff_other_buy, R.id.et_staff_other_transfer, R.id.et_staff_other_dealer,
            R.id.et_staff_buy, R.id.et_staff_transfer, R.id.et_staff_dealer,
            R.id.et_staff_second_buy, R.id.et_staff_second_transfer, R.id.et_staff_second_dealer};
    private static final String[] STAFF_KEYS = {"staffOtherBuyRate", "staffOtherTransferRate", "staffOtherDealerRate",
            "staffBuyRate", "staffTransferRate", "staffDealerRate",
            "staffSecondBuyRate", "staffSecondTransferRate", "staffSecondDealerRate"};

    @Test
    public void headOfficeRegistersAnAgentFindsItAndSetsItsRates() {
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_create_agent));
        AgentRegisterActivity register = follow(manager, AgentRegisterActivity.class);
        // The registration form comes with the parent phone already filled in as the logged-in
        // head office's phone.
        assertEquals(HQ_PHONE, ((EditText) register.findViewById(R.id.et_p_phone)).getText().toString());
        String phone = newPhone();
        fill(register, phone, "代理甲", "654321", "654321", R.id.rb_btn_girl);
        click(register.findViewById(R.id.btn_register));
        // waitFor gives up and returns false if the screen never finishes; the last toast is then
        // the failure message, showing why.
        assertTrue(lastToast(), waitFor(register::isFinishing));
        assertEquals("代理商注册成功", lastToast());
        State.Rec agent = user(phone);
        // The identity number asserted here, 2, is the one later granted directly in the rate and
        // staff tests before the agent list is used.
        assertTrue(State.has(agent, 2));
        assertEquals(hq().s("id"), agent.s("pid"));
        assertEquals("654321", agent.s("userPwd"));
        // Choosing rb_btn_girl is stored as userSex 2, the same 1 man and 2 woman coding that
        // AppTest.register uses.
        assertEquals(2, agent.i("userSex"));

        click(manager.findViewById(R.id.rl_agent_list));
        AgentListActivity list = follow(manager, AgentListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_show);
        // Waits until the list has loaded at least one row before typing the search phone.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() > 0));
        keyIn(list.findViewById(R.id.et_phone), phone);
        click(list.findViewById(R.id.rl_search));
        assertEquals(0, waitForRow(rows, "手机号: " + phone));
        // Exactly one row after the search shows the list was narrowed to this phone, not just
        // scrolled to it.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(row(rows, 0).contains("姓名: 代理甲"));
        tapRow(rows, 0, R.id.rl_user);
        AgentDetailsActivity details = follow(list, AgentDetailsActivity.class);
        String shown = visibleText(details);
        assertTrue(shown, shown.contains("代理甲") && shown.contains(phone) && shown.contains("女"));
        // A new agent's rate fields show 0.0 before anything has been set.
        assertEquals("0.0", ((EditText) details.findViewById(R.id.et_agent_buy)).getText().toString());
        setRates(details, AGENT_RATES, 1);
        click(details.findViewById(R.id.rl_update));
        assertTrue(lastToast(), waitFor(details::isFinishing));
        assertEquals("设置成功", lastToast());
        for (int i = 0; i < AGENT_KEYS.length; i++) {
            // The value typed into field i by setRates: i = 0 gives 1.1 for agentOtherBuyRate, and
            // i = 5 gives 1.6 for agentDealerRate. The user is re-read from the server on each
            // pass.
            assertEquals(AGENT_KEYS[i], new BigDecimal("1." + (i + 1)), user(phone).rec("rates").d(AGENT_KEYS[i]));
        }
    }

    @Test
    public void headOfficeRegistersStaffFindsItAndSetsItsRates() {
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_create_staff));
        StaffListActivity list = follow(manager, StaffListActivity.class);
        click(list.findViewById(R.id.rl_cmd));
        StaffRegisterActivity register = follow(list, StaffRegisterActivity.class);
        assertEquals(HQ_PHONE, ((EditText) register.findViewById(R.id.et_p_phone)).getText().toString());
        String phone = newPhone();
        fill(register, phone, "员工乙", "123456", "123456", R.id.rb_btn_boy);
        click(register.findViewById(R.id.btn_register));
        assertTrue(lastToast(), waitFor(register::isFinishing));
        assertEquals("员工注册成功", lastToast());
        State.Rec staff = user(phone);
        assertTrue(State.has(staff, 4));
        assertEquals(hq().s("id"), staff.s("pid"));

        keyIn(list.findViewById(R.id.et_phone), phone);
        click(list.findViewById(R.id.rl_search));
        RecyclerView rows = list.findViewById(R.id.rec_show);
        assertEquals(0, waitForRow(rows, "手机号: " + phone));
        tapRow(rows, 0, R.id.rl_user);
        StaffDetailsActivity details = follow(list, StaffDetailsActivity.class);
        String shown = visibleText(details);
        assertTrue(shown, shown.contains("员工乙") && shown.contains(phone) && shown.contains("男"));
        setRates(details, STAFF_RATES, 2);
        click(details.findViewById(R.id.rl_update));
        assertTrue(lastToast(), waitFor(details::isFinishing));
        for (int i = 0; i < STAFF_KEYS.length; i++) {
            assertEquals(STAFF_KEYS[i], new BigDecimal("2." + (i + 1)), user(phone).rec("rates").d(STAFF_KEYS[i]));
        }
    }

    @Test
    public void registrationsThatBreakTheRulesAreRefused() {
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_create_agent));
        AgentRegisterActivity register = follow(manager, AgentRegisterActivity.class);
        String phone = newPhone();
        // A sex of 0 leaves no sex chosen, and the passwords differ. The mismatch toast comes
        // first, so the password check runs before the sex check.
        fill(register, phone, "代理丙", "123456", "1234567", 0);
        click(register.findViewById(R.id.btn_register));
        assertEquals("两次密码输入不一致", lastToast());
        type(register.findViewById(R.id.et_cmd_pwd), "123456");
        click(register.findViewById(R.id.btn_register));
        assertEquals("请选择性别", lastToast());
        click(register.findViewById(R.id.rb_btn_boy));

        State.Rec member = newUser("会员己", null);
        // A user with no agent identity is entered as the parent. toastShown waits for the exact
        // refusal text instead of reading the latest toast at once.
        type(register.findViewById(R.id.et_p_phone), member.s("userPhone"));
        click(register.findViewById(R.id.btn_register));
        assertTrue(toastShown("只有总部或代理商可以注册代理商"));
        type(register.findViewById(R.id.et_p_phone), HQ_PHONE);
        // The parent is valid again, but the phone being registered already belongs to the member,
        // so the registration is refused as taken.
        type(register.findViewById(R.id.et_phone), member.s("userPhone"));
        click(register.findViewById(R.id.btn_register));
        assertTrue(toastShown("该手机号已注册"));
        assertFalse(register.isFinishing());
        // Reads the server state under its lock, as user() does. Neither the fresh phone nor the
        // member may have changed.
        synchronized (State.get()) {
            assertEquals(null, State.get().userByPhone(phone));
            assertFalse(State.isAgent(member));
        }
    }

    @Test
    public void ratesOutsideZeroToHundredOrLeftEmptyAreRefused() {
        // The agent is given its identity directly in the server state, so this test starts at the
        // rate screen without going through registration.
        State.Rec agent = newUser("代理丁", hq());
        synchronized (State.get()) {
            State.get().grantIdentity(agent, 2);
        }
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_agent_list));
        AgentListActivity list = follow(manager, AgentListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_show);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() > 0));
        keyIn(list.findViewById(R.id.et_phone), agent.s("userPhone"));
        click(list.findViewById(R.id.rl_search));
        assertEquals(0, waitForRow(rows, agent.s("userPhone")));
        tapRow(rows, 0, R.id.rl_user);
        AgentDetailsActivity details = follow(list, AgentDetailsActivity.class);
        // Three refusals in turn: empty, 150 (above 100) and ".", which is not a number. The range
        // toast is waited for, while the other two are read at once.
        type(details.findViewById(R.id.et_agent_dealer), "");
        click(details.findViewById(R.id.rl_update));
        assertEquals("比例不能为空", lastToast());
        type(details.findViewById(R.id.et_agent_dealer), "150");
        click(details.findViewById(R.id.rl_update));
        assertTrue(toastShown("分佣比例需在0到100之间"));
        type(details.findViewById(R.id.et_agent_dealer), ".");
        click(details.findViewById(R.id.rl_update));
        assertEquals("比例格式错误", lastToast());
        assertFalse(details.isFinishing());
        synchronized (State.get()) {
            // After all three refusals the agent's rates record is still empty, so no attempt
            // saved anything.
            assertTrue(agent.rec("rates").isEmpty());
        }
    }

    @Test
    public void agentRegistersStaffUnderHimselfAndListsOnlyHisOwn() {
        State.Rec agent = newUser("代理戊", hq());
        // A staff member under head office. The agent's staff list must not show this user.
        State.Rec others = newUser("总部员工", hq());
        synchronized (State.get()) {
            State.get().grantIdentity(agent, 2);
            State.get().grantIdentity(others, 4);
        }
        ManagerActivity manager = manager(agent.s("userPhone"), "123456");
        click(manager.findViewById(R.id.rl_create_staff));
        StaffListActivity list = follow(manager, StaffListActivity.class);
        click(list.findViewById(R.id.rl_cmd));
        StaffRegisterActivity register = follow(list, StaffRegisterActivity.class);
        // When an agent is logged in, the parent phone is prefilled with the agent's own phone.
        assertEquals(agent.s("userPhone"), ((EditText) register.findViewById(R.id.et_p_phone)).getText().toString());
        String phone = newPhone();
        fill(register, phone, "员工庚", "123456", "123456", R.id.rb_btn_girl);
        click(register.findViewById(R.id.btn_register));
        assertTrue(lastToast(), waitFor(register::isFinishing));
        assertEquals(agent.s("id"), user(phone).s("pid"));

        // Reopens the staff list from the manager screen. A single row holding the new phone
        // proves the list holds only staff whose parent is this agent.
        click(manager.findViewById(R.id.rl_create_staff));
        StaffListActivity again = follow(manager, StaffListActivity.class);
        RecyclerView rows = again.findViewById(R.id.rec_show);
        assertEquals(0, waitForRow(rows, phone));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * sex is the view id of a sex radio button; 0 leaves sex unchosen so the form's check for it
     * can be tested.
     */
    private static void fill(Activity form, String phone, String name, String pwd, String again, int sex) {
        type(form.findViewById(R.id.et_phone), phone);
        type(form.findViewById(R.id.et_name), name);
        type(form.findViewById(R.id.et_pwd), pwd);
        type(form.findViewById(R.id.et_cmd_pwd), again);
        if (sex != 0) {
            click(form.findViewById(sex));
        }
    }

    /** Types whole.1, whole.2, ... into the rate fields. */
    private static void setRates(Activity details, int[] fields, int whole) {
        // For nine fields and whole 2 this types 2.1 up to 2.9. A tenth field would get "2.10".
        for (int i = 0; i < fields.length; i++) {
            type(details.findViewById(fields[i]), whole + "." + (i + 1));
        }
    }
}
