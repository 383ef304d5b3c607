/*
 * Key-value store over the private SharedPreferences file share_data, reached through a lazily
 * created singleton. get picks the typed getter from the runtime class of the default value; put
 * picks the typed setter from the value's class and commits at once.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.jw.BaseApplication;

/**
 * Prefs Sharedpreferences数据存储
 *
 */
public final class PrefsStore {

    /**
     * SharedPreferences
     */
    public static SharedPreferences prefs;
    /**
     * SharedPreferences.Editor
     */
    public static SharedPreferences.Editor editor;

    /**
     * 实例对象
     */
    public static PrefsStore instance;

    public PrefsStore() {
        // The constructor fills the static prefs and editor fields, so getInstance must run after
        // BaseApplication.instance is set.
        prefs = BaseApplication.instance.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    static public PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore();
                }
            }
        }
        return instance;
    }

    /**
     * 根据Key和Value默认值读取数据
     *
     * @param key          配置项Key
     * @param defaultValue 默认Value
     */
    public final Object get(String key, Object defaultValue) {
        // defaultValue must not be null, since its class is read, and must be a String, Integer,
        // Boolean, Float or Long; any other type returns null without reading. Example: get("n",
        // 0) autoboxes 0 to Integer and so calls getInt.
        if (defaultValue.getClass() == String.class) {
            return prefs.getString(key, (String) defaultValue);
        } else if (defaultValue.getClass() == Integer.class) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue.getClass() == Boolean.class) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue.getClass() == Float.class) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue.getClass() == Long.class) {
            return prefs.getLong(key, (Long) defaultValue);
        } else {
            return null;
        }
    }

    /**
     * 向SharedPreferences文件中存入数据
     *
     * @param key       配置项Key
     * @param paramsObj Value值
     */
    public final String put(String key, Object paramsObj) {
        if (paramsObj.getClass() == String.class) {
            editor.putString(key, (String) paramsObj);
        } else if (paramsObj.getClass() == Integer.class) {
            editor.putInt(key, (int) paramsObj);
        } else if (paramsObj.getClass() == Boolean.class) {
            editor.putBoolean(key, (boolean) paramsObj);
        } else if (paramsObj.getClass() == Float.class) {
            editor.putFloat(key, (float) paramsObj);
        } else if (paramsObj.getClass() == Long.class) {
            editor.putLong(key, (long) paramsObj);
        } else {
            // Any other type is stored as its toString text, so get can read it back only with a
            // String default.
            editor.putString(key, paramsObj.toString());
        }
        // commit writes synchronously on the calling thread, and the method returns the key, not
        // the commit result.
        editor.commit();
        return key;
    }
}
