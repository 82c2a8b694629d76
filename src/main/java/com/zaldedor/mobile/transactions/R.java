package com.zaldedor.mobile.transactions;

public final class R {
    private R() {
    }
}
