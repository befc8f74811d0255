/*
 * A Gson deserializer that turns a JSON primitive into a Date by trying three readings in order: a
 * millisecond timestamp, then "yyyy-MM-dd HH:mm:ss", then "yyyy-MM-dd HH:mm". It throws
 * JsonParseException only when all three fail. A JSON object or array makes getAsJsonPrimitive
 * throw before any parsing.
 */
package app.date;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

/**
 * Gson手动解析时间戳类型，适用于后台返回时间戳和格式化时间。
 */
public class DateDeserializer implements JsonDeserializer<Date> {


    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        /** 先按毫秒时间戳解析 */
        try {
            // A numeric string such as "1500" becomes 1500 ms after the epoch. Any non-numeric
            // text falls through to the patterns.
            return new Date(Long.parseLong((json.getAsJsonPrimitive().getAsString())));
        } catch (NumberFormatException e) {
            /**
             *如果json值不是long型则会抛出
             *NumberFormatException，改用格式化时间解析
             */
            try {

                // Text without a seconds part fails this pattern and is retried with the
                // minute-only pattern.
                return DateUtils.parseDate(json.getAsJsonPrimitive().getAsString(), "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException e1) {
                e1.printStackTrace();
                try {
                    return DateUtils.parseDate(json.getAsJsonPrimitive().getAsString(), "yyyy-MM-dd HH:mm");
                } catch (ParseException e2) {
                    throw new JsonParseException("时间数据是：" + json.getAsJsonPrimitive().getAsString()
                            + "但是解析格式是：yyyy-MM-dd HH:mm");
                }

            }
        }
    }

}
