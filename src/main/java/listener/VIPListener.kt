package listener

import android.content.Context
import com.dalrotia.data.bean.CommonUrlBean

/** Told of what the user does on the VIP card: buy, open a link, ask customer service, show a WeChat code. */
interface VIPListener {
    fun vipRepeatedHint(context: Context?, commonUrlBean: CommonUrlBean?)

    fun openGoods(url: String?, skuId: String?)

    fun openCommonUrl(commonUrlBean: CommonUrlBean?)

    fun showWxQrCode(context: Context?, goodsId: String?, wxQrCode: String?, title: String?)

    fun openUrl(url: String?)
}
