/*
 * Plain stand-in of service Hyphenate (Easemob) chat: a text message.
 */
package com.hyphenate.chat;

public class EMMessage {
    private final String to;
    private final EMMessageBody body;

    private EMMessage(String to, EMMessageBody body) {
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        // Unlike the SDK, this sets no sender, message id or time.
        return new EMMessage(username, new EMTextMessageBody(content));
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }
}
