/*
 * Plain stand-in of service Hyphenate (Easemob) chat: the body of a message.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
