package com.ralrenia.cache.bean;

/** Pay settings of /api/line_pay/otherConfig. */
public final class OtherConfigEntity {
}
