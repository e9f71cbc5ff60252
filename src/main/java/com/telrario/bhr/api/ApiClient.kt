/*
 * Builds the Retrofit setup behind ApiServices: an OkHttp client with fixed timeouts and a Gson
 * converter in lenient mode, which accepts loosely formed JSON. getRetrofit makes a new instance
 * on every call, while retrofitService builds one on first use and then reuses it.
 */
package com.telrario.bhr.api

import java.util.concurrent.TimeUnit

import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    fun getRetrofit(): Retrofit {
        val okHttpClient =
            OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()

        val gson = GsonBuilder()
            .setLenient()
            .create()

        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(System.getProperty("bhr.api.url", "https://hr-api.example/hr-services/"))
            .build()
    }

    val retrofitService: ApiServices by lazy {
        getRetrofit().create(ApiServices::class.java)
    }
}
