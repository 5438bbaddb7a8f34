package com.ralrenia.cache.bean;

/** A system notice of the home screen. */
public final class SystemPlacard {
}
