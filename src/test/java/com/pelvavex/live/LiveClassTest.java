package com.pelvavex.live;

import static com.pelvavex.mini.Screens.onScreen;
import static com.pelvavex.mini.Waits.await;
import static com.pelvavex.mini.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.pelvavex.mini.R;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;
import com.pelvavex.live.view.ZGLAnnounceDialog;
import com.pelvavex.live.view.ZGLBCInputBar;
import com.pelvavex.live.view.ZGLChatImageViewWrapper;
import com.pelvavex.live.view.ZGLGiftShowView;
import com.pelvavex.live.view.ZGLInputBarItemView;
import com.pelvavex.live.view.ZGLInputView;
import com.pelvavex.live.view.ZGLLotteryDialogView;
import com.pelvavex.live.view.ZGLSignInDialogView;
import com.pelvavex.live.view.ZGLSingleGoodsLimitView;
import com.pelvavex.live.view.ZGLSingleGoodsView;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertTrue;


import com.pelvavex.live.biz.ZGLLiveActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.mini.Screens;
import com.pelvavex.mini.WebPageScreenTest;
import com.pelvavex.mini.Waits;
import com.pelvavex.mini.WithStubServer;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.model.remote.RequestHeaders;
import com.quanoto.base.view.DialogView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Entering a live class: a lesson on air, tapped in its course table, opens the live room, which signs in to the room with its code on
 * the server stand-in (the room itself needs SmartRefreshLayout, whose served kernel is a support-library build); a
 * code the server does not know is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveClassTest extends WithStubServer {
    @Rule
    public final Screens screens = new Screens();

    /** The room itself: its notice pops up, its file gets a tab, its files and questions list on their tabs, its chat lists the history, a lottery waiting for the winner's address shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roomShowsNoticeFilesAndLottery() throws Exception {
        server.store.add("live_announces", JsonParser.parseString("{\"id\":\"3\",\"room_num\":\"R9001\",\"uuid\":\"t1\",\"nickname\":\"李老师\","
                + "\"create_time\":\"2026-12-16 09:00:00\",\"content\":[{\"type\":\"text\",\"data\":\"今晚八点答疑\"}]}").getAsJsonObject());
        server.store.find("live_rooms", "room_num", "R9001").add("files", JsonParser.parseString("[{\"id\":\"f1\",\"name\":\"讲义.pdf\"}]"));
        server.store.add("live_chats", JsonParser.parseString("{\"id\":\"8\",\"room_num\":\"R9001\",\"uuid\":\"t1\",\"nickname\":\"李老师\",\"user_type\":\"teacher\","
                + "\"time\":\"2026-12-16 09:01:00\",\"content\":[{\"type\":\"text\",\"data\":\"课件已上传\"}]}").getAsJsonObject());
        server.store.add("live_questions", JsonParser.parseString("{\"id\":\"q1\",\"room_num\":\"R9001\",\"questioner\":\"小红\","
                + "\"question\":[{\"type\":\"text\",\"data\":\"第三题怎么做\"}],\"question_time\":\"2026-12-16 19:10:00\",\"answer\":[{\"answer\":[{\"type\":\"text\","
                + "\"data\":\"先列方程\"}],\"private\":\"0\",\"answer_created\":\"19:12\",\"teacher\":\"李老师\"}]}").getAsJsonObject());
        server.store.add("live_questions", JsonParser.parseString("{\"id\":\"q2\",\"room_num\":\"R9001\",\"questioner\":\"小明\",\"question\":[{\"type\":\"text\",\"data\":\"第四题的图\"}],"
                + "\"question_time\":\"2026-12-16 19:20:00\",\"answer\":[{\"answer\":[{\"type\":\"image\",\"data\":\"" + server.url() + "files/live-goods-31.png,300,200\"}],"
                + "\"private\":\"0\",\"answer_created\":\"19:22\",\"teacher\":\"李老师\"}]}").getAsJsonObject());
        View lesson = onAirLesson("13800000071");
        server.store.add("live_lottery_wins", JsonParser.parseString("{\"roomId\":\"R9001\",\"studentId\":\"" + me() + "\"}").getAsJsonObject());
        Screens.tap(lesson);
        ZGLLiveActivity live = screens.openNext(ZGLLiveActivity.class);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ZGLAnnounceDialog && d.isShowing()));

        ZGLAnnounceDialog notice = (ZGLAnnounceDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ZGLAnnounceDialog && d.isShowing()).findFirst().orElse(null);
        assertNotNull(notice);
        // the notice lies over the room until the user closes it
        Waits.shown(notice.getWindow().getDecorView(), "今晚八点答疑");
        Screens.tap(Screens.shownWithText(notice.getWindow().getDecorView(), "关闭"));
        assertFalse(notice.isShowing());
        View portrait = live.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> ((ViewPager) portrait.findViewById(R.id.view_pager_portrait)).getAdapter().getCount() == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        SlidingTabLayout tabs = portrait.findViewById(R.id.tab_layout);
        assertEquals("聊天|私聊|课件|问答|", Screens.texts(tabs));
        // each page loads its list once its tab is tapped: the room's files, its questions
        Screens.tap(Screens.shownWithText(tabs, "课件"));
        Waits.shown(portrait, "讲义.pdf");
        Screens.tap(Screens.shownWithText(tabs, "问答"));
        waitFor(() -> Screens.texts(Screens.laidOut(portrait)).contains("第三题怎么做"));
        // the text-only question and its text-only answer show no picture box and no loading wheel under their text
        RecyclerView questions = ((View) portrait.findViewById(R.id.input_view_ask).getParent()).findViewById(R.id.recycler_view);
        View asked = Screens.rowWithText(questions, "先列方程");
        assertNotNull(asked);
        for (int id : new int[]{R.id.iv_content, R.id.progress}) assertNull(Screens.texts(asked), Screens.shownWithId(asked, id));
        // an answer holding a picture shows it, loaded from the server, with no loading wheel left over it
        ZGLChatImageViewWrapper picture = (ZGLChatImageViewWrapper) Screens.shownWithId(Screens.rowWithText(questions, "小明 2026-12-16 19:20:00"), R.id.iv_content);
        waitFor(() -> picture.mImageView.getDrawable() instanceof BitmapDrawable);
        assertNull("the loading wheel over the loaded picture", Screens.shownWithId(Screens.laidOut(picture), R.id.progress));
        // entering showed two loading dialogs (初始化, then the room's address), each once; none stays over the room
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogView).count());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogView && d.isShowing()));
        assertEquals(View.VISIBLE, ((ZGLPlayerCoverView) portrait.findViewById(R.id.cover_view)).getTitleView().mIvMoreNewLottery.getVisibility());
        RecyclerView chat = chatList(live);
        // the history's row shows its line under its time (the newest row shows it)
        String row = Screens.texts(Screens.rowAt(chat, 0));
        assertTrue(row, row.startsWith("09:01|") && row.endsWith("李老师(9001教室)：课件已上传|"));
        waitFor(() -> ZGLMqttManager.getInstance(live).isOn());
        assertTrue(ZGLMqttManager.getInstance(live).isOn());
        // the teacher's stream stops: the player says so under its mark, white letters on the cover's dark ground
        server.mqtt.publish("room/R9001", "{\"code\":36}");
        TextView state = (TextView) Waits.shown(live, live.getString(R.string.zgl_player_state_nostream));
        Screens.laidOut(live.getWindow().getDecorView());
        int ground = Screens.drawnAt(state, 0, 0);
        assertTrue("state text on " + Integer.toHexString(ground), Color.alpha(ground) == 255 && Color.luminance(ground) < 0.4f && Color.luminance(state.getCurrentTextColor()) > 0.8f);
        assertTrue(onScreen(state).top >= onScreen(((View) state.getParent()).findViewById(R.id.iv_state)).bottom);
        // a finger on the cover brings its title bar, with the back, over it (the cover takes it by a touch listener, not as
        // a clickable view, so Screens.tap would see the clickable video under it)
        Rect cover = onScreen((View) state.getParent());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            live.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cover.centerX(), cover.centerY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Screens.assertMarkShows("the back on the cover", ((ZGLPlayerCoverView) portrait.findViewById(R.id.cover_view)).getTitleView().findViewById(R.id.iv_back));
        // the input bar's marks show on its ground; the like, whose text is its count, carries its word
        for (int item : new int[]{R.id.item_sign_in, R.id.item_more, R.id.item_like}) Screens.assertMarkShows("the input bar's " + live.getResources().getResourceEntryName(item), ((ZGLInputBarItemView) portrait.findViewById(item)).getIvItem());
        Screens.assertWordOnImage("the like", ((ZGLInputBarItemView) portrait.findViewById(R.id.item_like)).getIvItem());
    }

    /** The chat page's list of ROOM's live screen, once its view is there. */
    private static RecyclerView chatList(ZGLLiveActivity live) {
        return live.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recycler_view);
    }

    /** A lesson of course 2's second group on air in room 9001 (the server tells its state from its times). */
    @BeforeClass
    public static void lessonOnAir() {
        LivePlaybackTest.lessonOnAir(205, "直播答疑", 1, "9001");
    }

    /** The row of the lesson on air in course 2's table, as PHONE (who bought the course) signed in on the login page opens it. */
    private View onAirLesson(String phone) throws InterruptedException {
        return LivePlaybackTest.lessonRow(screens, phone, "直播答疑");
    }

    /** The signed-in user's id, the room's member id. */
    private static String me() {
        return AccountUtils.INSTANCE.getUserInfo().getOmcmsUserId();
    }

    /** Room 9001's live screen as PHONE enters it from the lesson on air, once the room follows its topics on the broker. */
    private ZGLLiveActivity enterRoom(String phone) throws InterruptedException {
        Screens.tap(onAirLesson(phone));
        ZGLLiveActivity room = screens.openNext(ZGLLiveActivity.class);
        // the room subscribes to its chat, then its events, then the user's topic
        String uid = me();
        waitFor(() -> server.mqtt.subscribed("user/" + uid) && room.findViewById(R.id.input_bar) != null);
        return room;
    }

    /** A gift sent in the room shows its row, which goes once its time is up. */
    @Test
    public void giftRowGoesWhenItsTimeIsUp() throws Exception {
        ZGLLiveActivity room = enterRoom("13800000084");
        RecyclerView gifts = ((ZGLGiftShowView) room.findViewById(R.id.view_gift_show)).mRecyclerView;
        server.mqtt.publish("room/R9001", "{\"code\":149,\"data\":{\"u_nick\":\"小红\",\"g_name\":\"鲜花\",\"g_num\":\"1\"}}");
        Waits.shown(gifts, "小红");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, gifts.getChildCount());
    }

    /** A line typed into the room's chat input goes to the broker, which relays it to the room; the chat list shows it. */
    @Test
    public void chatLineSentComesBackThroughTheBroker() throws Exception {
        ZGLLiveActivity room = enterRoom("13800000072");

        // the bar's input opens the input over the room, where the user types and sends
        ZGLInputView input = ((ZGLBCInputBar) room.findViewById(R.id.input_bar)).getInputView(0, false);
        Screens.tap(input.getEditText());
        input.getEditText().setText("老师好");
        Screens.tap(input.findViewById(R.id.iv_send));
        // the user has no nickname: the room names the phone, in its first ten characters
        Waits.shown(chatList(room), "1380000007(9001教室)：老师好");

        assertTrue(server.mqtt.published.stream().anyMatch(m -> m.startsWith("chat/R9001 ") && m.contains("老师好")));
    }

    /** A notice the teacher posts during the class pops up over the room. */
    @Test
    public void noticePostedDuringTheClassShows() throws Exception {
        ZGLLiveActivity room = enterRoom("13800000073");
        server.mqtt.publish("room/R9001", "{\"code\":21,\"data\":{\"id\":\"5\",\"uuid\":\"t1\",\"nickname\":\"李老师\","
                + "\"create_time\":\"2026-12-16 19:30:00\",\"content\":[{\"type\":\"text\",\"data\":\"下课后交作业\"}]}}");

        View notice = room.findViewById(R.id.view_new_announce_live);
        waitFor(() -> Screens.texts(Screens.laidOut(notice)).contains("下课后交作业"));
    }

    /** A picture the teacher's whiteboard shows, smaller than one copy step, stays whole in the room's cache. */
    @Test
    public void boardPictureStaysInTheRoomCache() throws Exception {
        ZGLLiveActivity room = enterRoom("13800000078");
        byte[] picture = "白板背景".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        String url = server.url() + server.store.saveFile("wb-bg.png", picture);
        // the whiteboard's native library (device-only, see ShadowWhiteBoardView) reports the picture to the room
        ((WhiteBoardView) room.findViewById(R.id.wb_view)).wbInsertImageUrl(1, url);
        java.io.File cached = ZGLUtils.wbGetBgUrlFile(room, "9001", url);
        waitFor(() -> cached.length() == picture.length);
        Thread.sleep(500); // the copy's thread is done with it
        assertEquals(picture.length, cached.length());
    }

    /** The teacher starts a sign-in: a member who has not signed in yet gets the sign-in page of the room. */
    @Test
    public void signInStartedByTheTeacherOpensTheSignInPage() throws Exception {
        ZGLLiveActivity room = enterRoom("13800000074");
        server.mqtt.publish("room/R9001", "{\"code\":49,\"data\":{\"roundOne\":false}}");

        ZGLSignInDialogView sign = (ZGLSignInDialogView) await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ZGLSignInDialogView && d.isShowing()).findFirst().orElse(null));
        assertNotNull(sign);
        String page = shadowOf(Screens.firstOf(sign.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.url() + "live/h5/#/sign?password=9001&") && page.contains("&ifSigning=1&room_id=R9001"));
    }

    /** A lottery open to all that the member has not joined opens its page, signed in through the SSO with the app's id and token. */
    @Test
    public void waitingLotteryOpensItsPageThroughTheSsoSignIn() throws Exception {
        server.store.add("live_lotteries", JsonParser.parseString("{\"id\":12,\"roomId\":\"R9001\",\"drawStatus\":300,\"joinMethod\":1,\"rule\":\"全员抽奖\"}").getAsJsonObject());
        Screens.tap(onAirLesson("13800000077"));
        screens.openNext(ZGLLiveActivity.class);

        ZGLLotteryDialogView lottery = (ZGLLotteryDialogView) await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ZGLLotteryDialogView && d.isShowing()).findFirst().orElse(null));
        assertNotNull(lottery);
        String page = shadowOf(Screens.firstOf(lottery.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        UserInfoVo user = AccountUtils.INSTANCE.getUserInfo();
        assertNotNull(user.getSsoToken());
        assertTrue(page, page.startsWith(server.url() + "sso/user/authorizeLogin?type=1&authorizedSsoAppId=" + RequestHeaders.RequestSigner.getAppId()
                + "&token=" + user.getSsoToken() + "&"));
        assertTrue(page, page.endsWith("&ref=" + server.url() + "live/h5/#/draw?ssoid=" + user.getOmcmsUserId() + "&id=12&roomId=R9001&joined=1"));
        // The SSO sign-in goes on to the room's page (the route after "#" stays with the address).
        assertTrue(WebPageScreenTest.page(page).contains("location.replace(\"" + server.url() + "live/h5/\" + location.hash)"));
    }

    /** A member who signed in already is told so when the teacher starts another round, and gets no sign-in page. */
    @Test
    public void memberSignedInAlreadyIsToldSo() throws Exception {
        ZGLLiveActivity room = enterRoom("13800000076");
        server.store.add("live_signins", JsonParser.parseString("{\"room_num\":\"R9001\",\"uuid\":\"" + me() + "\"}").getAsJsonObject());
        server.mqtt.publish("room/R9001", "{\"code\":49,\"data\":{\"roundOne\":false}}");

        String told = room.getString(R.string.zgl_sign_already);
        waitFor(() -> told.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ZGLSignInDialogView));
    }

    /**
     * The teacher shows one of the room's goods and pushes the sale list: the room shows its card whole, with its running
     * offer's price and the time left to the offer's end, whose 立即购买 takes the finger; over the player, the notice that the phone is on mobile data and its 继续播放 read white on a dark ground.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goodsPushedByTheTeacherShow() throws Exception {
        ZGLLiveActivity room = enterRoom("13800000075");
        // the teacher shows the room's course on sale (remindStatus 2; it has specifications) and pushes the list
        JsonObject goods = server.store.find("live_goods", "roomId", "R9001");
        goods.addProperty("remindStatus", 2);
        goods.getAsJsonObject("goods").addProperty("hasSpecification", 1);
        server.mqtt.publish("room/R9001", "{\"code\":127}");

        View sale = room.findViewById(R.id.view_sale);
        waitFor(() -> Screens.texts(Screens.laidOut(sale)).contains("申论精讲课"));
        View cover = room.findViewById(R.id.cover_view);
        waitFor(() -> Screens.shownWithText(cover, "继续播放") != null);
        ImageView picture = room.findViewById(R.id.iv_single); // the goods' picture, loaded from the server
        waitFor(() -> picture.getDrawable() != null);
        Screens.laidOut(room.getWindow().getDecorView());
        for (String text : new String[]{"当前为移动网络，继续播放将消耗流量", "继续播放"}) {
            TextView line = (TextView) Screens.shownWithText(cover, text);
            int ground = Screens.drawnAt(line, 0, 0); // the corner of the text's box, beside its letters
            assertTrue(text + " on " + Integer.toHexString(ground), Color.alpha(ground) == 255 && Color.luminance(ground) < 0.4f
                    && Color.luminance(line.getCurrentTextColor()) > 0.8f);
        }
        // the course's time-limited offer runs (the sample's activity began an hour before the server's start and ends two days
        // after it): the card shows the offer's price after 优惠价 ￥ and the time left to its end, each reading on its ground
        ZGLSingleGoodsView card = room.findViewById(R.id.view_single_goods);
        ZGLSingleGoodsLimitView limit = card.mLimitGoodsSingle;
        assertEquals("the offer's time shows: " + Screens.texts(card), View.VISIBLE, limit.getVisibility());
        assertEquals("优惠价 ￥99", card.mTvSinglePriceUnit.getText() + "" + card.mTvSinglePrice.getText());
        TextView[] left = {limit.tvSingleGoodsTimeDay, limit.tvSingleGoodsTimeHour, limit.tvSingleGoodsTimeMinute, limit.tvSingleGoodsTimeSeconds};
        long seconds = 0;
        for (int i = 0; i < 4; i++) seconds = seconds * (i == 1 ? 24 : 60) + Long.parseLong(left[i].getText().toString());
        assertTrue("time left " + Screens.texts(limit), seconds > 47 * 3600 && seconds <= 48 * 3600 && "天".contentEquals(limit.tvSingleGoodsTimeDayUnit.getText()));
        Screens.laidOut(room.getWindow().getDecorView());
        for (TextView t : new TextView[]{card.mTvSinglePriceUnit, card.mTvSinglePrice, left[0], limit.tvSingleGoodsTimeDayUnit, left[1], left[2], left[3]}) {
            assertTrue(t.getText() + " on the screen at " + onScreen(t), t.isShown() && t.length() > 0
                    && new Rect(0, 0, 1080, 1920).contains(onScreen(t)) && !onScreen(t).isEmpty());
            assertEquals(t.getText() + " on one line", 1, t.getLineCount());
            Screens.assertReadsOnDrawn(t);
        }
        // the card takes the list's width, its index, picture (shown), title, price and 立即购买 apart; the 问答 page's input box and send button lie clear of the card and its close mark
        assertTrue("card " + card.getWidth() + " px wide", card.getWidth() > 900);
        assertEquals("the picture shows", 0xFFD6E4F0, Screens.drawnAt(picture, picture.getWidth() / 2, picture.getHeight() / 2));
        View[] parts = {card, Screens.shownWithText(sale, "1"), picture, Screens.shownWithText(sale, "申论精讲课"), Screens.shownWithText(sale, "99"),
                Screens.shownWithText(sale, "立即购买"), room.findViewById(R.id.iv_sale_goods_list_close)};
        for (int i = 3; i < 6; i++) for (int j = 1; j < i; j++) assertFalse(((TextView) parts[i]).getText() + " at " + onScreen(parts[i]) + " over "
                + (j == 2 ? "the picture" : ((TextView) parts[j]).getText()), onScreen(parts[i]).isEmpty() || onScreen(parts[i]).intersect(onScreen(parts[j])));
        for (int j = 1; j < 6; j++) assertFalse("the offer's time at " + onScreen(limit.llSingleGoodsLimit) + " over " + (j == 2 ? "the picture" : ((TextView) parts[j]).getText()),
                Rect.intersects(onScreen(limit.llSingleGoodsLimit), onScreen(parts[j])));
        View portrait = room.getSupportFragmentManager().getFragments().get(0).getView();
        Screens.tap(Screens.shownWithText(portrait.findViewById(R.id.tab_layout), "问答"));
        Waits.framesDrawn(portrait);
        View ask = portrait.findViewById(R.id.input_view_ask), send = ask.findViewById(R.id.iv_send);
        Screens.tap(ask.findViewById(R.id.et_msg));
        Screens.tap(send);
        assertFalse("input under the card", onScreen(ask).intersect(onScreen(card)) || onScreen(ask).intersect(onScreen(parts[6])));
        // the card's title and 立即购买 each read on one line; 立即购买 opens the goods (first asking for the floating window it plays in)
        Screens.tap(Screens.shownWithText(sale, "立即购买"));
        assertEquals(1, ((TextView) Screens.shownWithText(sale, "申论精讲课")).getLineCount());
        assertEquals(1, ((TextView) Screens.shownWithText(sale, "立即购买")).getLineCount());
        Waits.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该功能需要打开悬浮窗权限");
    }

    /** Goods whose offer names no stock and no indicator type, pushed by the teacher alone and then beside others: the room shows their card, then its list. */
    @Test
    public void goodsWithoutStockShow() throws Exception {
        ZGLLiveActivity room = enterRoom("13800000077");
        JsonObject row = server.store.find("live_goods", "roomId", "R9001"), goods = row.getAsJsonObject("goods");
        row.addProperty("remindStatus", 2);
        com.google.gson.JsonElement type = goods.remove("indicateType"), stock = goods.getAsJsonObject("activity").remove("stock");
        try {
            server.mqtt.publish("room/R9001", "{\"code\":127}");
            waitFor(() -> Screens.texts(Screens.laidOut(room.findViewById(R.id.view_sale))).contains("申论精讲课"));
            server.store.add("live_goods", row.deepCopy()).addProperty("id", 2);
            server.mqtt.publish("room/R9001", "{\"code\":127}");
            // two goods go to the list, whose rows read 查看详情
            waitFor(() -> Screens.texts(Screens.laidOut(room.findViewById(R.id.view_sale))).contains("查看详情"));
        } finally { // the other tests' sample as it was
            server.store.remove("live_goods", "id", "2");
            goods.add("indicateType", type);
            goods.getAsJsonObject("activity").add("stock", stock);
        }
    }

    /** Goods on no offer (no activity), pushed by the teacher alone and then beside others: the room shows their card, then its list. */
    @Test
    public void goodsWithoutOfferShow() throws Exception {
        ZGLLiveActivity room = enterRoom("13800000078");
        JsonObject row = server.store.find("live_goods", "roomId", "R9001"), goods = row.getAsJsonObject("goods");
        row.addProperty("remindStatus", 2);
        com.google.gson.JsonElement activity = goods.remove("activity");
        View sale = room.findViewById(R.id.view_sale);
        try {
            server.mqtt.publish("room/R9001", "{\"code\":127}");
            waitFor(() -> Screens.texts(Screens.laidOut(sale)).contains("申论精讲课"));
            server.store.add("live_goods", row.deepCopy()).addProperty("id", 2);
            server.mqtt.publish("room/R9001", "{\"code\":127}");
            // two goods go to the list, whose rows read 查看详情
            waitFor(() -> Screens.texts(Screens.laidOut(sale)).contains("查看详情"));
        } finally { // the other tests' sample as it was
            server.store.remove("live_goods", "id", "2");
            goods.add("activity", activity);
        }
    }

    /** A lesson on air whose room code the live server does not know, tapped in its course table: the room says so and closes. */
    @Test
    public void wrongRoomCodeIsRefused() throws Exception {
        LivePlaybackTest.lessonOnAir(104, "申论直播课", 1, "0000");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
            ZGLLiveActivity room = LivePlaybackTest.enterFromCourseTable(screens, "13800000079", "申论直播课");
            waitFor(() -> "房间不存在或密码错误".equals(ShadowToast.getTextOfLatestToast()));
            waitFor(room::isFinishing);
            assertNull(server.store.find("live_users", "room_num", "0000"));
        } finally { // the course's lessons as the other tests have them
            server.store.remove("mini_lessons", "lessonId", "104");
        }
    }
}
