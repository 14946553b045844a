/*
 * Robolectric tests of the management hub (ManagerActivity) that compare what the screens show and
 * start against figures read straight from the stub server's shared `State`. Expected totals are
 * computed under `State`'s own monitor and then matched to the hub's labels. Each row's click is
 * checked through the Intent it produces: its target class and its int extras. The tests cover
 * head office's full hub, an agent's reduced hub, the static pages' back rows and the user list
 * with paging and its filter dialog. The `tag` helper finds filter options by their text after
 * forcing a layout of the dialog window.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.utils.SelectTitleDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.math.BigDecimal;

import stubserver.State;

/** The management hub (ManagerActivity) as head office reaches it from 我的. */
public class ManagerTest extends HeadOfficeFlow {

    @Test
    public void headOfficeSeesBalanceAndBonusPool() {
        ManagerActivity manager = hqManager();
        // Expected bonus-pool figures, summed from the stub's bonus-detail records rather than
        // hard-coded, so the test holds whatever data earlier tests left behind.
        BigDecimal all = BigDecimal.ZERO, used = BigDecimal.ZERO;
        State st = State.get();
        // Every read of the shared `State` in these tests is done while holding its monitor, the
        // same object the writes synchronize on.
        synchronized (st) {
            for (State.Rec d : st.bonusDetails) {
                // Records keyed `type` 1 or 2 add to the total and 5 to the used amount; other
                // types are ignored. For example, balances of 10 (type 1), 5 (type 2) and 3 (type
                // 5) give 共计 15, 已用 3 and 剩余 12.
                if (d.i("type") == 1 || d.i("type") == 2) {
                    all = all.add(d.d("balance"));
                } else if (d.i("type") == 5) {
                    used = used.add(d.d("balance"));
                }
            }
        }
        String pool = "共计: " + State.money(all);
        TextView allBonus = manager.findViewById(R.id.tv_all_bonus);
        // Only the total label is checked inside `waitFor`. The remaining labels are read once,
        // right after it matches, so they are expected to be filled by that point. The failure
        // message is the hub's visible text.
        assertTrue(visibleText(manager), waitFor(() -> pool.equals(allBonus.getText().toString())));
        assertEquals("已用: " + State.money(used), ((TextView) manager.findViewById(R.id.tv_use_bonus)).getText().toString());
        assertEquals("剩余: " + State.money(all.subtract(used)), ((TextView) manager.findViewById(R.id.tv_have_bonus)).getText().toString());
        assertEquals("￥" + State.money(hq().d("money")), ((TextView) manager.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("总部", ((TextView) manager.findViewById(R.id.tv_identity)).getText().toString());

        // Four parallel arrays are indexed together: the row, the activity it must open, the int
        // extra to check (null means none is checked), and its value. For example, index 3 means
        // `rl_award_branch` must open AwardBranchActivity with `userType` 1. The zeros at the null
        // positions are never read.
        int[] rows = {R.id.rl_deal_branch, R.id.rl_bus_branch, R.id.rl_push_branch, R.id.rl_award_branch, R.id.rl_good,
                R.id.rl_policy, R.id.rl_agent_list, R.id.rl_dealer_bind};
        Class<?>[] opens = {DealBranchActivity.class, DealBranchActivity.class, DealBranchActivity.class, AwardBranchActivity.class,
                UpgradeDealerActivity.class, PolicyActivity.class, AgentListActivity.class, DealerListActivity.class};
        String[] extra = {"type", "type", "type", "userType", "dealerType", null, null, "type"};
        int[] value = {1, 2, 3, 1, 2, 0, 0, 1};
        for (int i = 0; i < rows.length; i++) {
            click(manager.findViewById(rows[i]));
            Intent next = nextIntent(manager);
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            if (extra[i] != null) {
                assertEquals(opens[i].getSimpleName(), value[i], next.getIntExtra(extra[i], -1));
            }
            // Each of the three DealBranchActivity rows must also pass head office's id as
            // `userId`.
            if (opens[i] == DealBranchActivity.class) {
                assertEquals(hq().s("id"), next.getStringExtra("userId"));
            }
        }
    }

    @Test
    public void agentHubHidesHeadOfficeRowsAndRefusesTheirActions() {
        // The agent is created under head office and given identity 2 while the `State` lock is
        // held, before logging in with that phone.
        State.Rec agent = newUser("代理乙", hq());
        synchronized (State.get()) {
            State.get().grantIdentity(agent, 2);
        }
        ManagerActivity manager = manager(agent.s("userPhone"), "123456");
        assertEquals("星河城市运营中心", ((TextView) manager.findViewById(R.id.tv_identity)).getText().toString());
        assertEquals("￥0.00", ((TextView) manager.findViewById(R.id.tv_balance)).getText().toString());
        // The three head-office rows must be hidden for this agent.
        for (int headOfficeOnly : new int[]{R.id.rl_judge, R.id.rl_bonus_manage, R.id.rl_agent_list}) {
            assertEquals(View.GONE, manager.findViewById(headOfficeOnly).getVisibility());
        }
        // These two rows remain clickable but only show the "权限不足" toast.
        click(manager.findViewById(R.id.rl_create_agent));
        assertEquals("权限不足", lastToast());
        click(manager.findViewById(R.id.rl_user_manager));
        assertEquals("权限不足", lastToast());
        // No Intent after both refused clicks confirms neither row started a screen.
        assertNull(nextIntent(manager));
        click(manager.findViewById(R.id.rl_shop_bind));
        // The shop-bind row is still open to the agent and passes `type` 2.
        assertEquals(2, nextIntent(manager).getIntExtra("type", 0));
    }

    @Test
    public void staticPagesOpenAndTheirBackRowCloses() {
        ManagerActivity manager = hqManager();
        // The rows are paired by index with the page each one opens.
        int[] rows = {R.id.rl_poster, R.id.rl_study, R.id.rl_book, R.id.rl_plan};
        Class<?>[] pages = {PosterActivity.class, StudyActivity.class, BookActivity.class, PlanActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(manager.findViewById(rows[i]));
            // The cast is needed because `pages` holds `Class<?>` while `follow` takes a typed
            // class.
            @SuppressWarnings("unchecked")
            Activity page = follow(manager, (Class<Activity>) pages[i]);
            // The study page must also have started its VideoView, so both the URI and the START
            // state are checked.
            if (page instanceof StudyActivity) {
                ShadowVideoView video = Shadows.shadowOf((VideoView) page.findViewById(R.id.vv_show));
                assertEquals("http://video-host.example:60001/study.mp4", video.getVideoURIString());
                assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
            }
            click(page.findViewById(R.id.rl_back));
            // Clicking `rl_back` must finish the page that owns it; the class name labels a
            // failure.
            assertTrue(pages[i].getSimpleName(), page.isFinishing());
        }
        // nothing in the app opens the pay-notes page (its rows say 开发中...): started as Android would
        PayMarkActivity payMark = start(PayMarkActivity.class);
        click(payMark.findViewById(R.id.rl_back));
        assertTrue(payMark.isFinishing());
    }

    @Test
    public void headOfficeBrowsesUsersAndFiltersThem() {
        // Eleven members are created directly in `State`, one more than the first page's 10 rows.
        // This forces the filtered list to need a load-more to reach `women[0]`.
        State.Rec[] women = new State.Rec[11];
        for (int k = 0; k < 11; k++) {
            synchronized (State.get()) {
                women[k] = State.get().newUser(newPhone(), PASSWORD, "女会员" + k, 2, null);
            }
        }
        // This user is created last, and the assertion at row 0 shows the list puts the newest
        // user first.
        State.Rec user = newUser("会员戊", null);
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_user_manager));
        UserListActivity list = follow(manager, UserListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_user);
        assertEquals(0, waitForRow(rows, "手机号: " + user.s("userPhone")));
        // The first page holds exactly 10 rows; the pull-up must then load more than that.
        assertEquals(10, rows.getAdapter().getItemCount());
        pullUp(list.findViewById(R.id.sr_show), rows);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() > 10));
        assertTrue(row(rows, 0).contains("姓名: 会员戊"));
        tapRow(rows, 0, R.id.rl_user);
        Intent details = nextIntent(list);
        assertEquals(UserDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(user.s("id"), details.getStringExtra("id"));
        // The details screen gets the user's id and `type` 1.
        assertEquals(1, details.getIntExtra("type", 0));

        click(list.findViewById(R.id.rl_select));
        Dialog filter = null;
        // The filter dialog is picked from all shown dialogs by class; if several match, the last
        // one wins.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof SelectTitleDialog) {
                filter = shown;
            }
        }
        // Options are looked up in the dialog's decor view, which is laid out by `tag` before each
        // search.
        View panel = filter.getWindow().getDecorView();
        assertTrue(waitFor(() -> tag(panel, "会员") != null));
        click(tag(panel, "会员"));
        // Toasts are reset so that `lastToast` reflects only the 确定 click that follows.
        ShadowToast.reset();
        click(filter.findViewById(R.id.rl_cmd));
        assertEquals("请选择性别", lastToast());
        click(tag(panel, "女"));
        ShadowToast.reset();
        click(filter.findViewById(R.id.rl_cmd));
        // A null last toast means the identity plus gender choice was accepted without complaint.
        assertNull(lastToast());
        // 确定 closes the panel; the list holds women members only, from page 1 and on load-more
        assertFalse(filter.isShowing());
        // With newest first, `women[10]` is at row 0. After load-more, `women[0]` is at row 10,
        // the eleventh row.
        assertEquals(0, waitForRow(rows, "手机号: " + women[10].s("userPhone")));
        assertEquals(10, rows.getAdapter().getItemCount());
        pullUp(list.findViewById(R.id.sr_show), rows);
        assertEquals(10, waitForRow(rows, "手机号: " + women[0].s("userPhone")));
        // 取消 closes it too, and its choice is dropped: the panel reopens empty and 确定 asks for one
        int shown = rows.getAdapter().getItemCount();
        RecyclerView titles = filter.findViewById(R.id.rec_title);
        // The title adapter's identity is used to detect that reopening the dialog rebuilt its
        // option list.
        Object first = titles.getAdapter();
        click(list.findViewById(R.id.rl_select));
        assertTrue(filter.isShowing());
        assertTrue(waitFor(() -> titles.getAdapter() != first));
        click(tag(panel, "分销商"));
        click(tag(panel, "男"));
        click(filter.findViewById(R.id.rl_cancel));
        assertFalse(filter.isShowing());
        Object cancelled = titles.getAdapter();
        click(list.findViewById(R.id.rl_select));
        assertTrue(waitFor(() -> titles.getAdapter() != cancelled));
        ShadowToast.reset();
        click(filter.findViewById(R.id.rl_cmd));
        assertEquals("请选择身份", lastToast());
        // The list keeps its earlier count and first row, so neither the cancel nor the refused
        // confirm changed it.
        assertEquals(shown, rows.getAdapter().getItemCount());
        assertTrue(row(rows, 0).contains(women[10].s("userPhone")));
    }

    /** The filter tag showing the text, after laying the dialog out. */
    private static View tag(View root, String text) {
        // Measures at 1080 px wide and up to 2000 px tall, then lays out, so the tags get sizes
        // before the search. This runs again at every level of the recursion. The search is
        // depth-first and returns the first TextView whose text equals `text`, or null if none
        // does.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tag(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
