package com.ralrenia.cache.bean;

/** One result of /api/User/newRegister. */
public final class DeviceIdRegisterResult {
}
