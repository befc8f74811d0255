/*
 * Builds static lookup tables, once when the class loads, that map bracketed emoticon codes to
 * drawable resource ids in three categories, with an ordered key list beside each table. The
 * static block then merges the three into a combined map and a combined list. getEmoticonMap and
 * getEmoticonKeys pick a category's table or list by index, and the plain getters return the
 * combined list and the classic category. buildSpannable scans a string for bracketed tokens,
 * looks each one up in the combined map, and covers every known one with a fixed-size image span.
 * All tables are public mutable statics shared by every caller, and the combined map and list are
 * filled only during class loading.
 */
package emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.collection.ArrayMap;

import com.pelvavex.mini.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds every table in static fields with no instance state, so each caller reads and can change
 * the same maps and lists, and the static block has filled all of them before any method runs.
 */
public class EmoticonCache {


    public static final Map<Pattern, Integer> emoticonPatterns = new HashMap<Pattern, Integer>();
    /**
     * Classic category, from code to drawable id; the static block fills it and getEmoticonMap
     * returns it for index 0 and for any index it does not recognise.
     */
    public static ArrayMap<String, Integer> classicEmoticons = null;
    /**
     * Second category's code-to-drawable table, returned by getEmoticonMap for index 1.
     */
    public static ArrayMap<String, Integer> lxhEmoticons = null;
    /**
     * Union of the three category maps, the only table buildSpannable reads. putAll copies entries
     * into it at load time, so a later put into a category map does not appear here.
     */
    public static ArrayMap<String, Integer> allEmoticons = null;
    /**
     * Third category's code-to-drawable table, returned by getEmoticonMap for index 2.
     */
    public static ArrayMap<String, Integer> extraEmoticons = null;

    public static final Spannable.Factory spannableFactory = Spannable.Factory
            .getInstance();
    /**
     * Display order of the classic codes. ArrayMap iterates in its internal hash order, not
     * insertion order, so this list is what keeps the codes in the order written below.
     */
    public static List<String> classicKeys = new ArrayList<String>();
    public static List<String> lxhKeys = new ArrayList<String>();
    public static List<String> extraKeys = new ArrayList<String>();
    /**
     * Combined key order built at load: this category's codes first, then classic, then extra.
     * Like the union map, it is never rebuilt afterwards.
     */
    public static List<String> allKeys = new ArrayList<String>();

    static {
        // lxh表情
        lxhEmoticons = new ArrayMap<String, Integer>();
        // The maps are created here rather than at their declarations, so the puts below depend on
        // this block running top to bottom before the merge at the end.
        extraEmoticons = new ArrayMap<String, Integer>();
        // 默认表情
        classicEmoticons = new ArrayMap<String, Integer>();
        // Starts empty and is filled only by the three putAll calls at the end of this block,
        // after every category map is complete.
        allEmoticons = new ArrayMap<String, Integer>();


        // Each entry pairs a literal bracketed code, exactly as it appears in text, with a
        // drawable id; buildSpannable's regex must be able to match a code for it to render.
        classicEmoticons.put("[呵呵]", R.drawable.d_hehe);
        classicEmoticons.put("[可爱]", R.drawable.d_keai);
        classicEmoticons.put("[太开心]", R.drawable.d_taikaixin);
        classicEmoticons.put("[鼓掌]", R.drawable.d_guzhang);
        classicEmoticons.put("[嘻嘻]", R.drawable.d_xixi);
        classicEmoticons.put("[哈哈]", R.drawable.d_haha);
        classicEmoticons.put("[笑哭]", R.drawable.d_xiaoku);
        classicEmoticons.put("[急眼]", R.drawable.d_jiyan);
        classicEmoticons.put("[大馋嘴]", R.drawable.d_chanzui);
        classicEmoticons.put("[懒得理你]", R.drawable.d_landelini);
        classicEmoticons.put("[黑线]", R.drawable.d_heixian);
        classicEmoticons.put("[挖鼻屎]", R.drawable.d_wabishi);
        classicEmoticons.put("[哼]", R.drawable.d_heng);
        classicEmoticons.put("[怒]", R.drawable.d_nu);
        classicEmoticons.put("[抓狂]", R.drawable.d_zhuakuang);
        classicEmoticons.put("[委屈]", R.drawable.d_weiqu);
        classicEmoticons.put("[可怜]", R.drawable.d_kelian);
        classicEmoticons.put("[失望]", R.drawable.d_shiwang);
        classicEmoticons.put("[悲伤]", R.drawable.d_beishang);
        classicEmoticons.put("[累]", R.drawable.d_lei);
        classicEmoticons.put("[害羞]", R.drawable.d_haixiu);
        classicEmoticons.put("[捂]", R.drawable.d_wu);
        classicEmoticons.put("[爱你]", R.drawable.d_aini);
        classicEmoticons.put("[亲亲]", R.drawable.d_qinqin);
        classicEmoticons.put("[花心]", R.drawable.d_huaxin);
        classicEmoticons.put("[舔]", R.drawable.d_tian);
        classicEmoticons.put("[钱]", R.drawable.d_qian);
        classicEmoticons.put("[神烦狗]", R.drawable.d_doge);
        classicEmoticons.put("[喵]", R.drawable.d_miao);
        classicEmoticons.put("[二哈]", R.drawable.d_erha);
        classicEmoticons.put("[哭]", R.drawable.d_ku);
        classicEmoticons.put("[坏笑]", R.drawable.d_huaixiao);
        classicEmoticons.put("[阴险]", R.drawable.d_yinxian);
        classicEmoticons.put("[偷笑]", R.drawable.d_touxiao);
        classicEmoticons.put("[思考]", R.drawable.d_sikao);
        classicEmoticons.put("[疑问]", R.drawable.d_yiwen);
        classicEmoticons.put("[晕]", R.drawable.d_yun);
        classicEmoticons.put("[傻眼]", R.drawable.d_shayan);
        classicEmoticons.put("[衰]", R.drawable.d_shuai);
        classicEmoticons.put("[骷髅]", R.drawable.d_kulou);
        classicEmoticons.put("[嘘]", R.drawable.d_xu);
        classicEmoticons.put("[闭嘴]", R.drawable.d_bizui);
        classicEmoticons.put("[汗]", R.drawable.d_han);
        classicEmoticons.put("[吃惊]", R.drawable.d_chijing);
        classicEmoticons.put("[感冒]", R.drawable.d_ganmao);
        classicEmoticons.put("[生病]", R.drawable.d_shengbing);
        classicEmoticons.put("[吐]", R.drawable.d_tu);
        classicEmoticons.put("[拜拜]", R.drawable.d_baibai);
        classicEmoticons.put("[鄙视]", R.drawable.d_bishi);
        classicEmoticons.put("[左哼哼]", R.drawable.d_zuohengheng);
        classicEmoticons.put("[右哼哼]", R.drawable.d_youhengheng);
        classicEmoticons.put("[怒骂]", R.drawable.d_numa);
        classicEmoticons.put("[打脸]", R.drawable.d_dalian);
        classicEmoticons.put("[敲头]", R.drawable.d_ding);
        classicEmoticons.put("[打哈气]", R.drawable.d_dahaqi);
        classicEmoticons.put("[困]", R.drawable.d_kun);
        classicEmoticons.put("[互粉]", R.drawable.f_hufen);
        classicEmoticons.put("[抱抱]", R.drawable.d_baobao);
        classicEmoticons.put("[摊手]", R.drawable.d_tanshou);
        classicEmoticons.put("[心]", R.drawable.l_xin);
        classicEmoticons.put("[伤心]", R.drawable.l_shangxin);
        classicEmoticons.put("[鲜花]", R.drawable.w_xianhua);
        classicEmoticons.put("[男孩儿]", R.drawable.d_nanhaier);
        classicEmoticons.put("[女孩儿]", R.drawable.d_nvhaier);
        classicEmoticons.put("[握手]", R.drawable.h_woshou);
        classicEmoticons.put("[作揖]", R.drawable.h_zuoyi);
        classicEmoticons.put("[赞]", R.drawable.h_zan);
        classicEmoticons.put("[耶]", R.drawable.h_ye);
        classicEmoticons.put("[好]", R.drawable.h_good);
        classicEmoticons.put("[弱]", R.drawable.h_ruo);
        classicEmoticons.put("[不要]", R.drawable.h_buyao);
        classicEmoticons.put("[好的]", R.drawable.h_ok);
        classicEmoticons.put("[哈哈]", R.drawable.h_haha);
        classicEmoticons.put("[来]", R.drawable.h_lai);
        classicEmoticons.put("[熊猫]", R.drawable.d_xiongmao);
        classicEmoticons.put("[兔子]", R.drawable.d_tuzi);
        classicEmoticons.put("[猪头]", R.drawable.d_zhutou);
        classicEmoticons.put("[神兽]", R.drawable.d_shenshou);
        classicEmoticons.put("[奥特曼]", R.drawable.d_aoteman);
        classicEmoticons.put("[太阳]", R.drawable.w_taiyang);
        classicEmoticons.put("[月亮]", R.drawable.w_yueliang);
        classicEmoticons.put("[浮云]", R.drawable.w_fuyun);
        classicEmoticons.put("[下雨]", R.drawable.w_xiayu);
        classicEmoticons.put("[沙尘暴]", R.drawable.w_shachenbao);
        classicEmoticons.put("[微风]", R.drawable.w_weifeng);
        classicEmoticons.put("[飞机]", R.drawable.o_feiji);
        classicEmoticons.put("[照相机]", R.drawable.o_zhaoxiangji);
        classicEmoticons.put("[话筒]", R.drawable.o_huatong);
        classicEmoticons.put("[音乐]", R.drawable.o_yinyue);
        classicEmoticons.put("[给力]", R.drawable.f_geili);
        classicEmoticons.put("[囧]", R.drawable.f_jiong);
        classicEmoticons.put("[萌]", R.drawable.f_meng);
        classicEmoticons.put("[神马]", R.drawable.f_shenma);
        classicEmoticons.put("[织]", R.drawable.f_zhi);
        classicEmoticons.put("[最右]", R.drawable.d_zuiyou);
        classicEmoticons.put("[蜡烛]", R.drawable.o_lazhu);
        classicEmoticons.put("[围观]", R.drawable.o_weiguan);
        classicEmoticons.put("[干杯]", R.drawable.o_ganbei);
        classicEmoticons.put("[蛋糕]", R.drawable.o_dangao);
        classicEmoticons.put("[礼物]", R.drawable.o_liwu);
        classicEmoticons.put("[囍]", R.drawable.f_xi);
        classicEmoticons.put("[钟]", R.drawable.o_zhong);
        classicEmoticons.put("[肥皂]", R.drawable.d_feizao);
        classicEmoticons.put("[绿丝带]", R.drawable.o_lvsidai);
        classicEmoticons.put("[围脖]", R.drawable.o_weibo);
        // The delete marker gets a drawable in this map but is left out of classicKeys. Iterating
        // the key list therefore never yields it, while a map lookup of that string, including in
        // buildSpannable, still finds the delete icon.
        classicEmoticons.put("[删除]", R.drawable.compose_emotion_delete_highlighted);

        // The order of these adds is the display order for this category; a code added to the map
        // above without a matching add here can be looked up but is not listed.
        classicKeys.add("[呵呵]");
        classicKeys.add("[可爱]");
        classicKeys.add("[太开心]");
        classicKeys.add("[鼓掌]");
        classicKeys.add("[嘻嘻]");
        classicKeys.add("[哈哈]");
        classicKeys.add("[笑哭]");
        classicKeys.add("[急眼]");
        classicKeys.add("[大馋嘴]");
        classicKeys.add("[懒得理你]");
        classicKeys.add("[黑线]");
        classicKeys.add("[挖鼻屎]");
        classicKeys.add("[哼]");
        classicKeys.add("[怒]");
        classicKeys.add("[抓狂]");
        classicKeys.add("[委屈]");
        classicKeys.add("[可怜]");
        classicKeys.add("[失望]");
        classicKeys.add("[悲伤]");
        classicKeys.add("[累]");
        classicKeys.add("[害羞]");
        classicKeys.add("[捂]");
        classicKeys.add("[爱你]");
        classicKeys.add("[亲亲]");
        classicKeys.add("[花心]");
        classicKeys.add("[舔]");
        classicKeys.add("[钱]");
        classicKeys.add("[神烦狗]");
        classicKeys.add("[喵]");
        classicKeys.add("[二哈]");
        classicKeys.add("[哭]");
        classicKeys.add("[坏笑]");
        classicKeys.add("[阴险]");
        classicKeys.add("[偷笑]");
        classicKeys.add("[思考]");
        classicKeys.add("[疑问]");
        classicKeys.add("[晕]");
        classicKeys.add("[傻眼]");
        classicKeys.add("[衰]");
        classicKeys.add("[骷髅]");
        classicKeys.add("[嘘]");
        classicKeys.add("[闭嘴]");
        classicKeys.add("[汗]");
        classicKeys.add("[吃惊]");
        classicKeys.add("[感冒]");
        classicKeys.add("[生病]");
        classicKeys.add("[吐]");
        classicKeys.add("[拜拜]");
        classicKeys.add("[鄙视]");
        classicKeys.add("[左哼哼]");
        classicKeys.add("[右哼哼]");
        classicKeys.add("[怒骂]");
        classicKeys.add("[打脸]");
        classicKeys.add("[敲头]");
        classicKeys.add("[打哈气]");
        classicKeys.add("[困]");
        classicKeys.add("[互粉]");
        classicKeys.add("[抱抱]");
        classicKeys.add("[摊手]");
        classicKeys.add("[心]");
        classicKeys.add("[伤心]");
        classicKeys.add("[鲜花]");
        classicKeys.add("[男孩儿]");
        classicKeys.add("[女孩儿]");
        classicKeys.add("[握手]");
        classicKeys.add("[作揖]");
        classicKeys.add("[赞]");
        classicKeys.add("[耶]");
        classicKeys.add("[好]");
        classicKeys.add("[弱]");
        classicKeys.add("[不要]");
        classicKeys.add("[好的]");
        classicKeys.add("[哈哈]");
        classicKeys.add("[来]");
        classicKeys.add("[熊猫]");
        classicKeys.add("[兔子]");
        classicKeys.add("[猪头]");
        classicKeys.add("[神兽]");
        classicKeys.add("[奥特曼]");
        classicKeys.add("[太阳]");
        classicKeys.add("[月亮]");
        classicKeys.add("[浮云]");
        classicKeys.add("[下雨]");
        classicKeys.add("[沙尘暴]");
        classicKeys.add("[微风]");
        classicKeys.add("[飞机]");
        classicKeys.add("[照相机]");
        classicKeys.add("[话筒]");
        classicKeys.add("[音乐]");
        classicKeys.add("[给力]");
        classicKeys.add("[囧]");
        classicKeys.add("[萌]");
        classicKeys.add("[神马]");
        classicKeys.add("[织]");
        classicKeys.add("[最右]");
        classicKeys.add("[蜡烛]");
        classicKeys.add("[围观]");
        classicKeys.add("[干杯]");
        classicKeys.add("[蛋糕]");
        classicKeys.add("[礼物]");
        classicKeys.add("[囍]");
        classicKeys.add("[钟]");
        classicKeys.add("[肥皂]");
        classicKeys.add("[绿丝带]");
        classicKeys.add("[围脖]");


        // Second category's table. None of its codes repeat a classic code other than the delete
        // marker, so merging it into the union map replaces no classic entry.
        lxhEmoticons.put("[悲催]", R.drawable.lxh_beicui);
        lxhEmoticons.put("[被电]", R.drawable.lxh_beidian);
        lxhEmoticons.put("[奔溃]", R.drawable.lxh_bengkui);
        lxhEmoticons.put("[别烦我]", R.drawable.lxh_biefanwo);
        lxhEmoticons.put("[不好意思]", R.drawable.lxh_buhaoyisi);
        lxhEmoticons.put("[不想上班]", R.drawable.lxh_buxiangshangban);
        lxhEmoticons.put("[得意地笑]", R.drawable.lxh_deyidexiao);
        lxhEmoticons.put("[费劲]", R.drawable.lxh_feijin);
        lxhEmoticons.put("[好爱哦]", R.drawable.lxh_haoaio);
        lxhEmoticons.put("[好棒]", R.drawable.lxh_haobang);
        lxhEmoticons.put("[好囧]", R.drawable.lxh_haojiong);
        lxhEmoticons.put("[好喜欢]", R.drawable.lxh_haoxihuan);
        lxhEmoticons.put("[坚持住]", R.drawable.lxh_holdzhu);
        lxhEmoticons.put("[杰克逊]", R.drawable.lxh_jiekexun);
        lxhEmoticons.put("[纠结]", R.drawable.lxh_jiujie);
        lxhEmoticons.put("[巨汗]", R.drawable.lxh_juhan);
        lxhEmoticons.put("[抠鼻屎]", R.drawable.lxh_koubishi);
        lxhEmoticons.put("[困死了]", R.drawable.lxh_kunsile);
        lxhEmoticons.put("[雷锋]", R.drawable.lxh_leifeng);
        lxhEmoticons.put("[泪流满面]", R.drawable.lxh_leiliumanmian);
        lxhEmoticons.put("[玫瑰]", R.drawable.lxh_meigui);
        lxhEmoticons.put("[欧耶]", R.drawable.lxh_oye);
        lxhEmoticons.put("[霹雳]", R.drawable.lxh_pili);
        lxhEmoticons.put("[悄悄]", R.drawable.lxh_qiaoqiao);
        lxhEmoticons.put("[丘比特]", R.drawable.lxh_qiubite);
        lxhEmoticons.put("[求关注]", R.drawable.lxh_qiuguanzhu);
        lxhEmoticons.put("[群体围观]", R.drawable.lxh_quntiweiguan);
        lxhEmoticons.put("[甩甩手]", R.drawable.lxh_shuaishuaishou);
        lxhEmoticons.put("[偷乐]", R.drawable.lxh_toule);
        lxhEmoticons.put("[推荐]", R.drawable.lxh_tuijian);
        lxhEmoticons.put("[相互膜拜]", R.drawable.lxh_xianghumobai);
        lxhEmoticons.put("[想一想]", R.drawable.lxh_xiangyixiang);
        lxhEmoticons.put("[笑哈哈]", R.drawable.lxh_xiaohaha);
        lxhEmoticons.put("[羞嗒嗒]", R.drawable.lxh_xiudada);
        lxhEmoticons.put("[许愿]", R.drawable.lxh_xuyuan);
        lxhEmoticons.put("[有压力]", R.drawable.lxh_youyali);
        lxhEmoticons.put("[狂躁症]", R.drawable.kuangzaozheng);
        // Same delete marker and drawable as in the classic map, and likewise absent from the key
        // list below.
        lxhEmoticons.put("[删除]", R.drawable.compose_emotion_delete_highlighted);

        // Display order for the second category; it has one entry fewer than the map above, the
        // missing one being the delete marker.
        lxhKeys.add("[悲催]");
        lxhKeys.add("[被电]");
        lxhKeys.add("[奔溃]");
        lxhKeys.add("[别烦我]");
        lxhKeys.add("[不好意思]");
        lxhKeys.add("[不想上班]");
        lxhKeys.add("[得意地笑]");
        lxhKeys.add("[费劲]");
        lxhKeys.add("[好爱哦]");
        lxhKeys.add("[好棒]");
        lxhKeys.add("[好囧]");
        lxhKeys.add("[好喜欢]");
        lxhKeys.add("[坚持住]");
        lxhKeys.add("[杰克逊]");
        lxhKeys.add("[纠结]");
        lxhKeys.add("[巨汗]");
        lxhKeys.add("[抠鼻屎]");
        lxhKeys.add("[困死了]");
        lxhKeys.add("[雷锋]");
        lxhKeys.add("[泪流满面]");
        lxhKeys.add("[玫瑰]");
        lxhKeys.add("[欧耶]");
        lxhKeys.add("[霹雳]");
        lxhKeys.add("[悄悄]");
        lxhKeys.add("[丘比特]");
        lxhKeys.add("[求关注]");
        lxhKeys.add("[群体围观]");
        lxhKeys.add("[甩甩手]");
        lxhKeys.add("[偷乐]");
        lxhKeys.add("[推荐]");
        lxhKeys.add("[相互膜拜]");
        lxhKeys.add("[想一想]");
        lxhKeys.add("[笑哈哈]");
        lxhKeys.add("[羞嗒嗒]");
        lxhKeys.add("[许愿]");
        lxhKeys.add("[有压力]");
        lxhKeys.add("[狂躁症]");

        // Codes here are short ASCII letter strings in brackets, which the letter-and-digit part
        // of buildSpannable's regex accepts.
        extraEmoticons.put("[ecf]", R.drawable.ecf);
        extraEmoticons.put("[ecv]", R.drawable.ecv);
        extraEmoticons.put("[ecb]", R.drawable.ecb);
        extraEmoticons.put("[ecy]", R.drawable.ecy);
        extraEmoticons.put("[ebu]", R.drawable.ebu);
        extraEmoticons.put("[ebr]", R.drawable.ebr);
        extraEmoticons.put("[ecc]", R.drawable.ecc);
        extraEmoticons.put("[eft]", R.drawable.eft);
        extraEmoticons.put("[ecr]", R.drawable.ecr);
        extraEmoticons.put("[ebs]", R.drawable.ebs);
        extraEmoticons.put("[ech]", R.drawable.ech);
        extraEmoticons.put("[ecg]", R.drawable.ecg);
        extraEmoticons.put("[ebh]", R.drawable.ebh);
        extraEmoticons.put("[ebg]", R.drawable.ebg);
        extraEmoticons.put("[ecp]", R.drawable.ecp);
        extraEmoticons.put("[deg]", R.drawable.deg);
        extraEmoticons.put("[ecd]", R.drawable.ecd);
        extraEmoticons.put("[ecj]", R.drawable.ecj);
        extraEmoticons.put("[ebv]", R.drawable.ebv);
        extraEmoticons.put("[ece]", R.drawable.ece);
        extraEmoticons.put("[ebl]", R.drawable.ebl);
        extraEmoticons.put("[eca]", R.drawable.eca);
        extraEmoticons.put("[ecn]", R.drawable.ecn);
        extraEmoticons.put("[eco]", R.drawable.eco);
        extraEmoticons.put("[eeo]", R.drawable.eeo);
        extraEmoticons.put("[eep]", R.drawable.eep);
        extraEmoticons.put("[eci]", R.drawable.eci);
        extraEmoticons.put("[ebj]", R.drawable.ebj);
        extraEmoticons.put("[eer]", R.drawable.eer);
        extraEmoticons.put("[edi]", R.drawable.edi);
        extraEmoticons.put("[ebq]", R.drawable.ebq);
        extraEmoticons.put("[eeq]", R.drawable.eeq);
        extraEmoticons.put("[ecq]", R.drawable.ecq);
        extraEmoticons.put("[ebt]", R.drawable.ebt);
        extraEmoticons.put("[ede]", R.drawable.ede);
        extraEmoticons.put("[eew]", R.drawable.eew);
        extraEmoticons.put("[eex]", R.drawable.eex);
        extraEmoticons.put("[dga]", R.drawable.dga);
        extraEmoticons.put("[ebp]", R.drawable.ebp);
        extraEmoticons.put("[ebo]", R.drawable.ebo);
        // Delete marker again, outside extraKeys, so every category map resolves it to the same
        // drawable.
        extraEmoticons.put("[删除]", R.drawable.compose_emotion_delete_highlighted);

        // Display order for the third category, matching the map entries above one for one apart
        // from the delete marker.
        extraKeys.add("[ecf]");
        extraKeys.add("[ecv]");
        extraKeys.add("[ecb]");
        extraKeys.add("[ecy]");
        extraKeys.add("[ebu]");
        extraKeys.add("[ebr]");
        extraKeys.add("[ecc]");
        extraKeys.add("[eft]");
        extraKeys.add("[ecr]");
        extraKeys.add("[ebs]");
        extraKeys.add("[ech]");
        extraKeys.add("[ecg]");
        extraKeys.add("[ebh]");
        extraKeys.add("[ebg]");
        extraKeys.add("[ecp]");
        extraKeys.add("[deg]");
        extraKeys.add("[ecd]");
        extraKeys.add("[ecj]");
        extraKeys.add("[ebv]");
        extraKeys.add("[ece]");
        extraKeys.add("[ebl]");
        extraKeys.add("[eca]");
        extraKeys.add("[ecn]");
        extraKeys.add("[eco]");
        extraKeys.add("[eeo]");
        extraKeys.add("[eep]");
        extraKeys.add("[eci]");
        extraKeys.add("[ebj]");
        extraKeys.add("[eer]");
        extraKeys.add("[edi]");
        extraKeys.add("[ebq]");
        extraKeys.add("[eeq]");
        extraKeys.add("[ecq]");
        extraKeys.add("[ebt]");
        extraKeys.add("[ede]");
        extraKeys.add("[eew]");
        extraKeys.add("[eex]");
        extraKeys.add("[dga]");
        extraKeys.add("[ebp]");
        extraKeys.add("[ebo]");

        // Category lists are appended whole, so getAllKeys shows every second-category code before
        // any classic one.
        allKeys.addAll(lxhKeys);
        allKeys.addAll(classicKeys);
        allKeys.addAll(extraKeys);

        // The cast makes the call resolve to the putAll overload that takes a Map. Later calls
        // overwrite earlier ones for a shared key; the only key shared across the three maps is
        // the delete marker, which maps to the same drawable in each, so the merge order changes
        // no lookup.
        allEmoticons.putAll((java.util.Map<String, Integer>) classicEmoticons);
        allEmoticons.putAll((java.util.Map<String, Integer>) lxhEmoticons);
        allEmoticons.putAll((java.util.Map<String, Integer>) extraEmoticons);
    }

    /**
     * Returns the shared category map itself, so a caller that puts into the result changes the
     * table every other caller sees but not the union map used for rendering.
     */
    public static ArrayMap<String, Integer> getEmoticonMap(int emoji_category) {
        switch (emoji_category) {
            case 0:
                return classicEmoticons;
            case 1:
                return lxhEmoticons;
            case 2:
                return extraEmoticons;
            // Any index other than 0, 1 or 2, for example -1 or 3, falls back to the classic map
            // rather than failing.
            default:
                return classicEmoticons;
        }
    }

    /**
     * Same index rule as getEmoticonMap, so calling both with one index gives a map and a key list
     * from the same category.
     */
    public static List<String> getEmoticonKeys(int emoji_category) {
        switch (emoji_category) {
            case 0:
                return classicKeys;
            case 1:
                return lxhKeys;
            case 2:
                return extraKeys;
            // Unknown indexes, negative ones included, return the classic list, matching
            // getEmoticonMap's fallback.
            default:
                return classicKeys;

        }
    }


    /**
     * Replaces every bracketed emoticon key found in the text with an image span,
     * looking it up across all categories; the type argument is not used.
     */
    public static SpannableString buildSpannable(int type, Context context,
                                                 String text) {
        // The result starts as a copy of the whole text; spans are only added to it, so characters
        // and length never change and unmatched text stays as it is.
        SpannableString result = new SpannableString(text);

        // Matches a '[' followed by one or more ASCII letters, digits or CJK ideographs from
        // U+4E00 to U+9FA5, then a ']'. For example, "[ecf]" and "[呵呵]" match, while "[]" and "[a
        // b]" do not. The pattern is compiled again on every call.
        Matcher matcher = Pattern
                .compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]")
                .matcher(text);
        // find resumes after each match, so tokens never overlap. In "[[呵呵]]", the first '['
        // cannot start a match because the next character is '[' rather than a letter, and the
        // scan then matches "[呵呵]" starting at index 1.
        while (matcher.find()) {
            String key = matcher.group();
            int start = matcher.start();
            int end = matcher.end();
            // Lookup uses the union map whatever the category. Tracing "a[呵呵]b[xyz]", "[呵呵]" spans
            // 1 to 5 and is found, while "[xyz]" matches the regex but has no entry, so it stays
            // as plain text.
            Integer imgRes = allEmoticons.get(key);
            if (imgRes != null) {
                // The context is only used inside this branch, so text with no known code never
                // reaches the resources.
                Drawable drawable = context.getResources().getDrawable(imgRes);
                // A drawable's bounds start empty and ImageSpan sizes itself from them, so this
                // fixes every emoticon at 39 by 39 pixels, whatever the screen density or
                // surrounding text size.
                drawable.setBounds(0, 0, 39, 39);
                ImageSpan span = new ImageSpan(drawable, text);
                // Covers exactly the matched code's characters. Exclusive on both ends means text
                // later inserted right before or after the code is not drawn as part of the image.
                result.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Returned even when nothing matched, in which case it carries no spans.
        return result;
    }

    /**
     * Returns the shared combined list in its load-time order (second category, then classic, then
     * extra), not a copy.
     */
    public static List<String> getAllKeys() {
        return allKeys;
    }

    /**
     * Same object that getEmoticonMap returns for index 0.
     */
    public static ArrayMap<String, Integer> getClassicEmoticons() {
        return classicEmoticons;
    }

    /**
     * Same list that getEmoticonKeys returns for index 0; like the map, it leaves out the delete
     * marker.
     */
    public static List<String> getClassicKeys() {
        return classicKeys;
    }


}
