package com.talvero.app;

import d.e.a.c.i.f_2;

public final class DrawSuccessListener<TResult> implements f_2 {
    /**
     * Holds no state, so one shared instance serves every settings check.
     */
    public static final DrawSuccessListener INSTANCE = new DrawSuccessListener<>();

    public DrawSuccessListener() {
    }

    // The location settings response is not used.
    @Override
    public void e(Object result) {
        d.e.a.c.g.f_2 response = (d.e.a.c.g.f_2) result;
    }
}
