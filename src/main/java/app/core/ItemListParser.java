/*
 * Parses a JSON array string into a list of Item objects with Gson, one element at a time.
 */
package app.core;

import cn.com.jw.data.Item;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Item列表解析器
 */
public final class ItemListParser {

    static private Gson gson;

    static {
        gson = new Gson();
    }

    /**
     * 解析Item列表
     *
     * @param json JSON字符串
     */
    public static List<Item> parseItems(String json) {
        Gson itemGson = new Gson();
        List<Item> items = new ArrayList<>();
        // The root must be a JSON array, since getAsJsonArray throws IllegalStateException
        // otherwise; an empty array gives an empty list.
        JsonElement root = new JsonParser().parse(json);
        for (JsonElement element : root.getAsJsonArray()) {
            items.add(itemGson.fromJson(element, Item.class));
        }
        return items;
    }
}
