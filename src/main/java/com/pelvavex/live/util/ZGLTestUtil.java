/*
 * Simulates 20 gift messages on a pool thread: each one builds a JSON string whose show_count runs
 * from 1 to 20, waits a random 0 to 2999 ms, then posts it on the event bus as a Result with code
 * 149.
 */
package com.pelvavex.live.util;

import java.util.Random;

import app.util7.EventBusUtils;
import app.util7.Result;
import app.util7.ThreadPoolUtils;

public class ZGLTestUtil {

    public static void testGiftShow() {

        ThreadPoolUtils.execute(new Runnable() {

            @Override
            public void run() {

                for (int i = 0; i < 20; i++) {
                    String giftContent = String.format("{\"show_url\":\"https://img1.baidu.com/it/u=3368168755,295562013&fm=253&fmt=auto&app=138&f=JPEG?w=100&h=104\",\"show_name\":\"学员一\",\"show_desc\":\"为你点赞\",\"gift_url\":\"https://img1.baidu.com/it/u=3368168755,295562013&fm=253&fmt=auto&app=138&f=JPEG?w=100&h=104\",\"show_count\":%d}", i+1);

                    try {
                        // The wait comes before each post, so even the first one is delayed and
                        // the whole run takes up to about 60 s.
                        Thread.sleep(new Random().nextInt(3000));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    EventBusUtils.post(new Result<>(149, giftContent));
                }
            }
        });

    }
}
