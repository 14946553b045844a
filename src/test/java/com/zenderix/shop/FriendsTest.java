/*
 * Checks friend requests between two users who take turns on one device by logging in again. A
 * finds B by phone and sends a request, which reaches B's messages tab through a socket push. B
 * then accepts or refuses from the apply list, and the friends lists of both sides are read back.
 * msgTab opens the messages tab and returns its fragment. addFriend starts the add screen with the
 * extras the search screen passes. friendsOf returns the text of the friends list. Server-side
 * results are checked by reading the shared stub State under its lock.
 */
package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.fragment.MsgFragment;

import org.junit.Test;

import stubserver.State;
import stubserver.StubServers;

/** Friends: search by phone, request (pushed to the other phone), accept or refuse, the friends lists. */
public class FriendsTest extends SignedInTest {

    @Test
    public void requestIsPushedAcceptedAndBothSeeEachOther() throws Exception {
        String a = register("甲友"), b = register("乙友");
        // B's tab is kept from this first login; the badge read from it must change later, after A
        // has logged in.
        MsgFragment msgB = msgTab(login(b));
        View badgeB = msgB.getView().findViewById(R.id.rl_msg_num);
        TextView numB = msgB.getView().findViewById(R.id.tv_msg_num);
        assertFalse(badgeB.isShown());

        // A finds B by phone and sends the request
        MainActivity mainA = login(a);
        click(msgTab(mainA).getView().findViewById(R.id.rl_add));
        SearchFriendActivity search = follow(mainA, SearchFriendActivity.class);
        // Spaces around the number still find B, so the search tolerates padding.
        type(search.findViewById(R.id.et_search_phone), " " + b + " ");
        click(search.findViewById(R.id.btn_search));
        assertTrue(waitFor(() -> search.findViewById(R.id.rl_friends).isShown()));
        assertEquals("乙友", ((TextView) search.findViewById(R.id.tv_friends_name)).getText().toString());
        click(search.findViewById(R.id.rl_friends));
        AddFriendActivity add = follow(search, AddFriendActivity.class);
        assertTrue(visibleText(add).contains("乙友"));
        click(add.findViewById(R.id.rl_add));
        // Sending the request finishes the add screen.
        assertTrue(waitFor(add::isFinishing));
        assertEquals("好友申请已发送", lastToast());

        // the socket push raises B's badge
        assertTrue(waitFor(() -> badgeB.isShown() && "1".equals(numB.getText().toString())));

        // B (on his phone again) accepts
        MainActivity mainB = login(b);
        MsgFragment msg = msgTab(mainB);
        // Logging in again as B, the count of 1 comes from the server, not from the push.
        assertTrue(waitFor(() -> "1".equals(((TextView) msg.getView().findViewById(R.id.tv_msg_num)).getText().toString())));
        click(msg.getView().findViewById(R.id.rl_friends_apply));
        FriendsApplyActivity apply = follow(mainB, FriendsApplyActivity.class);
        click(item(apply.findViewById(R.id.rec_apply), "甲友").findViewById(R.id.btn_apply_agree));
        assertTrue(waitFor(apply::isFinishing));
        assertEquals("已添加好友", lastToast());

        // The list shows each friend as name(phone).
        assertTrue(friendsOf(mainB, msg).contains("甲友(" + a + ")"));
        MainActivity mainA2 = login(a);
        assertTrue(friendsOf(mainA2, msgTab(mainA2)).contains("乙友(" + b + ")"));
    }

    @Test
    public void searchAndRequestRules() throws Exception {
        String a = register("丙友"), b = register("丁友");
        MainActivity main = login(a);
        MsgFragment msg = msgTab(main);

        click(msg.getView().findViewById(R.id.rl_add));
        SearchFriendActivity search = follow(main, SearchFriendActivity.class);
        click(search.findViewById(R.id.btn_search));
        // Searching with an empty field is refused before any request is made.
        assertEquals("请输入对方手机号", lastToast());
        type(search.findViewById(R.id.et_search_phone), b);
        click(search.findViewById(R.id.btn_search));
        assertTrue(waitFor(() -> search.findViewById(R.id.rl_friends).isShown()));
        // a second search for nobody hides the card of the first
        type(search.findViewById(R.id.et_search_phone), "13000000001");
        click(search.findViewById(R.id.btn_search));
        assertTrue(waitFor(() -> "用户不存在".equals(lastToast())));
        // The failed search hides the card left from the earlier success.
        assertFalse(search.findViewById(R.id.rl_friends).isShown());

        // oneself
        AddFriendActivity self = addFriend(a, "丙友");
        // Adding oneself is refused on the spot and the screen stays open.
        click(self.findViewById(R.id.rl_add));
        assertEquals("自己不能添加自己", lastToast());
        assertFalse(self.isFinishing());

        // a second request while the first waits is refused and the screen stays
        click(addFriend(b, "丁友").findViewById(R.id.rl_add));
        assertTrue(waitFor(() -> "好友申请已发送".equals(lastToast())));
        AddFriendActivity again = addFriend(b, "丁友");
        click(again.findViewById(R.id.rl_add));
        // A repeat request while the first is pending gets its own message, unlike the first send.
        assertTrue(waitFor(() -> "好友申请已发送,请等待对方处理".equals(lastToast())));
        assertFalse(again.isFinishing());

        // B refuses: no friends on either side, the request is gone, and A may ask again
        MainActivity mainB = login(b);
        MsgFragment msgB = msgTab(mainB);
        click(msgB.getView().findViewById(R.id.rl_friends_apply));
        FriendsApplyActivity apply = follow(mainB, FriendsApplyActivity.class);
        click(item(apply.findViewById(R.id.rec_apply), "丙友").findViewById(R.id.btn_apply_refuse));
        assertTrue(waitFor(apply::isFinishing));
        assertEquals("已拒绝", lastToast());
        assertFalse(friendsOf(mainB, msgB).contains("丙友"));
        State st = StubServers.state();
        synchronized (st) {
            // The refused request stays in the server state with state 2 rather than being
            // removed.
            assertTrue(st.friends.stream().anyMatch(f -> a.equals(f.s("userPhone")) && f.i("state") == 2));
        }
        login(a);
        click(addFriend(b, "丁友").findViewById(R.id.rl_add));
        // After a refusal, a new request from A is accepted as a fresh send.
        assertTrue(waitFor(() -> "好友申请已发送".equals(lastToast())));
    }

    /** Opens the messages tab of the main screen; its fragment. */
    static MsgFragment msgTab(MainActivity main) {
        // Tapping the tab first makes the fragment exist. The first MsgFragment in the manager is
        // returned, and its absence fails the test.
        click(main.findViewById(R.id.rl_msg));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgFragment) {
                return (MsgFragment) f;
            }
        }
        throw new AssertionError("no MsgFragment");
    }

    /** AddFriendActivity as SearchFriendActivity opens it. */
    private static AddFriendActivity addFriend(String phone, String name) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("friendsPhone", phone);
        intent.putExtra("friendsName", name);
        intent.putExtra("friendsHeadImg", "head/man.png");
        return start(AddFriendActivity.class, intent);
    }

    /** The text of UserFriendsActivity opened from the messages tab. */
    private static String friendsOf(MainActivity main, MsgFragment msg) {
        click(msg.getView().findViewById(R.id.rl_friends_list));
        UserFriendsActivity friends = follow(main, UserFriendsActivity.class);
        RecyclerView list = friends.findViewById(R.id.rec_friends);
        // The wait's result is ignored, so if no adapter comes, the returned text is whatever the
        // list shows after layout.
        waitFor(() -> list.getAdapter() != null);
        laidOut(list);
        return visibleText(list);
    }
}
