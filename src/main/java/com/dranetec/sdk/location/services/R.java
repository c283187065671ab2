package com.dranetec.sdk.location.services;

public final class R {
    private R() {
    }
}
