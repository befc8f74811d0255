/*
 * Declares the Retrofit service for projects: a video list, following, keyword search,
 * recommendations and the category list, each as an RxJava Single of the decoded BaseJson
 * response. Search, recommend and the category list decode lists of entities, while the other two
 * do not.
 */
package com.pelvavex.mini.model.remote;

public abstract interface ProjectApi {
    
    /**
     * Pages by a long pageTime value rather than by page number as search and recommend do, and
     * decodes one AttendVideoEntity rather than a list.
     */
    @retrofit2.http.GET(value = "app/short/project/list")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.AttendVideoEntity>> listAttendVideos(@retrofit2.http.Query(value = "pageTime")
    long pageTime, @retrofit2.http.Query(value = "pageSize")
    int pageSize);
    
    /**
     * Sends the prepared RequestBody as is; the payload type is Object, so only the BaseJson
     * wrapper carries usable fields.
     */
    @retrofit2.http.POST(value = "app/short/project/follow")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> followProject(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.RequestBody body);

    /**
     * The columns whose name or description holds the keyword, a page (page from 1).
     */
    @retrofit2.http.GET(value = "app/short/project/search")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.Project>>> searchProjects(@retrofit2.http.Query(value = "keyword")
    java.lang.String keyword, @retrofit2.http.Query(value = "page")
    int page, @retrofit2.http.Query(value = "pageSize")
    int pageSize);

    /**
     * The columns recommended with the column projectId, a page (page from 1).
     */
    @retrofit2.http.GET(value = "app/short/project/recommend")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.Project>>> getRecommendProjects(@retrofit2.http.Query(value = "projectId")
    int projectId, @retrofit2.http.Query(value = "page")
    int page, @retrofit2.http.Query(value = "pageSize")
    int pageSize);

    /**
     * The column categories of the category page.
     */
    @retrofit2.http.GET(value = "app/short/project/classList")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.ColumnListEntity>>> getColumnList();
}
