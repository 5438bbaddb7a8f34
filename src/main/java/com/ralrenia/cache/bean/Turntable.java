/*
 * Read-only holder of the turntable and flight switches and their page links, with no setters;
 * ConfigPresenter keeps it as Gson JSON under the key_turntable setting.
 */
package com.ralrenia.cache.bean;

/** Turntable and flight settings. */
public final class Turntable {
    private String turntable_h5_url;
    private boolean openTurntable;
    private boolean openFlight;
    private String flight_url;

    public String getTurntable_h5_url() {
        return turntable_h5_url;
    }

    public boolean isOpenTurntable() {
        return openTurntable;
    }

    public boolean isOpenFlight() {
        return openFlight;
    }

    public String getFlight_url() {
        return flight_url;
    }
}
