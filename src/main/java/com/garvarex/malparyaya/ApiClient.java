package com.garvarex.malparyaya;

import a9.z_2;

import f7.e_2;
import f7.f_2;

import java.util.concurrent.TimeUnit;

import p9.g0_2;

public class ApiClient {

    public static g0_2 retrofit = null;

    /**
     * Built on the first call and reused afterwards. The field is public, so setting it to null
     * forces a rebuild on the next call.
     */
    public static g0_2 getRetrofit() {
        if (retrofit == null) {
            z_2 client = new z_2.a_2()
                    .b(1, TimeUnit.MINUTES)
                    .G(30, TimeUnit.SECONDS)
                    .K(15, TimeUnit.SECONDS)
                    .a();
            e_2 gson = new   f_2().c().b();
            retrofit = new g0_2.b_2()
                    .c("https://dictionary.example/pdandro/")
                    .f(client)
                    .a(q9.a_2.f(gson))
                    .d();
        }

        return retrofit;
    }
}
