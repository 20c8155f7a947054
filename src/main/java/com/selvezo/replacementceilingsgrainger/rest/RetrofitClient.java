package com.selvezo.replacementceilingsgrainger.rest;

import android.os.Handler;
import android.os.Looper;

import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for the data server named by the data_server_url setting. Responses are
 * handed to the main thread, where the callers show toasts and touch views.
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.getAppContext().getString(R.string.data_server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
