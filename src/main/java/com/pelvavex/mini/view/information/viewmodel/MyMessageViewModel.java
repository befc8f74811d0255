package com.pelvavex.mini.view.information.viewmodel;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ImSigInfo;
import com.pelvavex.mini.model.repo.UserRepo;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import io.reactivex.Single;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcom/pelvavex/mini/view/information/viewmodel/MyMessageViewModel;", "Lcom/pelvavex/mini/viewmodel/BaseViewModel;", "repo", "Lcom/pelvavex/mini/model/repo/UserRepo;", "(Lcom/pelvavex/mini/model/repo/UserRepo;)V", "getRepo", "()Lcom/pelvavex/mini/model/repo/UserRepo;", "getSign", "Lio/reactivex/Single;", "Lcom/pelvavex/mini/model/data/BaseJson;", "Lcom/pelvavex/mini/model/data/ImSigInfo;", "app_teacherRelease"}, k = 1, mv = {1, 1, 15})
public final class MyMessageViewModel extends PagedViewModel {
    @NotNull
    public final UserRepo repo;

    public MyMessageViewModel(@NotNull UserRepo repo) {
        this.repo = repo;
    }

    @NotNull
    public final UserRepo getRepo() {
        return this.repo;
    }

    @NotNull
    public final Single<BaseJson<ImSigInfo>> getSign() {
        return this.repo.getImSig();
    }
}
