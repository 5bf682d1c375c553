package app.client.core.lib.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A received text and a sent task card in one session, as the IM helpers (direction, card title,
 * stick-to-top flag) read them back from the IM service; opening the chat clears the unread count.
 */
public class ImSessionCycleTest {

    @Test
    public void receiveSendStickAndRead() {
        MsgService service = NIMClient.getService(MsgService.class);
        service.clearMsgDatabase(true);
        List<List<RecentContact>> changes = new ArrayList<>();
        Observer<List<RecentContact>> observer = changes::add;
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);

        IMMessage received = MessageBuilder.createTextMessage("alice", SessionTypeEnum.P2P, "你好");
        received.setDirect(MsgDirectionEnum.In);
        received.setFromAccount("alice");
        service.saveMessageToLocal(received, true);
        service.sendMessage(MessageBuilder.createCustomMessage("alice", SessionTypeEnum.P2P,
                new TaskAttachment("{\"taskId\":7}")), false);

        RecentContact recent = service.queryRecentContactsBlock().get(0);
        assertEquals(1, recent.getUnreadCount());
        assertEquals(MsgStatusEnum.success, recent.getMsgStatus());
        assertEquals("[任务]", ((CustomAttachment) recent.getAttachment()).getTitle());
        IMMessage last = service.queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId())).get(0);
        assertTrue(MessageDirectionHelper.instance.isSendMessage(last));
        assertFalse(MessageDirectionHelper.instance.isSendMessage(received));

        recent.setTag(recent.getTag() | AvatarLoader.TAG_STICK_TOP);
        service.updateRecent(recent);
        assertTrue(AvatarLoader.Companion.getInstance().isStickTop(service.queryRecentContactsBlock().get(0)));

        service.setChattingAccount("alice", SessionTypeEnum.P2P);
        assertEquals(0, service.getTotalUnreadCount());
        assertEquals(0, changes.get(changes.size() - 1).get(0).getUnreadCount());
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false);
        service.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }
}
