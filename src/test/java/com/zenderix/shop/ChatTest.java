package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenderix.shop.fragment.MsgFragment;
import com.zenderix.shop.socket.SocketConstant;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.State;
import stubserver.StubServers;

/** Chat: texts go over the chat socket, arrive live on the other side, and are kept as history and sessions. */
public class ChatTest extends SignedInTest {

    @Test
    public void friendsChatLiveAndFindItAgainInSessionsAndHistory() throws Exception {
        String a = register("甲聊"), b = register("乙聊");
        befriend(a, b);
        MainActivity mainA = login(a);
        MsgFragment msgA = FriendsTest.msgTab(mainA);
        try (Phone phoneB = new Phone(b)) {
            PushLog pushes = new PushLog();
            phoneB.chat(1, a, "在吗", "");
            // the push is in before the chat opens (so it shows once, from the history)
            pushes.await("在吗", 1);
            // A opens the chat from his friends list: the history, then he sends a text
            click(msgA.getView().findViewById(R.id.rl_friends_list));
            UserFriendsActivity friends = follow(mainA, UserFriendsActivity.class);
            click(item(friends.findViewById(R.id.rec_friends), "乙聊").findViewById(R.id.rl_friends));
            ChatActivity chat = follow(friends, ChatActivity.class);
            assertEquals("乙聊", ((TextView) chat.findViewById(R.id.tv_chat_title)).getText().toString());
            assertTrue(waitFor(() -> rows(chat).equals(Arrays.asList("other: 在吗"))));
            say(chat, "你好乙");
            assertEquals("", ((EditText) chat.findViewById(R.id.et_chat_send)).getText().toString());
            assertTrue(waitFor(() -> rows(chat).equals(Arrays.asList("other: 在吗", "me: 你好乙"))));
            assertTrue(waitFor(() -> phoneB.received.stream().anyMatch(m -> m.get("chatType").getAsInt() == 3
                    && a.equals(m.get("sendPhone").getAsString()) && "你好乙".equals(m.get("chatText").getAsString()))));

            // each chat push reloads A's sessions; the reload for his own text is awaited first, so that its
            // answer cannot land after the next one
            assertTrue(waitFor(() -> visibleText(item(msgA.getView().findViewById(R.id.rec_msg), "乙聊"))
                    .contains("你好乙")));

            // B answers: A sees it live, and his session list is reloaded
            phoneB.chat(1, a, "你好甲", "");
            assertTrue(rows(chat).toString(), waitFor(() -> rows(chat).equals(Arrays.asList("other: 在吗", "me: 你好乙", "other: 你好甲"))));
            // the reload may put the session in a new row view: look it up again each time
            assertTrue(waitFor(() -> visibleText(item(msgA.getView().findViewById(R.id.rec_msg), "乙聊"))
                    .contains("你好甲")));
        }

        // B on the app: one unread text from A; opening the chat shows the history and marks it read
        MainActivity mainB = login(b);
        MsgFragment msgB = FriendsTest.msgTab(mainB);
        View session = item(msgB.getView().findViewById(R.id.rec_msg), "甲聊");
        assertEquals("你好甲", ((TextView) session.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals("1", ((TextView) session.findViewById(R.id.tv_msg_num)).getText().toString());
        click(session.findViewById(R.id.rl_user));
        ChatActivity chatB = follow(mainB, ChatActivity.class);
        assertTrue(waitFor(() -> rows(chatB).equals(Arrays.asList("me: 在吗", "other: 你好乙", "me: 你好甲"))));
        State st = StubServers.state();
        assertTrue(waitFor(() -> {
            synchronized (st) {
                return st.chats.stream().filter(c -> a.equals(c.s("sendPhone")) && b.equals(c.s("receivePhone")))
                        .allMatch(c -> c.i("read") == 1);
            }
        }));
    }

    @Test
    public void chatRules() throws Exception {
        String a = register("丙聊"), shop = register("丁店");
        login(a);
        // a product chat needs its product, and every chat needs the other side's phone, name and logo
        ChatActivity noProduct = start(ChatActivity.class, chatIntent(2, null, shop, "丁店", "head/man.png"));
        assertEquals("产品异常", lastToast());
        assertTrue(noProduct.isFinishing());
        ChatActivity noLogo = start(ChatActivity.class, chatIntent(1, null, shop, "丁店", null));
        assertEquals("聊天异常", lastToast());
        assertTrue(noLogo.isFinishing());

        try (Phone phoneShop = new Phone(shop)) {
            // twelve older texts about product 1: the newest ten first, the two oldest on pulling down
            PushLog pushes = new PushLog();
            for (int i = 1; i <= 12; i++) {
                phoneShop.chat(2, a, "旧" + i, "1");
            }
            // all twelve pushes are in before the chat opens
            pushes.await("旧", 12);
            ChatActivity chat = start(ChatActivity.class, chatIntent(2, "1", shop, "丁店", "head/man.png"));
            assertTrue(waitFor(() -> rows(chat).size() == 10));
            assertEquals("other: 旧3", rows(chat).get(0));
            assertEquals("other: 旧12", rows(chat).get(9));
            pullDown(chat.findViewById(R.id.sr_show));
            assertTrue(waitFor(() -> rows(chat).size() == 12));
            assertEquals("other: 旧1", rows(chat).get(0));
            assertEquals("other: 旧3", rows(chat).get(2));

            // live texts about another product stay out of this chat; ours carry the product
            phoneShop.chat(2, a, "别的商品", "2");
            phoneShop.chat(2, a, "这个商品", "1");
            assertTrue(waitFor(() -> rows(chat).size() == 13));
            assertEquals("other: 这个商品", rows(chat).get(12));
            click(chat.findViewById(R.id.btn_chat_send));
            assertEquals("发送内容不能为空", lastToast());
            say(chat, "要一件");
            assertTrue(waitFor(() -> phoneShop.received.stream().anyMatch(m -> m.has("chatText") && "要一件".equals(m.get("chatText").getAsString())
                    && "1".equals(m.get("productId").getAsString()) && m.get("type").getAsInt() == 2)));

            // with the socket down nothing is sent and the text stays; the screen reconnects it
            SocketConstant.client.closeBlocking();
            type(chat.findViewById(R.id.et_chat_send), "断线");
            click(chat.findViewById(R.id.btn_chat_send));
            assertEquals("服务中断,网络异常", lastToast());
            assertEquals("断线", ((EditText) chat.findViewById(R.id.et_chat_send)).getText().toString());
            assertTrue(waitFor(() -> SocketConstant.client.isOpen()
                    && StubServers.start().chat().onlinePhones().contains(a)));
            List<JsonObject> got = new ArrayList<>(phoneShop.received);
            assertTrue(got.stream().noneMatch(m -> m.has("chatText") && "断线".equals(m.get("chatText").getAsString())));
        }
    }

    /** The extras ChatActivity is opened with (UserFriendsAdapter, ProductDetailsActivity, sessions). */
    private static Intent chatIntent(int type, String productId, String phone, String name, String logo) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("productId", productId);
        intent.putExtra("serverPhone", phone);
        intent.putExtra("serverName", name);
        intent.putExtra("serverLogo", logo);
        return intent;
    }

    private static void say(ChatActivity chat, String text) {
        type(chat.findViewById(R.id.et_chat_send), text);
        click(chat.findViewById(R.id.btn_chat_send));
    }

    /** The chat's rows in order, "me: text" for own texts and "other: text" for the other side's. */
    private static List<String> rows(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.rec_chat);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView mine = row.findViewById(R.id.tv_local_text);
            TextView other = row.findViewById(R.id.tv_server_text);
            out.add(mine.isShown() ? "me: " + mine.getText() : "other: " + (other.isShown() ? other.getText() : ""));
        }
        return out;
    }
}
