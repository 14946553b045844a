/*
 * Covers the lists of people bound to a user by referral and the details screens opened from their
 * rows. Each test builds users in the stub state, giving them identities through with() and shop
 * applications through shop(), and usually builds the whole tree() first. It then logs in as a
 * dealer or as head office and opens a list. open() finds and checks a row, taps it and returns
 * the started intent; follow() or the assertions then take it from there. Rates typed on a details
 * screen are checked in the stub state through rates(). Other tests check paging, searching, tab
 * restoring and that each user sees only people below them.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenderix.shop.fragment.FragmentBus;
import com.zenderix.shop.fragment.FragmentShop;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import stubserver.State;

/**
 * The lists of people bound to a user by referral (dealer/shop bind lists, dealer list, my merchants, user list,
 * down-line) and the details screens where their rates are set.
 */
public class BindListsTest extends HeadOfficeFlow {

    /** A referral tree: head office > agent > dealer > (staff, dealer, shop, brand merchant). */
    private static class Tree {
        /**
         * One record per role in the tree, filled in by tree() in creation order so that each
         * referrer exists before its members.
         */
        State.Rec agent, dealer, staff, subDealer, shop, bus;
    }

    private static State.Rec with(State.Rec user, int... identities) {
        // Grants every given identity while holding the state's lock, so the grants land together.
        // It returns the same record so calls can be chained around newUser.
        synchronized (State.get()) {
            for (int identity : identities) {
                State.get().grantIdentity(user, identity);
            }
        }
        return user;
    }

    /** A member that applied as a shop (as UpgradeShopActivity sends it) and was approved. */
    private static State.Rec shop(String name, State.Rec referrer) {
        State.Rec user = newUser(name, referrer);
        // Sends the shop application as a multipart form with 5 files. The shop type, subtype and
        // address sent here are what the shop details screen must show later.
        ok(send("POST", "/shop/user/upgrade/shop2", images(form("userPhone", user.s("userPhone"), "busName", name,
                "shopType", "餐饮美食", "shopTypeId", "1", "shopTypeSecond", "快餐小吃", "shopTypeSecondId", "12",
                "address", "人民路8号"), "file", 5).build()));
        return with(user, 6);
    }

    private static Tree tree() {
        Tree t = new Tree();
        t.agent = with(newUser("上级代理", hq()), 2);
        t.dealer = with(newUser("分销商丙", t.agent), 5);
        t.staff = with(newUser("员工丁", t.dealer), 4);
        t.subDealer = with(newUser("下级分销", t.dealer), 5);
        t.shop = shop("小吃店", t.dealer);
        t.bus = shop("品牌店", t.dealer);
        // The brand shop is first approved as a shop. It then also applies for the business
        // upgrade with 2 files before its extra identity is granted.
        ok(send("POST", "/shop/user/upgrade/bus", images(form("userId", t.bus.s("id"), "busType", "品牌超市", "busTypeId", "2"),
                "file", 2).build()));
        with(t.bus, 9);
        return t;
    }

    /** Waits for the row showing the phone and taps it; returns the intent it started (left for follow()). */
    private static Intent open(Activity list, RecyclerView rows, State.Rec who, String level) {
        // waitForRow returns the row index, or a negative number if the phone never shows up. The
        // row text must also carry the name and the expected referral level.
        int i = waitForRow(rows, "手机号: " + who.s("userPhone"));
        assertTrue(who.s("userName") + " not listed", i >= 0);
        String shown = row(rows, i);
        assertTrue(shown, shown.contains("姓名: " + who.s("userName")) && shown.contains(level));
        tapRow(rows, i, R.id.rl_user);
        // The next started activity is only peeked, not consumed, so follow() in the caller can
        // still open that same intent.
        Intent next = Shadows.shadowOf(list).peekNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static State.Rec rates(State.Rec user) {
        // Reads the rates record under the state's lock, because the stub server writes it when
        // the details screen saves.
        synchronized (State.get()) {
            return user.rec("rates");
        }
    }

    @Test
    public void dealerBindListsOpenTheBoundPeople() {
        Tree t = tree();
        login(t.dealer.s("userPhone"), "123456");

        DealerBindAdminActivity admins = start(DealerBindAdminActivity.class);
        // The admin list opened by the dealer shows head office at the second referral level,
        // since the agent sits between them. Tapping it must pass type 1, the id and the phone to
        // the user details screen.
        Intent next = open(admins, admins.findViewById(R.id.rec_dealer), hq(), "推荐级别2(间推)");
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(hq().s("id"), next.getStringExtra("id"));
        assertEquals(HQ_PHONE, next.getStringExtra("phone"));

        DealerBindAgentActivity agents = start(DealerBindAgentActivity.class);
        next = open(agents, agents.findViewById(R.id.rec_dealer), t.agent, "推荐级别1(直推)");
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(t.agent.s("id"), next.getStringExtra("id"));

        DealerBindDealerActivity dealers = start(DealerBindDealerActivity.class);
        next = open(dealers, dealers.findViewById(R.id.rec_dealer), t.subDealer, "推荐级别1(直推)");
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(t.subDealer.s("userName"), next.getStringExtra("name"));

        DealerBindStaffActivity staff = start(DealerBindStaffActivity.class);
        open(staff, staff.findViewById(R.id.rec_dealer), t.staff, "推荐级别1(直推)");
        DealerBindDetailsActivity details = follow(staff, DealerBindDetailsActivity.class);
        assertTrue(visibleText(details).contains(t.staff.s("userPhone")));
        int[] fields = {R.id.et_one_buy, R.id.et_one_transfer, R.id.et_one_dealer, R.id.et_two_buy, R.id.et_two_transfer, R.id.et_two_dealer};
        for (int i = 0; i < fields.length; i++) {
            // Types "3.0" through "3.5" into the six fields in order. So the first field, one-buy,
            // gets 3.0 and the last, two-dealer, gets 3.5; these are the two values checked after
            // saving.
            type(details.findViewById(fields[i]), "3." + i);
        }
        click(details.findViewById(R.id.rl_cmd));
        // Saving finishes the screen. If it does not, the last toast is the failure message.
        assertTrue(lastToast(), waitFor(details::isFinishing));
        assertEquals(new BigDecimal("3.0"), rates(t.staff).d("dealerOneBuyRate"));
        assertEquals(new BigDecimal("3.5"), rates(t.staff).d("dealerTwoDealerRate"));
    }

    @Test
    public void shopBindListsOpenTheBoundPeople() {
        Tree t = tree();
        login(t.dealer.s("userPhone"), "123456");
        Class<?>[] screens = {ShopBindAdminActivity.class, ShopBindAgentActivity.class, ShopBindDealerActivity.class, ShopBindStaffActivity.class};
        State.Rec[] people = {hq(), t.agent, t.subDealer, t.staff};
        String[] levels = {"推荐级别2(间推)", "推荐级别1(直推)", "推荐级别1(直推)", "推荐级别1(直推)"};
        // Each of the four shop bind lists is paired by index with the person and level it must
        // show. Every tap must open the shop details screen with that person's id and phone.
        for (int k = 0; k < screens.length; k++) {
            @SuppressWarnings("unchecked")
            Activity list = start((Class<Activity>) screens[k]);
            Intent next = open(list, list.findViewById(R.id.rec_shop), people[k], levels[k]);
            assertEquals(ShopBindDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(people[k].s("id"), next.getStringExtra("id"));
            assertEquals(people[k].s("userPhone"), next.getStringExtra("phone"));
        }
    }

    @Test
    public void headOfficeSetsADealersRatesFromTheDealerList() {
        Tree t = tree();
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_dealer_bind));
        DealerListActivity list = follow(manager, DealerListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_show);
        // The list must have loaded before the phone search. After the search, exactly one row
        // must remain.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() > 0));
        keyIn(list.findViewById(R.id.et_phone), t.subDealer.s("userPhone"));
        click(list.findViewById(R.id.rl_search));
        open(list, rows, t.subDealer, "(间推)");
        assertEquals(1, rows.getAdapter().getItemCount());
        DealerBindDetailsActivity details = follow(list, DealerBindDetailsActivity.class);
        EditText oneBuy = details.findViewById(R.id.et_one_buy);
        // A dealer with no rates set shows 0.0. Only one-buy is changed, so two-buy must still be
        // 0.0 after saving.
        assertEquals("0.0", oneBuy.getText().toString());
        type(oneBuy, "4.5");
        click(details.findViewById(R.id.rl_cmd));
        assertTrue(lastToast(), waitFor(details::isFinishing));
        assertEquals(new BigDecimal("4.5"), rates(t.subDealer).d("dealerOneBuyRate"));
        assertEquals(new BigDecimal("0.0"), rates(t.subDealer).d("dealerTwoBuyRate"));

        click(details.findViewById(R.id.rl_push_branch));
        Intent branch = nextIntent(details);
        assertEquals(DealBranchActivity.class.getName(), branch.getComponent().getClassName());
        // The share button opens the share list with type 3 for this dealer's id.
        assertEquals(3, branch.getIntExtra("type", 0));
        assertEquals(t.subDealer.s("id"), branch.getStringExtra("userId"));
    }

    @Test
    public void headOfficeSetsMerchantRatesFromMyMerchants() {
        Tree t = tree();
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_shop_bind));
        ShopBusActivity tabs = follow(manager, ShopBusActivity.class);

        View shops = fragment(tabs, FragmentShop.class);
        RecyclerView shopRows = shops.findViewById(R.id.rec_show);
        // The adapter is set only after the first load, so it is checked for null before its count
        // is read.
        assertTrue(waitFor(() -> shopRows.getAdapter() != null && shopRows.getAdapter().getItemCount() > 0));
        keyIn(shops.findViewById(R.id.et_phone), t.shop.s("userPhone"));
        click(shops.findViewById(R.id.rl_search));
        open(tabs, shopRows, t.shop, "(间推)");
        ShopBindDetailsActivity shopDetails = follow(tabs, ShopBindDetailsActivity.class);
        String shown = visibleText(shopDetails);
        assertTrue(shown, shown.contains("餐饮美食") && shown.contains("快餐小吃") && shown.contains("人民路8号"));
        type(shopDetails.findViewById(R.id.et_shop_transfer), "6");
        click(shopDetails.findViewById(R.id.rl_cmd));
        assertTrue(lastToast(), waitFor(shopDetails::isFinishing));
        assertEquals(new BigDecimal("6.0"), rates(t.shop).d("shopTransferRate"));
        click(shopDetails.findViewById(R.id.rl_bonus_details));
        Intent bonus = nextIntent(shopDetails);
        assertEquals(BonusDetailsActivity.class.getName(), bonus.getComponent().getClassName());
        assertEquals(t.shop.s("id"), bonus.getStringExtra("userId"));

        ((ViewPager) tabs.findViewById(R.id.vp_show)).setCurrentItem(1);
        View buses = fragment(tabs, FragmentBus.class);
        RecyclerView busRows = buses.findViewById(R.id.rec_show);
        assertTrue(waitFor(() -> busRows.getAdapter() != null && busRows.getAdapter().getItemCount() > 0));
        keyIn(buses.findViewById(R.id.et_phone), t.bus.s("userPhone"));
        click(buses.findViewById(R.id.rl_search));
        open(tabs, busRows, t.bus, "(间推)");
        assertEquals(1, busRows.getAdapter().getItemCount());
        BusBindDetailsActivity busDetails = follow(tabs, BusBindDetailsActivity.class);
        assertTrue(visibleText(busDetails).contains("品牌超市"));
        type(busDetails.findViewById(R.id.et_shop_transfer), "7");
        // The business details screen has both transfer and buy rates, and both are saved: 7 and 8
        // come back as 7.0 and 8.0.
        type(busDetails.findViewById(R.id.et_shop_buy), "8");
        click(busDetails.findViewById(R.id.rl_cmd));
        assertTrue(lastToast(), waitFor(busDetails::isFinishing));
        assertEquals(new BigDecimal("7.0"), rates(t.bus).d("shopTransferRate"));
        assertEquals(new BigDecimal("8.0"), rates(t.bus).d("shopBuyRate"));
    }

    @Test
    public void downLineListShowsOnlyUsersBelow() {
        Tree t = tree();
        login(t.dealer.s("userPhone"), "123456");
        BelowListActivity below = start(BelowListActivity.class);
        RecyclerView rows = below.findViewById(R.id.rec_below);
        assertTrue(waitForRow(rows, t.bus.s("userPhone")) >= 0);
        // Joins the text of every row so that presence and absence can be checked across the whole
        // list. The agent and head office are above the dealer and must not appear.
        String all = "";
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            all += row(rows, i);
        }
        for (State.Rec down : new State.Rec[]{t.staff, t.subDealer, t.shop}) {
            assertTrue(all.contains(down.s("userPhone")));
        }
        assertFalse(all.contains(t.agent.s("userPhone")));
        assertFalse(all.contains(HQ_PHONE));
        open(below, rows, t.shop, "");
        ShopBindDetailsActivity details = follow(below, ShopBindDetailsActivity.class);
        assertTrue(visibleText(details).contains(t.shop.s("userName")));
    }

    @Test
    public void aDealerSeesOnlyHisOwnDownLine() {
        Tree t = tree();
        // A second dealer with its own shop, outside this dealer's tree. Neither may show up in
        // the lists below, which is why the counts are exactly 1 dealer and 2 shops.
        State.Rec elsewhere = with(newUser("别家分销", hq()), 5);
        shop("别家小店", elsewhere);
        MainActivity main = login(t.dealer.s("userPhone"), "123456");
        View mine = mineTab(main).getView();
        click(mine.findViewById(R.id.rl_dealer_below));
        DealerListActivity dealers = follow(main, DealerListActivity.class);
        assertEquals(4, dealers.getIntent().getIntExtra("type", 0));
        RecyclerView rows = dealers.findViewById(R.id.rec_show);
        assertEquals(0, waitForRow(rows, t.subDealer.s("userPhone")));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(row(rows, 0).contains("(直推)"));
        // Searching with an empty phone field does not search. It only shows the prompt toast.
        click(dealers.findViewById(R.id.rl_search));
        assertEquals("请输入手机号", lastToast());

        click(mine.findViewById(R.id.rl_shop_bind_dealer));
        // Opened through a controller so the screen can be recreated below.
        ActivityController<ShopBusActivity> screen = open(main, ShopBusActivity.class);
        RecyclerView shops = fragment(screen.get(), FragmentShop.class).findViewById(R.id.rec_show);
        assertTrue(waitForRow(shops, t.bus.s("userPhone")) >= 0);
        assertTrue(waitForRow(shops, t.shop.s("userPhone")) >= 0);
        assertEquals(2, shops.getAdapter().getItemCount());

        // rotated, the screen is rebuilt from its saved tabs, which keep their type
        screen.recreate();
        RecyclerView restored = fragment(screen.get(), FragmentShop.class).findViewById(R.id.rec_show);
        assertTrue(waitForRow(restored, t.bus.s("userPhone")) >= 0);
        assertTrue(waitForRow(restored, t.shop.s("userPhone")) >= 0);
        ((ViewPager) screen.get().findViewById(R.id.vp_show)).setCurrentItem(1);
        RecyclerView buses = fragment(screen.get(), FragmentBus.class).findViewById(R.id.rec_show);
        assertTrue(waitForRow(buses, t.bus.s("userPhone")) >= 0);
    }

    @Test
    public void loadingMoreBoundPeopleKeepsTheRowsAlreadyShown() {
        State.Rec dealer = with(newUser("大分销", hq()), 5);
        // Eleven members with two identities each, one more than the first page. The first load
        // must show 10, and pulling up must add the eleventh.
        for (int i = 0; i < 11; i++) {
            with(newUser("下线" + i, dealer), 2, 5);
        }
        login(dealer.s("userPhone"), "123456");
        Activity[] lists = {start(DealerBindAgentActivity.class), start(ShopBindDealerActivity.class)};
        int[] recyclers = {R.id.rec_dealer, R.id.rec_shop};
        for (int k = 0; k < lists.length; k++) {
            RecyclerView rows = lists[k].findViewById(recyclers[k]);
            assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 10));
            pullUp(lists[k].findViewById(R.id.sr_show), rows);
            assertTrue(lists[k].getClass().getSimpleName() + " shows " + rows.getAdapter().getItemCount(),
                    waitFor(() -> rows.getAdapter().getItemCount() == 11));
            // After loading more, the first row is still one of the members, so the first page was
            // kept instead of replaced.
            assertTrue(row(rows, 0).contains("下线"));
        }
    }

    @Test
    public void aDealerSearchIsKeptAcrossLoadMoreAndAReturn() {
        State.Rec sought = null;
        // Eleven dealers. The one sought is the last created, so it is not on the first page of
        // 10.
        for (int i = 0; i < 11; i++) {
            sought = with(newUser("分销" + i, hq()), 5);
        }
        String phone = sought.s("userPhone");
        ManagerActivity manager = hqManager();
        click(manager.findViewById(R.id.rl_dealer_bind));
        ActivityController<DealerListActivity> screen = open(manager, DealerListActivity.class);
        DealerListActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.rec_show);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 10));
        keyIn(list.findViewById(R.id.et_phone), phone);
        // Typing the phone alone does not filter; the list stays at 10 until search is clicked.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 10));
        click(list.findViewById(R.id.rl_search));
        assertEquals(0, waitForRow(rows, phone));
        View refresh = list.findViewById(R.id.sr_show);
        pullUp(refresh, rows);
        // Pulling up while the search is active loads nothing new and reports loading as complete.
        // The list keeps its single match.
        assertTrue(waitFor(() -> visibleText(refresh).contains("加载完成")));
        assertEquals(1, rows.getAdapter().getItemCount());
        Object searched = rows.getAdapter();
        pullDown(refresh);
        // Pulling down replaces the adapter. The new list must still be filtered to the one
        // searched phone.
        assertTrue(waitFor(() -> rows.getAdapter() != searched && rows.getAdapter().getItemCount() > 0));
        assertEquals(0, waitForRow(rows, phone));
        assertEquals(1, rows.getAdapter().getItemCount());

        open(list, rows, sought, "(直推)");
        // Leaving for the details screen and coming back restarts the list. The search result must
        // survive that, still one row at index 0.
        screen.pause().stop().restart().resume();
        assertEquals(0, waitForRow(rows, phone));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** The view of the pager's fragment of the given type, once it is created. */
    private static View fragment(ShopBusActivity tabs, Class<? extends Fragment> type) {
        // One-element array, because the polling lambda cannot assign a local variable. The view
        // is taken only from a fragment of the type that has a view and is the pager's visible
        // page.
        View[] view = new View[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.getUserVisibleHint()) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        }));
        return view[0];
    }
}
