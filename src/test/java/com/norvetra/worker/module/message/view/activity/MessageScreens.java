package com.norvetra.worker.module.message.view.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** What the message screens' tests share: incoming IM messages (waiting and texts: clan.Screens). */
final class MessageScreens {
    private MessageScreens() {
    }

    static MsgService im() {
        return NIMClient.getService(MsgService.class);
    }

    /** A text that arrived from account (stored as the IM service stores incoming messages). */
    static IMMessage receiveText(String account, String text) {
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        return receive(message, account);
    }

    static IMMessage receiveCard(String account, MsgAttachment card) {
        return receive(MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, card), account);
    }

    private static IMMessage receive(IMMessage message, String account) {
        message.setDirect(MsgDirectionEnum.In);
        message.setFromAccount(account);
        im().saveMessageToLocal(message, true);
        return message;
    }
}
