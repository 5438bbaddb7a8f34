package com.ralrenia.cache.bean;

/** Answer of /api/member/newmessage. */
public final class MessageDataModel {
}
