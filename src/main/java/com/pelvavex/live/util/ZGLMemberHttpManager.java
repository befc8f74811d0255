/*
 * Loads every member by requesting pages of 50 one after another and collecting them in destList.
 * Each response appends its page and, if a later page exists, calls getTotalMembers again with the
 * next number, so the traversal is a chain of requests rather than a loop. After the last page the
 * members are de-duplicated and handed to the listener.
 */
package com.pelvavex.live.util;

import android.content.Context;

import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLPageBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ZGLMemberHttpManager {
    private static volatile ZGLMemberHttpManager instance;
    public List<ZGLSmallClassMemberBean> destList=new ArrayList<>();
    private ZGLMemberHttpManager(){}

    public static ZGLMemberHttpManager getInstance() {
        instance=new ZGLMemberHttpManager();
        return instance;
    }
    /**
     *
     * @param page 用于遍历全部数据
     */
    public List<ZGLSmallClassMemberBean> getTotalMembers(Context context, int page, OnMemberHttpListener onMemberHttpListener){
        // Only page 1 resets the collected members, so later pages of the same traversal append to
        // earlier ones.
        if(page==1){
            destList.clear();
        }
        // The request runs on the IO scheduler and callbacks arrive on the Android main thread, so
        // destList is changed on the main thread.
        ZGLRetrofitManager.getInstance(context)
                .getMemberList(page,50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLPageBean<ZGLSmallClassMemberBean>>(context){

                    @Override
                    public void onResponse(ZGLPageBean<ZGLSmallClassMemberBean> zglPageBean) {
                        destList.addAll(zglPageBean.data);
                        int currentPage = zglPageBean.current_page;
                        int lastPage = zglPageBean.last_page;
                        int nextPage = currentPage + 1;
                        // With current_page 2 and last_page 3 the next request is page 3; on page
                        // 3 nextPage 4 exceeds 3, so the result is delivered instead.
                        if(nextPage<=lastPage){
                            getTotalMembers(context,nextPage,onMemberHttpListener);
                        }else {
                            if(onMemberHttpListener!=null){
                                // The HashSet drops duplicates by the bean's equals and hashCode,
                                // and the list it produces does not keep server order.
                                Set<ZGLSmallClassMemberBean> set=new HashSet<>();
                                List<ZGLSmallClassMemberBean> list=new ArrayList<>();
                                set.addAll(destList);
                                list.addAll(set);
                                onMemberHttpListener.onSuc(list);
                            }
                        }
                    }

                    // Each page request has its own subscriber, so the listener's onComplete can
                    // fire once per page.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if(onMemberHttpListener!=null){
                            onMemberHttpListener.onComplete();
                        }
                    }

                    @Override
                    public boolean onError(int errorCode, String msg) {
                        if(onMemberHttpListener!=null){
                            return onMemberHttpListener.onError();
                        }
                        return super.onError(errorCode, msg);
                    }
                });
        // The returned list is destList itself, which responses keep filling after this method
        // returns.
        return destList;
    }

    public interface OnMemberHttpListener{

        void onSuc(List<ZGLSmallClassMemberBean> list);

        void onComplete();

        boolean onError();

    }

}
