package com.JalsaNo.Main.Core;

public final class R {
    private R() {
    }
}
