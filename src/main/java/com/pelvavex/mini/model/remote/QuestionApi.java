/*
 * Declares one Retrofit GET call that sends videoId as a query integer and emits the decoded
 * report history once.
 */
package com.pelvavex.mini.model.remote;

public abstract interface QuestionApi {
    
    @retrofit2.http.GET(value = "app/short/question/history")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.ReportEntity>> getQuestionHistory(@retrofit2.http.Query(value = "videoId")
    int videoId);
}
