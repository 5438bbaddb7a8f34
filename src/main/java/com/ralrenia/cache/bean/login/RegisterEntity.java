package com.ralrenia.cache.bean.login;

/** Answer of registering. */
public final class RegisterEntity {
}
