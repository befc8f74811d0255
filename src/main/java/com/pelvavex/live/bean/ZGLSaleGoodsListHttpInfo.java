/*
 * Wraps the sale goods response: liveGoodsList carries per-goods reminder entries, and goodsList
 * holds the goods details with their activity map. getRemindedGoodsList joins the two by goods id
 * and writes the reminder time and activity onto the shared detail beans.
 */
package com.pelvavex.live.bean;

import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZGLSaleGoodsListHttpInfo {


    // 每个商品的提醒状态
    public List<ZGLSaleGoodsListIndexBean> liveGoodsList;

    public ZGLSaleGoodsListAllBeanWrapper goodsList;

    public List<ZGLSaleGoodsInfoBean> getGoodsList(){

      // An empty list is reported as null, so callers need only a null check.
      return (goodsList!=null && goodsList.data!=null && goodsList.data.size() != 0 ) ? goodsList.data : null;
    }

    // 有售卖商品！
    public boolean isSaleGoing(){
        return !CollectionUtils.isEmpty(liveGoodsList);
    }

    public List<ZGLSaleGoodsInfoBean> getRemindedGoodsList(){

        List<ZGLSaleGoodsInfoBean> remindedList = new ArrayList<>();
        if( CollectionUtils.isEmpty(liveGoodsList)  ){
            return remindedList;
        }

        for (ZGLSaleGoodsListIndexBean indexBean:
         liveGoodsList) {

            // Each reminded entry is matched to the first goods with the same id; entries with no
            // match are skipped, and a goods id listed twice is added twice as the same object.
            if( indexBean.isReminded() ){
                ZGLSaleGoodsInfoBean  infoBean = getBeanById(indexBean.goods_id);
                if( infoBean!=null ){
                    // This changes the bean held in goodsList.data, so getGoodsList shows the
                    // change too.
                    infoBean.remind_at = indexBean.remind_at;

                    try {
                    // 设置一下活动信息
                        Map<String, ZGLSaleGoodsActivityBeanWrapper>  activityByGoodsId1 = goodsList.activityByGoodsId;

                        if( activityByGoodsId1!=null && activityByGoodsId1.size()>0 ){

                            if( activityByGoodsId1.containsKey(indexBean.goods_id) ){
                                ZGLSaleGoodsActivityBeanWrapper beanWrapper =  activityByGoodsId1.get(indexBean.goods_id);
                                if( beanWrapper!=null && beanWrapper.info!=null ){
                                    infoBean.activityBean = beanWrapper.info;
                                }

                            }
                        }

                    }catch (Exception e){
                    }


                    remindedList.add(infoBean);
                }

            }

        }
        return remindedList;
    }

    private ZGLSaleGoodsInfoBean getBeanById(String goods_id){

        // A null or empty id, or no goods data, returns null without scanning.
        if( !CollectionUtils.isEmpty(goods_id) ){
            if(goodsList != null && !CollectionUtils.isEmpty(goodsList.data )){

                for (ZGLSaleGoodsInfoBean o:goodsList.data) {


                    if( goods_id.equals(o.id) ){

                       return o;


                    }
                }

            }


        }


        return null;
    }
}
