/*
 * A single factory method returns Retrofit's stock Gson converter with a default Gson, so no
 * custom type adapters apply.
 */
package com.quabetro.qtmaster.model.net;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Converts request bodies and BaseResponse answers with Gson.
 */
public class CustomGsonConverterFactory {

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
